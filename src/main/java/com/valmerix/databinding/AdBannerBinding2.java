/*
 * Gives typed access to the views of a banner whose root is a CardView. bind takes a view that is
 * already inflated and passes each required ID, together with that view, to g.t. It casts each
 * result and stops at the first null, throwing a NullPointerException that names that ID. The
 * binding is built only when all eight results are non-null, and the root CardView is stored
 * twice, as rootView and as bannerCard.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class AdBannerBinding2 implements ViewBinding {
    /**
     * Same object as bannerCard, because bind passes the root CardView for both, and getRoot
     * returns it.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView bannerCard;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView adMainText;

    @NonNull
    public final TextView adSubText;

    @NonNull
    public final TextView adSubText2;

    @NonNull
    public final TextView startText;


    @NonNull
    public final TextView timerText;

    @NonNull
    public static AdBannerBinding2 bind(@NonNull View view) {
        // The root must itself be a CardView; any other class makes this cast throw
        // ClassCastException before any ID is checked.
        CardView cardView = (CardView) view;
        // i is set to each ID before its g.t call, so after a null result it still holds that ID;
        // for example, a null for tvStart makes the exception name tvStart's resource.
        int i = ViewIds.ivBannerAd;
        ImageView imageView = (ImageView) androidx.browser.trusted.g.t(i, view);
        if (imageView != null) {
            i = ViewIds.ivLogo;
            ImageView imageView2 = (ImageView) androidx.browser.trusted.g.t(i, view);
            if (imageView2 != null) {
                i = ViewIds.llInfinityBanner;
                // This RelativeLayout is only null-checked and is not passed on, yet a null here
                // still makes bind throw, so the layout must contain llInfinityBanner.
                RelativeLayout relativeLayout = (RelativeLayout) androidx.browser.trusted.g.t(i, view);
                if (relativeLayout != null) {
                    i = ViewIds.tvAdMainText;
                    TextView textView = (TextView) androidx.browser.trusted.g.t(i, view);
                    if (textView != null) {
                        i = ViewIds.tvAdSubText;
                        TextView textView2 = (TextView) androidx.browser.trusted.g.t(i, view);
                        if (textView2 != null) {
                            i = ViewIds.tvAdSubText2;
                            TextView textView3 = (TextView) androidx.browser.trusted.g.t(i, view);
                            if (textView3 != null) {
                                i = ViewIds.tvStart;
                                TextView textView4 = (TextView) androidx.browser.trusted.g.t(i, view);
                                if (textView4 != null) {
                                    i = ViewIds.tvTimer;
                                    TextView textView5 = (TextView) androidx.browser.trusted.g.t(i, view);
                                    if (textView5 != null) {
                                        // Reached only when all eight results are non-null;
                                        // cardView fills both the root and bannerCard parameters.
                                        return new AdBannerBinding2(cardView, cardView, imageView, imageView2, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message, and it
        // throws Resources.NotFoundException instead if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public AdBannerBinding2(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = cardView;
        this.bannerCard = cardView2;
        this.bannerImage = imageView;
        this.logoImage = imageView2;
        this.adMainText = textView;
        this.adSubText = textView2;
        this.adSubText2 = textView3;
        this.startText = textView4;
        this.timerText = textView5;
    }
}
