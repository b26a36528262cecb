/*
 * Binds the views of an ad banner layout to fields, with one class serving three layout shapes.
 * Which constructor ran is recorded in variant, so the same field can hold a different view type
 * in each shape. bind takes an existing root and runs a chain of ID checks in a fixed order; each
 * step is reached only when the result for the previous ID was non-null. On the first null, bind
 * falls through and throws with that ID's resource name. A full chain builds the variant 2 shape
 * around a RelativeLayout root, and getRoot reads variant to pick both the field that is the root
 * and the type it is cast to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AdBannerBinding implements ViewBinding {
    // Tells which layout this binding was built for and so which view is the root.
    public final int variant;
    /**
     * Holds a ListView in the variant 1 shape and an ImageView in variant 2, hence typed View, so
     * check variant before casting it.
     */
    public final View adImage;
    public final View adText;
    public final View ivHideAd3;
    public final ViewGroup mainLayout;
    public final View rootView;
    /**
     * Typed Object because variant 1 stores an IncludedLayoutBinding here and variant 2 stores an
     * ImageView.
     */
    public final Object adLayout;

    /**
     * variant is taken as given. getRoot returns mainLayout cast to LinearLayout for 0, rootView
     * for 1 or 2, and mainLayout cast to RelativeLayout for any other value.
     */
    public AdBannerBinding(ViewGroup mainLayout, TextView rootView, View adImage, View ivHideAd3, Object adLayout, View adText, int variant) {
        this.variant = variant;
        this.mainLayout = mainLayout;
        this.rootView = rootView;
        this.adImage = adImage;
        this.ivHideAd3 = ivHideAd3;
        this.adLayout = adLayout;
        this.adText = adText;
    }

    public AdBannerBinding(ScrollView rootView, LinearLayout mainLayout, ListView adImage, IncludedLayoutBinding adLayout, TextView ivHideAd3, TextView adText) {
        variant = 1;
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.adImage = adImage;
        this.adLayout = adLayout;
        this.ivHideAd3 = ivHideAd3;
        this.adText = adText;
    }

    /**
     * Parameter names do not match the fields: ivImage goes to adImage, and the parameter named
     * adImage goes to adLayout.
     */
    public AdBannerBinding(RelativeLayout rootView, ImageView ivImage, ImageView ivHideDialog3, ImageView adImage, LinearLayout linearLayoutAd3, TextView tvAdMainText31) {
        variant = 2;
        this.rootView = rootView;
        this.adImage = ivImage;
        this.ivHideAd3 = ivHideDialog3;
        this.adLayout = adImage;
        this.mainLayout = linearLayoutAd3;
        this.adText = tvAdMainText31;
    }

    @Override
    public View getRoot() {
        // Example: a binding from bind has variant 2, so this returns rootView, the RelativeLayout
        // that was passed to bind.
        switch (variant) {
            case 0:
                return (LinearLayout) mainLayout;
            case 1:
                return (ScrollView) rootView;
            case 2:
                return (RelativeLayout) rootView;
            default:
                return (RelativeLayout) mainLayout;
        }
    }

    public static AdBannerBinding bind(View rootView) {
        // id is reset before each check, so when a null ends the chain it still holds the failing
        // ID for the message at the end.
        int id = ViewIds.ivArrow;
        ImageView _ivImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
        if (_ivImage != null) {
            id = ViewIds.ivHideDialog3;
            ImageView _ivHideDialog3 = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (_ivHideDialog3 != null) {
                id = ViewIds.ivImage;
                ImageView _adImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
                if (_adImage != null) {
                    id = ViewIds.linearLayoutAd3;
                    LinearLayout _linearLayoutAd3 = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
                    if (_linearLayoutAd3 != null) {
                        // rlBottomAd, tvAdSubText32, tvJoinNow and tvTimer3 are checked like the
                        // rest; if any one is missing, bind throws.
                        id = ViewIds.rlBottomAd;
                        RelativeLayout _rlBottomAd = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
                        if (_rlBottomAd != null) {
                            id = ViewIds.tvAdMainText31;
                            TextView _tvAdMainText31 = (TextView) androidx.browser.trusted.g.t(id, rootView);
                            if (_tvAdMainText31 != null) {
                                id = ViewIds.tvAdSubText32;
                                TextView _tvAdSubText32 = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                if (_tvAdSubText32 != null) {
                                    id = ViewIds.tvJoinNow;
                                    TextView _tvJoinNow = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                    if (_tvJoinNow != null) {
                                        id = ViewIds.tvTimer3;
                                        TextView _tvTimer3 = (TextView) androidx.browser.trusted.g.t(id, rootView);
                                        if (_tvTimer3 != null) {
                                            // The root must itself be a RelativeLayout, or this
                                            // cast throws ClassCastException.
                                            return new AdBannerBinding((RelativeLayout) rootView, _ivImage, _ivHideDialog3, _adImage, _linearLayoutAd3, _tvAdMainText31);
                                        }

                                    }
                                }

                            }
                        }

                    }
                }

            }
        }

        // getResourceName gives the full package:type/entry name and throws
        // Resources.NotFoundException if id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // When a required ID is absent, callers get an exception, never a null or partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
