/*
 * Binds the activity_join_new_course views: two TextViews, three RecyclerViews, the TextView
 * emptyView, a Button and two views wrapped as LoaderLayoutBinding and ErrorLayoutBinding, with
 * ids taken from ViewIds rather than R.id. The constructor is private, so every instance comes
 * from bind, called directly or through inflate. bind checks nine ids in order and throws a
 * NullPointerException naming the first one without a view.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ActivityJoinNewCourseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvGreeting;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final RecyclerView rvCategories;
    @NonNull
    public final RecyclerView rvSubCategories;
    @NonNull
    public final RecyclerView rvCourses;
    @NonNull
    public final TextView emptyView;
    /**
     * Nested binding built from the view under ViewIds.loaderLayout; its views are reached through
     * its own fields.
     */
    @NonNull
    public final LoaderLayoutBinding loaderLayout;
    @NonNull
    public final ErrorLayoutBinding errorLayout;
    @NonNull
    public final Button btnJoin;

    /**
     * Private, so every instance has passed bind's checks before these assignments run.
     */
    private ActivityJoinNewCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGreeting, @NonNull TextView tvHeading, @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvSubCategories, @NonNull RecyclerView rvCourses, @NonNull TextView emptyView, @NonNull LoaderLayoutBinding loaderLayout, @NonNull ErrorLayoutBinding errorLayout, @NonNull Button btnJoin) {
        this.rootView = rootView;
        this.tvGreeting = tvGreeting;
        this.tvHeading = tvHeading;
        this.rvCategories = rvCategories;
        this.rvSubCategories = rvSubCategories;
        this.rvCourses = rvCourses;
        this.emptyView = emptyView;
        this.loaderLayout = loaderLayout;
        this.errorLayout = errorLayout;
        this.btnJoin = btnJoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJoinNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJoinNewCourseBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, never by the inflater; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(LayoutIds.activity_join_new_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJoinNewCourseBinding bind(@NonNull View rootView) {
        // The initial 0 is never reported: each break follows a reassignment to the id being
        // checked.
        int id = 0;
        missingView:
        {
            id = ViewIds.tvGreeting;
            TextView tvGreeting = g.t(id, rootView);
            if (tvGreeting == null) {
                break missingView;
            }
            id = ViewIds.tvHeading;
            TextView tvHeading = g.t(id, rootView);
            if (tvHeading == null) {
                break missingView;
            }
            id = ViewIds.rvCategories;
            RecyclerView rvCategories = g.t(id, rootView);
            if (rvCategories == null) {
                break missingView;
            }
            id = ViewIds.rvSubCategories;
            RecyclerView rvSubCategories = g.t(id, rootView);
            if (rvSubCategories == null) {
                break missingView;
            }
            id = ViewIds.rvCourses;
            RecyclerView rvCourses = g.t(id, rootView);
            if (rvCourses == null) {
                break missingView;
            }
            id = ViewIds.emptyView;
            TextView emptyView = g.t(id, rootView);
            if (emptyView == null) {
                break missingView;
            }
            id = ViewIds.loaderLayout;
            View loaderLayoutView = g.t(id, rootView);
            if (loaderLayoutView == null) {
                break missingView;
            }
            // Created only after the null check passes and before errorLayout is looked up.
            LoaderLayoutBinding loaderLayout = LoaderLayoutBinding.bind(loaderLayoutView);
            id = ViewIds.errorLayout;
            View errorLayoutView = g.t(id, rootView);
            if (errorLayoutView == null) {
                break missingView;
            }
            ErrorLayoutBinding errorLayout = ErrorLayoutBinding.bind(errorLayoutView);
            id = ViewIds.btnJoin;
            Button btnJoin = g.t(id, rootView);
            if (btnJoin == null) {
                break missingView;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException; apart from
            // break, this return is the only way out of the block.
            return new ActivityJoinNewCourseBinding((LinearLayout) rootView, tvGreeting, tvHeading, rvCategories, rvSubCategories, rvCourses, emptyView, loaderLayout, errorLayout, btnJoin);
        }
        // Example: if loaderLayout is missing, the first six checks pass, id holds
        // ViewIds.loaderLayout, LoaderLayoutBinding.bind is never called, and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
