/*
 * Binds the views of a banner layout whose top element is a ScrollView. bindInfinityBanner takes a
 * root that has already been inflated and checks six child ids in order. It throws a
 * NullPointerException naming the first id that is absent, and otherwise builds the instance
 * through the ScrollView constructor, which sets variant to 0. A second constructor accepts a
 * CardView root together with a ConstraintLayout and a RecyclerView, and sets variant to 1.
 * getRoot casts rootView according to variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class InfinityBannerBinding implements ViewBinding {

    /**
     * Typed as FrameLayout because both ScrollView and CardView extend it, so one field serves
     * both forms.
     */
    public final FrameLayout rootView;
    // 0: ScrollView root, 1: CardView root
    public final int variant;

    public final ImageView bannerImage;
    /**
     * Holds a RelativeLayout in the ScrollView form and a RecyclerView in the CardView form, hence
     * the ViewGroup type.
     */
    public final ViewGroup bannerLayout;
    public final ViewGroup contentLayout;

    public final TextView laterText;
    public final TextView mainText;
    public final TextView subText;

    public InfinityBannerBinding(ScrollView rootView,
                                  ImageView ivInfinityImage,
                                  RelativeLayout rlInfinityBanner,
                                  ScrollView contentLayout,
                                  TextView tvLater,
                                  TextView tvMainText,
                                  TextView tvSubText) {
        this.variant = 0;
        this.rootView = rootView;
        this.bannerImage = ivInfinityImage;
        this.bannerLayout = rlInfinityBanner;
        this.laterText = tvLater;
        this.mainText = tvMainText;

        // bindInfinityBanner passes the root ScrollView as both rootView and contentLayout, so in
        // this form the two fields refer to the same object.
        this.contentLayout = contentLayout;
        this.subText = tvSubText;
    }

    public InfinityBannerBinding(CardView rootView,
                                  ConstraintLayout cons,
                                  ImageView ivInfinityImage,
                                  RecyclerView rlInfinityBanner,
                                  TextView tvLater,
                                  TextView tvMainText,
                                  TextView tvSubText) {
        this.variant = 1;
        this.rootView = rootView;
        this.contentLayout = cons;
        this.bannerImage = ivInfinityImage;
        this.bannerLayout = rlInfinityBanner;
        this.laterText = tvLater;
        this.mainText = tvMainText;
        this.subText = tvSubText;
    }

    /**
     * Does no inflation itself; it only looks up children of root, so the caller must pass a view
     * that already holds the banner layout.
     */
    public static InfinityBannerBinding bindInfinityBanner(View root) {
        int id;

        // id is assigned inside each call, so a failed check reports the id that was just looked
        // up.
        ImageView ivInfinityImage = (ImageView) g.t(id = R.id.ivInfinityImage, root);
        if (ivInfinityImage == null) throw missingView(root, id);

        RelativeLayout rlInfinityBanner = (RelativeLayout) g.t(id = R.id.rlInfinityBanner, root);
        if (rlInfinityBanner == null) throw missingView(root, id);

        // This cast happens before the remaining lookups, so a root that is not a ScrollView
        // throws ClassCastException even if later ids are also missing.
        ScrollView scrollView = (ScrollView) root;

        // tvGetInfinityBanner must be present, but it is not kept in any field; code that needs it
        // has to look it up again from getRoot().
        if (g.t(id = R.id.tvGetInfinityBanner, root) == null) throw missingView(root, id);

        TextView tvLater = (TextView) g.t(id = R.id.tvLater, root);
        if (tvLater == null) throw missingView(root, id);

        TextView tvMainText = (TextView) g.t(id = R.id.tvMainText, root);
        if (tvMainText == null) throw missingView(root, id);

        TextView tvSubText = (TextView) g.t(id = R.id.tvSubText, root);
        if (tvSubText == null) throw missingView(root, id);

        return new InfinityBannerBinding(scrollView, ivInfinityImage, rlInfinityBanner, scrollView, tvLater, tvMainText, tvSubText);
    }

    @Override
    public final View getRoot() {
        // Both branches return the same object and only differ in the static type they narrow to.
        return variant == 0 ? (ScrollView) rootView : (CardView) rootView;
    }

    /**
     * Returns rather than throws, so each caller writes throw missingView(...). The message ends
     * with the full package:type/entry resource name of the missing id.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
