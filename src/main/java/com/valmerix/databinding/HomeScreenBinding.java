/*
 * Binds the home_screen layout: a LinearLayout root, two included layouts kept as
 * HomeHeaderBinding and HomeContentBinding2, a ViewPager2 and a TabLayout. bind looks up each
 * child by an id from ViewIds, wraps the included views by calling their classes' own bind as soon
 * as each is found, and throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class HomeScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HomeHeaderBinding contentLayout;
    @NonNull
    public final HomeContentBinding2 primaryText;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Private, so inflate and bind are the only ways to get an instance.
     */
    private HomeScreenBinding(@NonNull LinearLayout rootView, @NonNull HomeHeaderBinding contentLayout, @NonNull HomeContentBinding2 primaryText, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull View rootView) {
        // Starts at 0, but every path to the throw assigns a real id first, so 0 never reaches
        // getResourceName.
        int id = 0;
        missingView:
        {
            id = ViewIds.contentLayout;
            View contentLayoutView = g.t(id, rootView);
            if (contentLayoutView == null) {
                break missingView;
            }
            // The view with id contentLayout is bound as a header layout; a child that
            // HomeHeaderBinding.bind requires, if absent, makes that call throw before primaryText
            // is looked up.
            HomeHeaderBinding contentLayout = HomeHeaderBinding.bind(contentLayoutView);
            id = ViewIds.primaryText;
            View primaryTextView = g.t(id, rootView);
            if (primaryTextView == null) {
                break missingView;
            }
            // The field primaryText holds the full HomeContentBinding2 of the view with that id,
            // not a single text view.
            HomeContentBinding2 primaryText = HomeContentBinding2.bind(primaryTextView);
            id = ViewIds.viewPager;
            // No explicit cast is written here.
            ViewPager2 viewPager = g.t(id, rootView);
            if (viewPager == null) {
                break missingView;
            }
            id = ViewIds.tabLayout;
            TabLayout tabLayout = g.t(id, rootView);
            if (tabLayout == null) {
                break missingView;
            }
            return new HomeScreenBinding((LinearLayout) rootView, contentLayout, primaryText, viewPager, tabLayout);
        }
        // Names the first missing id, found through the view's resources.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
