/*
 * Builds the view holder for the class attach search results by inflating the layout and looking
 * up each child by id in one step. Unlike the bind-based bindings, it makes no null check: a
 * missing id passes null to the constructor. The toolbar and placeholder includes are wrapped in
 * their own nested bindings rather than kept as views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/** Views of activity_class_attach_search: the search results of the class attach screens. */
public final class ActivityClassAttachSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbar;
    public final TextView tvResultCount;
    public final PlaceholderRetryBinding placeholder;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvTests;

    public ActivityClassAttachSearchBinding(LinearLayout rootView, ToolbarBinding toolbar, TextView tvResultCount,
            PlaceholderRetryBinding placeholder, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvTests) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvResultCount = tvResultCount;
        this.placeholder = placeholder;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvTests = rvTests;
    }

    public static ActivityClassAttachSearchBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container, and it must
        // be a LinearLayout for the cast below.
        View root = inflater.inflate(R.layout.activity_class_attach_search, null, false);
        // Each typed argument comes from findViewById's generic return, so a view of the wrong
        // class fails here with ClassCastException.
        return new ActivityClassAttachSearchBinding((LinearLayout) root,
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.tvResultCount),
                PlaceholderRetryBinding.bind(root.findViewById(R.id.placeholder)),
                root.findViewById(R.id.swipeRefreshLayout),
                root.findViewById(R.id.rvTests));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
