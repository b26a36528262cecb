/*
 * Binds list-related layouts to one type that keeps only a root and one content child. bind checks
 * an existing LinearLayout-rooted view for two children and tags the result variant 3. inflate
 * builds a row under a RecyclerView parent and tags it variant 2. A four-argument constructor sets
 * variant 0 with a RelativeLayout root. getRoot's cast must agree with the stored variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class InsightsItemBinding implements ViewBinding {
    // Selects which of the shared layouts this binding was made for, and so the root view's type
    public final int variant;
    public final ViewGroup rootView;

    /**
     * Object because it holds a RecyclerView, a TextView or an EditText, depending on which
     * factory or constructor set it.
     */
    public final Object contentView;

    public InsightsItemBinding(int variant, ViewGroup rootView, Object contentView) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentView = contentView;
    }

    /**
     * Fixes variant 0, so getRoot casts the stored RelativeLayout back to that type.
     */
    public InsightsItemBinding(EditText editText, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.contentView = editText;
    }

    public static InsightsItemBinding bind(View view) {
        // The cast runs before any check, so a root that is not a LinearLayout fails with
        // ClassCastException rather than the missing-view message.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = ViewIds.rvWeakTests;
        RecyclerView recyclerView = (RecyclerView) g.t(id, view);
        if (recyclerView != null) {
            id = ViewIds.testWiseTV1;
            TextView textView = (TextView) g.t(id, view);
            if (textView != null) {
                return new InsightsItemBinding(3, linearLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InsightsItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Passing the RecyclerView with attachToRoot false lets the inflater resolve layout params
        // against that parent without adding the view to it.
        View inflate = layoutInflater.inflate(LayoutIds.item_view_insights, recyclerView, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        int id = ViewIds.tvInsight;
        TextView textView = (TextView) g.t(id, inflate);
        if (textView != null) {
            return new InsightsItemBinding(2, linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            case 2:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
