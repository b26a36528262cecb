/*
 * Inflates the seven-day challenge bottom sheet and checks that every required widget is present.
 * It then exposes the radio buttons, two images, three option containers, the goal button and the
 * top view as fields. inflate runs a chain of nested null checks through g.t in a fixed order,
 * always keeping the current ID in id. The innermost branch builds the binding and returns it, and
 * any null falls through to a NullPointerException naming the ID that failed. The constructor
 * stores its arguments unchanged, and getRoot returns the root ConstraintLayout.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the 7-Day Challenge bottom sheet layout.
 * Layout: bottom_sheet_seven_day_challenge.xml
 */
public final class SevenDayChallengeBinding implements ViewBinding {
    /**
     * This is the inflated layout's root, which inflate casts to ConstraintLayout before passing
     * it in.
     */
    public final ConstraintLayout rootView;
    /**
     * The three RadioButton fields are filled from the fifteenMinutePerDayRadBtn,
     * fiveMinutePerDayRadBtn and tenMinutePerDayRadBtn IDs. The binding adds no listeners and does
     * not link them into a group.
     */
    public final RadioButton fifteenMinuteRadio;
    public final RadioButton fiveMinuteRadio;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * These containers come from the parentFifteenMinutePerDay, parentFiveMinutePerDay and
     * parentTenMinutePerDay IDs.
     */
    public final ConstraintLayout parentFifteenMinute;
    public final ConstraintLayout parentFiveMinute;
    public final ConstraintLayout parentTenMinute;
    /**
     * Typed as TextView rather than Button and bound to the setGoalBtn ID. No click listener is
     * set here.
     */
    public final TextView setGoalButton;
    public final RadioButton tenMinuteRadio;
    /**
     * A plain View from the viewTop ID, so inflate stores the result of g.t without a cast.
     */
    public final View topView;

    public SevenDayChallengeBinding(ConstraintLayout rootView, RadioButton fifteenMinuteRadio,
            RadioButton fiveMinuteRadio, ImageView firstImage, ImageView secondImage,
            ConstraintLayout parentFifteenMinute, ConstraintLayout parentFiveMinute,
            ConstraintLayout parentTenMinute, TextView setGoalButton,
            RadioButton tenMinuteRadio, View topView) {
        // Stores each argument as given, with no lookups or null checks. Presence of the views is
        // enforced only in inflate.
        this.rootView = rootView;
        this.fifteenMinuteRadio = fifteenMinuteRadio;
        this.fiveMinuteRadio = fiveMinuteRadio;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.parentFifteenMinute = parentFifteenMinute;
        this.parentFiveMinute = parentFiveMinute;
        this.parentTenMinute = parentTenMinute;
        this.setGoalButton = setGoalButton;
        this.tenMinuteRadio = tenMinuteRadio;
        this.topView = topView;
    }

    /**
     * Returns the ConstraintLayout root that inflate passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SevenDayChallengeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is returned detached, and
        // the layout parameters on the XML root are not resolved against any parent.
        View view = inflater.inflate(LayoutIds.bottom_sheet_seven_day_challenge, null, false);

        int id;
        missingId: {
            // Lookups run from top to bottom and stop at the first null. For example, if
            // contLearnOnSevenDayBtn resolves but fifteenMinutePerDayRadBtn returns null, id still
            // holds the fifteen-minute ID when control drops to the throw, and no later ID is
            // tried.
            id = ViewIds.contLearnOnSevenDayBtn;
            // Java allows casting a null result, so a missing view still reaches the null check. A
            // view that is present but of a different class throws ClassCastException at this cast
            // instead.
            Button continueButton = (Button) g.t(id, view);
            if (continueButton != null) {
                id = ViewIds.fifteenMinutePerDayRadBtn;
                RadioButton fifteenMinuteRadio = (RadioButton) g.t(id, view);
                if (fifteenMinuteRadio != null) {
                    id = ViewIds.fiveMinutePerDayRadBtn;
                    RadioButton fiveMinuteRadio = (RadioButton) g.t(id, view);
                    if (fiveMinuteRadio != null) {
                        id = ViewIds.imageView11;
                        ImageView firstImage = (ImageView) g.t(id, view);
                        if (firstImage != null) {
                            id = ViewIds.imageView12;
                            ImageView secondImage = (ImageView) g.t(id, view);
                            if (secondImage != null) {
                                id = ViewIds.llMainSevenDayChallenge;
                                ConstraintLayout mainLayout = (ConstraintLayout) g.t(id, view);
                                if (mainLayout != null) {
                                    // A null at this point aborts the whole inflate, even if every
                                    // later ID would have resolved.
                                    id = ViewIds.notNOwBtn;
                                    TextView notNowButton = (TextView) g.t(id, view);
                                    if (notNowButton != null) {
                                        id = ViewIds.parentBtn;
                                        ConstraintLayout buttonParent = (ConstraintLayout) g.t(id, view);
                                        if (buttonParent != null) {
                                            id = ViewIds.parentFifteenMinutePerDay;
                                            ConstraintLayout parentFifteenMinute = (ConstraintLayout) g.t(id, view);
                                            if (parentFifteenMinute != null) {
                                                id = ViewIds.parentFiveMinutePerDay;
                                                ConstraintLayout parentFiveMinute = (ConstraintLayout) g.t(id, view);
                                                if (parentFiveMinute != null) {
                                                    id = ViewIds.parentRadioDays;
                                                    ConstraintLayout radioParent = (ConstraintLayout) g.t(id, view);
                                                    if (radioParent != null) {
                                                        id = ViewIds.parentReadySetGO;
                                                        ConstraintLayout titleParent = (ConstraintLayout) g.t(id, view);
                                                        if (titleParent != null) {
                                                            id = ViewIds.parentTenMinutePerDay;
                                                            ConstraintLayout parentTenMinute = (ConstraintLayout) g.t(id, view);
                                                            if (parentTenMinute != null) {
                                                                id = ViewIds.readySetStdyDesc;
                                                                // Cast to MaterialTextView, a Material Components
                                                                // subclass of TextView. A plain TextView at this ID
                                                                // would fail the cast.
                                                                MaterialTextView readySetDesc = (MaterialTextView) g.t(id, view);
                                                                if (readySetDesc != null) {
                                                                    id = ViewIds.readySetStudyTv;
                                                                    MaterialTextView readySetTitle = (MaterialTextView) g.t(id, view);
                                                                    if (readySetTitle != null) {
                                                                        id = ViewIds.setGoalBtn;
                                                                        TextView setGoalButton = (TextView) g.t(id, view);
                                                                        if (setGoalButton != null) {
                                                                            id = ViewIds.sevenDayDescTv;
                                                                            MaterialTextView sevenDayDesc = (MaterialTextView) g.t(id, view);
                                                                            if (sevenDayDesc != null) {
                                                                                id = ViewIds.sevenDayTitleTv;
                                                                                MaterialTextView sevenDayTitle = (MaterialTextView) g.t(id, view);
                                                                                if (sevenDayTitle != null) {
                                                                                    id = ViewIds.tenMinutePerDayRadBtn;
                                                                                    RadioButton tenMinuteRadio = (RadioButton) g.t(id, view);
                                                                                    if (tenMinuteRadio != null) {
                                                                                        id = ViewIds.viewTop;
                                                                                        View topView = g.t(id, view);
                                                                                        if (topView != null) {
                                                                                            // This innermost branch is the only path that
                                                                                            // returns, and it is reached only when every lookup
                                                                                            // above was non-null. The root cast here throws
                                                                                            // ClassCastException if the layout's root is not a
                                                                                            // ConstraintLayout.
                                                                                            return new SevenDayChallengeBinding(
                                                                                                    (ConstraintLayout) view,
                                                                                                    fifteenMinuteRadio, fiveMinuteRadio,
                                                                                                    firstImage, secondImage,
                                                                                                    parentFifteenMinute,
                                                                                                    parentFiveMinute,
                                                                                                    parentTenMinute,
                                                                                                    setGoalButton,
                                                                                                    tenMinuteRadio,
                                                                                                    topView);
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
                }
            }
        }
        // Reached after any null lookup. getResourceName turns the failing id into its
        // package:type/entry resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
