/*
 * Wraps one loading and error layout whose root is a RelativeLayout, exposing its placeholder,
 * no-internet, loading and no-result views. bind runs eighteen required lookups in a fixed order
 * against an existing view. It stores ten references and throws on the first null result with that
 * ID's resource name. There is a single constructor and no layout tag, so getRoot returns rootView
 * directly.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;

public final class LoadingErrorBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView placeholder;
    public final LinearLayout noInternet;
    public final ProgressWheel progressWheel;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout noResultLayout;
    /**
     * bind passes the same root here as rootView, so both fields refer to one view.
     */
    public final RelativeLayout rootAlias;
    public final TextView exploreCourse;
    public final TextView placeholderText;
    public final TextView tryAgain;

    /**
     * Stores references only. bind is the path that checks every argument for null before calling
     * this.
     */
    public LoadingErrorBinding(RelativeLayout rootView, ImageView placeholder,
            LinearLayout noInternet, ProgressWheel progressWheel, RelativeLayout loadingLayout,
            RelativeLayout noResultLayout, RelativeLayout rootAlias, TextView exploreCourse,
            TextView placeholderText, TextView tryAgain) {
        this.rootView = rootView;
        this.placeholder = placeholder;
        this.noInternet = noInternet;
        this.progressWheel = progressWheel;
        this.loadingLayout = loadingLayout;
        this.noResultLayout = noResultLayout;
        this.rootAlias = rootAlias;
        this.exploreCourse = exploreCourse;
        this.placeholderText = placeholderText;
        this.tryAgain = tryAgain;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static LoadingErrorBinding bind(View view) {
        // id is overwritten before each lookup so that the final exception names the check that
        // failed. For example, if the first two pass, a null cvTryAgain leaves ViewIds.cvTryAgain
        // in id.
        int id = ViewIds.btnOk;
        // If a lookup result is not of the cast class, the cast throws ClassCastException rather
        // than the missing-view error.
        Button btnOk = (Button)androidx.browser.trusted.g.t(id, view);
        if (btnOk != null) {
            id = ViewIds.cvRetry;
            CardView cvRetry = (CardView)androidx.browser.trusted.g.t(id, view);
            if (cvRetry != null) {
                id = ViewIds.cvTryAgain;
                CardView cvTryAgain = (CardView)androidx.browser.trusted.g.t(id, view);
                if (cvTryAgain != null) {
                    id = ViewIds.ivPlaceholder;
                    ImageView placeholder = (ImageView)androidx.browser.trusted.g.t(id, view);
                    if (placeholder != null) {
                        id = ViewIds.ivPlaceholder1;
                        // Checked like the others, so bind fails if this result is null even
                        // though the binding exposes no field of this type.
                        LottieAnimationView lottieAnimationView = (LottieAnimationView)androidx.browser.trusted.g
                                .t(id, view);
                        if (lottieAnimationView != null) {
                            id = ViewIds.llNoInternet;
                            LinearLayout noInternet = (LinearLayout)androidx.browser.trusted.g.t(id, view);
                            if (noInternet != null) {
                                id = ViewIds.llOr;
                                LinearLayout llOr = (LinearLayout)androidx.browser.trusted.g.t(id, view);
                                if (llOr != null) {
                                    id = ViewIds.progress_wheel;
                                    ProgressWheel progressWheel = (ProgressWheel)androidx.browser.trusted.g
                                            .t(id, view);
                                    if (progressWheel != null) {
                                        id = ViewIds.progress_wheel_small;
                                        ProgressWheel progressWheelSmall = (ProgressWheel)androidx.browser.trusted.g
                                                .t(id, view);
                                        if (progressWheelSmall != null) {
                                            id = ViewIds.rlLoading;
                                            RelativeLayout loadingLayout = (RelativeLayout)androidx.browser.trusted.g
                                                    .t(id, view);
                                            if (loadingLayout != null) {
                                                id = ViewIds.rlNoResultFound;
                                                RelativeLayout noResultLayout = (RelativeLayout)androidx.browser.trusted.g
                                                        .t(id, view);
                                                if (noResultLayout != null) {
                                                    // The root cast happens partway through the chain,
                                                    // so a root that is not a RelativeLayout is only
                                                    // detected after the first eleven lookups pass.
                                                    RelativeLayout root = (RelativeLayout)view;
                                                    id = ViewIds.tvExploreCourse;
                                                    TextView exploreCourse = (TextView)androidx.browser.trusted.g
                                                            .t(id, view);
                                                    if (exploreCourse != null) {
                                                        id = ViewIds.tvNoInternet;
                                                        TextView noInternetText = (TextView)androidx.browser.trusted.g
                                                                .t(id, view);
                                                        if (noInternetText != null) {
                                                            id = ViewIds.tvPlaceholder;
                                                            TextView placeholderText = (TextView)androidx.browser.trusted.g
                                                                    .t(id, view);
                                                            if (placeholderText != null) {
                                                                id = ViewIds.tvPlaceholder1;
                                                                TextView placeholderText1 = (TextView)androidx.browser.trusted.g
                                                                        .t(id, view);
                                                                if (placeholderText1 != null) {
                                                                    id = ViewIds.tvPlaceholder_Loading;
                                                                    TextView placeholderTextLoading = (TextView)androidx.browser.trusted.g
                                                                            .t(id, view);
                                                                    if (placeholderTextLoading != null) {
                                                                        id = ViewIds.tvRetry;
                                                                        TextView tvRetry = (TextView)androidx.browser.trusted.g
                                                                                .t(id, view);
                                                                        if (tvRetry != null) {
                                                                            id = ViewIds.tvTryAgain;
                                                                            TextView tryAgain = (TextView)androidx.browser.trusted.g
                                                                                    .t(id, view);
                                                                            if (tryAgain != null) {
                                                                                // root fills both rootView and rootAlias.
                                                                                // exploreCourse, placeholderText and tryAgain come
                                                                                // from the tvExploreCourse, tvPlaceholder and
                                                                                // tvTryAgain results.
                                                                                return new LoadingErrorBinding(root, placeholder, noInternet, progressWheel, loadingLayout, noResultLayout, root, exploreCourse, placeholderText, tryAgain);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName converts the last assigned id into
        // a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
