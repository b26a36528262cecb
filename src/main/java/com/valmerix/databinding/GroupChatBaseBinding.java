package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.base.BaseViewModel;

/**
 * The views of the group chat search layout that its data binding keeps. Subclasses clear their
 * pending bindings in O(), tell in P() whether any are left and take the view model in
 * setVariableInternal.
 */
public abstract class GroupChatBaseBinding implements ViewBinding {
    public final View root;
    public final ImageView ivBackButton2;
    public final ImageView ivSearch2;
    public final PlaceholderRetryBinding placeHolder;
    public final RecyclerView rvGroupChat;
    public final View transOverlay;
    public final TextView tvSearchPrompt;

    protected GroupChatBaseBinding(View root, ImageView ivBackButton2, ImageView ivSearch2, PlaceholderRetryBinding placeHolder,
            RecyclerView rvGroupChat, View transOverlay, TextView tvSearchPrompt) {
        this.root = root;
        this.ivBackButton2 = ivBackButton2;
        this.ivSearch2 = ivSearch2;
        this.placeHolder = placeHolder;
        this.rvGroupChat = rvGroupChat;
        this.transOverlay = transOverlay;
        this.tvSearchPrompt = tvSearchPrompt;
    }

    /** Runs the pending bindings. */
    public abstract void O();

    /** Whether bindings are pending. */
    public abstract boolean P();

    public abstract boolean setVariableInternal(int variableId, BaseViewModel variable);

    /** Asks for the bindings to run again; they run at once. */
    public void R() {
        O();
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
