/*
 * Binds a LinearLayout holding one required quote TextView. bind throws naming tvQuotes if its
 * lookup returns null, and otherwise tags the result with layoutType 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class QuotesBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    public final LinearLayout rootView;
    public final TextView quotes;

    public QuotesBinding(LinearLayout rootView, TextView quotes, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.quotes = quotes;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same LinearLayout, so layoutType does not change the result.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public static QuotesBinding bind(View rootView) {
        int id = ViewIds.tvQuotes;
        TextView tvQuotes = (TextView)androidx.browser.trusted.g.t(id, rootView);
        if (tvQuotes == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException instead of the missing-view error.
        return new QuotesBinding((LinearLayout)rootView, tvQuotes, 1);
    }
}
