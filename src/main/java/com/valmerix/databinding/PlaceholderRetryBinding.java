/*
 * Holds references into one of two different layouts, told apart by variant: bind fills variant 0
 * from a RelativeLayout root, and the second constructor fills variant 1 around a
 * NestedScrollView. Fields are typed as View or Object so each variant can put different widget
 * types in the same slot, which means a caller must check variant before casting a field. getRoot
 * returns relativeLayout for variant 0 and the scroll view otherwise.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PlaceholderRetryBinding implements ViewBinding {

    /**
     * 0 for the placeholder/retry layout built by bind and 1 for the layout handed to the second
     * constructor; only the constructors set it.
     */
    public final int variant;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View btnOk;

    /**
     * Object rather than View because variant 1 stores a whole LoadingErrorBinding here, not a
     * view.
     */
    @NonNull
    public final Object cvRetry;

    @NonNull
    public final View cvViewDownloads;

    @NonNull
    public final View ivPlaceholder;

    @NonNull
    public final LinearLayout llNoInternet;

    @NonNull
    public final View progressWheel;

    @NonNull
    public final View progressWheelSmall;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View testResultCalcylated;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvPlaceholder;

    @NonNull
    public final TextView tvTryAgain;

    /**
     * Used by bind, which passes the same RelativeLayout as both relativeLayout and rootView, so
     * variant 0 of getRoot returns the root.
     */
    public PlaceholderRetryBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button btnOk,
            @NonNull CardView cvRetry, @NonNull CardView cvViewDownloads,
            @NonNull ImageView ivPlaceholder, @NonNull LinearLayout llNoInternet,
            @NonNull ProgressWheel progressWheel, @NonNull ProgressWheel progressWheelSmall,
            @NonNull RelativeLayout rootView, @NonNull LottieAnimationView testResultCalcylated,
            @NonNull TextView tvDownload, @NonNull TextView tvPlaceholder,
            @NonNull TextView tvTryAgain) {
        this.variant = 0;
        this.relativeLayout = relativeLayout;
        this.btnOk = btnOk;
        this.cvRetry = cvRetry;
        this.cvViewDownloads = cvViewDownloads;
        this.ivPlaceholder = ivPlaceholder;
        this.llNoInternet = llNoInternet;
        this.progressWheel = progressWheel;
        this.progressWheelSmall = progressWheelSmall;
        this.rootView = rootView;
        this.testResultCalcylated = testResultCalcylated;
        this.tvDownload = tvDownload;
        this.tvPlaceholder = tvPlaceholder;
        this.tvTryAgain = tvTryAgain;
    }

    @NonNull
    public static PlaceholderRetryBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order of the IDs below, and the first null result breaks out with id
        // still set to that ID; later IDs are not examined. Example: if cvRetry is absent, btnOk
        // and clPlaceholder pass, id equals R.id.cvRetry at the break, and the thrown message
        // names cvRetry.
        missingId: {
            id = R.id.btnOk;
            Button btnOk = (Button) androidx.browser.trusted.g.t(id, rootView);
            if (btnOk == null) {
                break missingId;
            }

            // clPlaceholder, pbtryagain, tvNoInternet and tvRetry must be present but are not
            // stored in any field.
            id = R.id.clPlaceholder;
            if ((ConstraintLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.cvRetry;
            CardView cvRetry = (CardView) androidx.browser.trusted.g.t(id, rootView);
            if (cvRetry == null) {
                break missingId;
            }

            id = R.id.cvViewDownloads;
            CardView cvViewDownloads = (CardView) androidx.browser.trusted.g.t(id, rootView);
            if (cvViewDownloads == null) {
                break missingId;
            }

            id = R.id.ivPlaceholder;
            ImageView ivPlaceholder = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.llNoInternet;
            LinearLayout llNoInternet = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (llNoInternet == null) {
                break missingId;
            }

            id = R.id.pbtryagain;
            if ((ProgressBar) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) androidx.browser.trusted.g.t(id, rootView);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.progress_wheel_small;
            ProgressWheel progressWheelSmall = (ProgressWheel) androidx.browser.trusted.g.t(id, rootView);
            if (progressWheelSmall == null) {
                break missingId;
            }

            // Cast before the remaining checks, so a root that is not a RelativeLayout throws
            // ClassCastException even when every required view exists.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The view must be a LottieAnimationView; one of another type fails the cast rather
            // than reaching the null check.
            id = R.id.testResultCalcylated;
            LottieAnimationView testResultCalcylated =
                    (LottieAnimationView) androidx.browser.trusted.g.t(id, rootView);
            if (testResultCalcylated == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvNoInternet;
            if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvPlaceholder == null) {
                break missingId;
            }

            id = R.id.tvRetry;
            if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tvTryAgain;
            TextView tvTryAgain = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (tvTryAgain == null) {
                break missingId;
            }

            return new PlaceholderRetryBinding(rootLayout, btnOk, cvRetry, cvViewDownloads, ivPlaceholder,
                    llNoInternet, progressWheel, progressWheelSmall, rootLayout, testResultCalcylated,
                    tvDownload, tvPlaceholder, tvTryAgain);
        }
        // getResourceName turns the numeric ID into its full resource name, and the
        // NullPointerException carries that text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 0 returns the field directly instead of casting rootView; bind sets both to the
        // same layout, so the RelativeLayout root comes back either way.
        switch (variant) {
            case 0:
                return relativeLayout;
            default:
                return (NestedScrollView) rootView;
        }
    }

    public PlaceholderRetryBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout cl, @NonNull LinearLayout ll,
            @NonNull LoadingErrorBinding loadingErrorItem, @NonNull RadioButton rbContinue1,
            @NonNull RadioButton rbExtend, @NonNull RecyclerView rcContinue,
            @NonNull RelativeLayout rll, @NonNull RecyclerView rvPlaceholder,
            @NonNull ShimmerFrameLayout shimmerFrame, @NonNull TextView textGroupName,
            @NonNull TextView tvGroupName, @NonNull TextView tvGroupPlace) {
        // A value of 1 sends getRoot to the NestedScrollView branch.
        this.variant = 1;
        this.rootView = rootView;
        this.llNoInternet = cl;
        this.btnOk = ll;
        this.cvRetry = loadingErrorItem;
        this.cvViewDownloads = rbContinue1;
        this.ivPlaceholder = rbExtend;
        this.progressWheel = rcContinue;
        this.relativeLayout = rll;
        this.progressWheelSmall = rvPlaceholder;
        this.testResultCalcylated = shimmerFrame;
        this.tvDownload = textGroupName;
        this.tvPlaceholder = tvGroupName;
        this.tvTryAgain = tvGroupPlace;
    }
}
