/*
 * Holds fragment_course_sub's refresh layout, contents list, purchase overlay, prompt and buy view
 * in final fields, all looked up by the private constructor through req in one pass. inflate is
 * the only way to get an instance, because this class offers no bind method.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

import static com.valmerix.databinding.FragmentLearnNewBinding.req;

/**
 * View binding for fragment_course_sub: a course's contents with the purchase prompt over them.
 */
public final class FragmentCourseSubBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView contentsList;
    public final View purchaseOverlay;
    public final LinearLayout purchasePrompt;
    public final PurchaseLayout purchaseLayout;

    /**
     * The target type of each req call comes from the field or parameter it feeds, so req must be
     * generic in its result; the csBuyView result is taken as a TextView for PurchaseLayout.
     */
    private FragmentCourseSubBinding(View root) {
        rootView = (FrameLayout) root;
        refreshLayout = req(root, R.id.csRefresh);
        contentsList = req(root, R.id.csContents);
        purchaseOverlay = req(root, R.id.csPurchaseOverlay);
        purchasePrompt = req(root, R.id.csPurchasePrompt);
        purchaseLayout = new PurchaseLayout(req(root, R.id.csBuyView));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so the returned view is the layout root that the constructor casts to
     * FrameLayout; parent must be non-null when attachToParent is true.
     */
    public static FragmentCourseSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCourseSubBinding(root);
    }

    /** The buy button of the purchase prompt. */
    public static final class PurchaseLayout {
        public final TextView buyView;

        PurchaseLayout(TextView buyView) {
            this.buyView = buyView;
        }
    }
}
