package com.valmerix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.base.BaseViewModel;

/**
 * The views of the top doubts layout that its data binding keeps. Subclasses clear their pending
 * bindings in O(), tell in P() whether any are left and take the view model in S.
 */
public abstract class TopDoubtsBaseBinding implements ViewBinding {
    public final View root;
    public final NestedScrollView nestedScrollView;
    public final PlaceholderRetryBinding placeHolder;
    public final ProgressBar progressBarSmallNew;
    public final RecyclerView rvTopDoubt;
    public final CardView videoTab1;

    protected TopDoubtsBaseBinding(View root, NestedScrollView nestedScrollView, PlaceholderRetryBinding placeHolder,
            ProgressBar progressBarSmallNew, RecyclerView rvTopDoubt, CardView videoTab1) {
        this.root = root;
        this.nestedScrollView = nestedScrollView;
        this.placeHolder = placeHolder;
        this.progressBarSmallNew = progressBarSmallNew;
        this.rvTopDoubt = rvTopDoubt;
        this.videoTab1 = videoTab1;
    }

    /** Runs the pending bindings. */
    public abstract void O();

    /** Whether bindings are pending. */
    public abstract boolean P();

    public abstract boolean S(int variableId, BaseViewModel variable);

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
