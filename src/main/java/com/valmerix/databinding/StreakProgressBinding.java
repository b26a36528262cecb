/*
 * Serves two unrelated layouts through one set of fields. bind wraps a streak layout (card, fire
 * animation, flame image, progress bar and three texts) rooted in a LinearLayout and marks it
 * variant 2. inflate builds course_planner_reschedule and puts its radio buttons, radio group and
 * texts into the same fields under variant 0. Both paths stop at the first required view that is
 * absent and throw with its resource name, and getRoot casts rootView by variant, so the field
 * names describe only the bind layout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;

public final class StreakProgressBinding implements ViewBinding {

    /**
     * 0 for the inflate layout with a ConstraintLayout root and 2 for the bind layout; getRoot
     * also handles 1, but neither bind nor inflate passes it.
     */
    public final int variant;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView flamesImage;

    /**
     * Typed View because inflate stores a RadioButton here while bind stores a CardView;
     * fireAnimation and streakLayout vary the same way.
     */
    @NonNull
    public final View streakCard;

    @NonNull
    public final View fireAnimation;

    @NonNull
    public final View streakLayout;

    /**
     * Holds a ProgressBar after bind and the RadioGroup rgDesignation after inflate.
     */
    @NonNull
    public final View pbStreakProgress;

    @NonNull
    public final TextView streakDaysText;

    @NonNull
    public final TextView studyMinutesText;

    @NonNull
    public final View timeLeftText;

    /**
     * Used by inflate with variant 0; it accepts any variant value, which only affects the cast in
     * getRoot.
     */
    public StreakProgressBinding(ViewGroup rootView, ImageView flamesImage, View streakCard, View fireAnimation,
                                 View streakLayout, ViewGroup pbStreakProgress, TextView streakDaysText,
                                 TextView studyMinutesText, View timeLeftText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.flamesImage = flamesImage;
        this.streakCard = streakCard;
        this.fireAnimation = fireAnimation;
        this.streakLayout = streakLayout;
        this.pbStreakProgress = pbStreakProgress;
        this.streakDaysText = streakDaysText;
        this.studyMinutesText = studyMinutesText;
        this.timeLeftText = timeLeftText;
    }

    @NonNull
    public static StreakProgressBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID under test, so after a break the message names the first absent
        // view in the order below.
        missingId: {
            id = R.id.cvStreak;
            CardView streakCard = (CardView) androidx.browser.trusted.g.t(id, rootView);
            if (streakCard == null) {
                break missingId;
            }

            id = R.id.fire_animation;
            LottieAnimationView fireAnimation = (LottieAnimationView) androidx.browser.trusted.g.t(id, rootView);
            if (fireAnimation == null) {
                break missingId;
            }

            id = R.id.ivBgFlames;
            ImageView flamesImage = (ImageView) androidx.browser.trusted.g.t(id, rootView);
            if (flamesImage == null) {
                break missingId;
            }

            id = R.id.llProgressLayout;
            LinearLayout progressLayout = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
            if (progressLayout == null) {
                break missingId;
            }

            // The root cast comes only after cvStreak, fire_animation, ivBgFlames and
            // llProgressLayout have been found, so a wrong root type surfaces only once those four
            // exist.
            LinearLayout streakLayout = (LinearLayout) rootView;

            id = R.id.pbStreakProgress;
            ProgressBar pbStreakProgress = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
            if (pbStreakProgress == null) {
                break missingId;
            }

            // rlProgressAndText, rl_timeText and tvProgress must be present but are not kept.
            id = R.id.rlProgressAndText;
            if ((RelativeLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.rl_timeText;
            if ((RelativeLayout) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            if ((TextView) androidx.browser.trusted.g.t(id, rootView) == null) {
                break missingId;
            }

            id = R.id.tvStreakDays;
            TextView streakDaysText = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (streakDaysText == null) {
                break missingId;
            }

            id = R.id.tvStudyMinutes;
            TextView studyMinutesText = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (studyMinutesText == null) {
                break missingId;
            }

            id = R.id.tvTimeLeft;
            TextView timeLeftText = (TextView) androidx.browser.trusted.g.t(id, rootView);
            if (timeLeftText == null) {
                break missingId;
            }

            // Ten arguments ending in a TextView select the LinearLayout overload, not the one
            // ending in int, so this binding gets variant 2; streakLayout is passed as both the
            // root and the streakLayout slot.
            return new StreakProgressBinding(streakLayout, streakCard, fireAnimation, flamesImage, progressLayout,
                    streakLayout, pbStreakProgress, streakDaysText, studyMinutesText, timeLeftText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StreakProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the bare inflated tree: nothing is
        // attached, and the root's layout parameters are not resolved against a parent.
        View root = inflater.inflate(R.layout.course_planner_reschedule, null, false);
        int id;
        // The same first-absent-ID pattern as bind, run over the freshly inflated root.
        missingId: {
            id = R.id.ivGroupRules;
            ImageView ivGroupRules = (ImageView) androidx.browser.trusted.g.t(id, root);
            if (ivGroupRules == null) {
                break missingId;
            }

            id = R.id.llAsk;
            if ((LinearLayout) androidx.browser.trusted.g.t(id, root) == null) {
                break missingId;
            }

            id = R.id.rbContinue;
            RadioButton rbContinue = (RadioButton) androidx.browser.trusted.g.t(id, root);
            if (rbContinue == null) {
                break missingId;
            }

            id = R.id.rbExtend;
            RadioButton rbExtend = (RadioButton) androidx.browser.trusted.g.t(id, root);
            if (rbExtend == null) {
                break missingId;
            }

            id = R.id.rbNewPlan;
            RadioButton rbNewPlan = (RadioButton) androidx.browser.trusted.g.t(id, root);
            if (rbNewPlan == null) {
                break missingId;
            }

            id = R.id.rgDesignation;
            RadioGroup rgDesignation = (RadioGroup) androidx.browser.trusted.g.t(id, root);
            if (rgDesignation == null) {
                break missingId;
            }

            // tv1, like llAsk and tvInCorrect, must exist but is not kept.
            id = R.id.tv1;
            if ((TextView) androidx.browser.trusted.g.t(id, root) == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvCanecl;
            TextView tvCanecl = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tvCanecl == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = (TextView) androidx.browser.trusted.g.t(id, root);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvInCorrect;
            if ((TextView) androidx.browser.trusted.g.t(id, root) == null) {
                break missingId;
            }

            // Arguments map by position: ivGroupRules to flamesImage, rbContinue to streakCard,
            // rbExtend to fireAnimation, rbNewPlan to streakLayout, and rgDesignation to
            // pbStreakProgress. tv2, tvCanecl and tvDone go to the three text fields. A root that
            // is not a ConstraintLayout throws ClassCastException here.
            return new StreakProgressBinding((ConstraintLayout) root, ivGroupRules, rbContinue, rbExtend,
                    rbNewPlan, rgDesignation, tv2, tvCanecl, tvDone, 0);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variants 1 and 2 both cast to LinearLayout; any value other than 0 or 1 falls to the
        // default branch.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    // progressLayout is only checked by bind; streakLayout holds the root layout
    public StreakProgressBinding(LinearLayout rootView, CardView streakCard, LottieAnimationView fireAnimation,
                                 ImageView flamesImage, LinearLayout progressLayout, LinearLayout streakLayout,
                                 ProgressBar pbStreakProgress, TextView streakDaysText,
                                 TextView studyMinutesText, TextView timeLeftText) {
        // Fixed at 2, so getRoot takes the default LinearLayout branch.
        this.variant = 2;
        this.rootView = rootView;
        this.streakCard = streakCard;
        this.fireAnimation = fireAnimation;
        this.flamesImage = flamesImage;
        this.streakLayout = streakLayout;
        this.pbStreakProgress = pbStreakProgress;
        this.streakDaysText = streakDaysText;
        this.studyMinutesText = studyMinutesText;
        this.timeLeftText = timeLeftText;
    }
}
