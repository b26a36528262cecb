/*
 * Holds the views of one currency list item for two root layouts, and layoutType records which
 * layout's views were passed in. inflate builds item_view_currency against a RecyclerView parent,
 * requires three child views in order and returns a binding tagged 0. The CardView constructor
 * tags itself 1. getRoot reads that tag to cast rootView back to the matching root class.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class CurrencyOptionBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class was bound
    public final int layoutType;
    public final ViewGroup rootView;
    public final View currencyOptions;
    public final View option;
    public final TextView fullName;

    /**
     * layoutType must fit the root's class. getRoot casts to CardView only for 1 and to
     * LinearLayout for every other value, so a LinearLayout root tagged 1 throws
     * ClassCastException there.
     */
    public CurrencyOptionBinding(LinearLayout rootView, LinearLayout currencyOptions,
            View option, TextView fullName, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.currencyOptions = currencyOptions;
        this.option = option;
        this.fullName = fullName;
    }

    /**
     * Fixes the tag at 1 so getRoot returns a CardView. In this layout currencyOptions holds an
     * ImageView and option holds a TextView.
     */
    public CurrencyOptionBinding(CardView rootView, ImageView currencyOptions, TextView fullName,
            TextView option) {
        layoutType = 1;
        this.rootView = rootView;
        this.currencyOptions = currencyOptions;
        this.fullName = fullName;
        this.option = option;
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both cast to LinearLayout, so only the value 1 yields a CardView.
        switch (layoutType) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (CardView) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    public static CurrencyOptionBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing the parent with attachToRoot false lets the inflater apply the RecyclerView's
        // layout params while leaving the item unattached.
        View root = inflater.inflate(LayoutIds.item_view_currency, parent, false);
        // id is reassigned before each lookup, so when a null check fails it still holds the ID
        // that failed. For example, a null rbOption result leaves id at ViewIds.rbOption for the
        // message below.
        int id = ViewIds.llCurrencyOptions;
        LinearLayout currencyOptions = (LinearLayout)androidx.browser.trusted.g.t(id, root);
        if (currencyOptions != null) {
            id = ViewIds.rbOption;
            RadioButton option = (RadioButton)androidx.browser.trusted.g.t(id, root);
            if (option != null) {
                id = ViewIds.tvFullName;
                TextView fullName = (TextView)androidx.browser.trusted.g.t(id, root);
                if (fullName != null) {
                    return new CurrencyOptionBinding((LinearLayout)root, currencyOptions, option, fullName, 0);
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName turns the saved numeric id
        // into a readable resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
