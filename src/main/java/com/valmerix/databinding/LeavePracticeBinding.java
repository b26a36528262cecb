/*
 * Inflates the leave-practice layout and binds its views, with variant marking which of two
 * constructor shapes filled the fields. Shape 0 takes a PieChart and two TextViews in the slots
 * where shape 1, the one inflate builds, takes a RoundedImageView, an ImageView and a
 * LinearLayout. For that reason courseImage, image and courseItem are typed View. inflate checks
 * twelve IDs in a fixed order and throws with the resource name of the first one whose result is
 * null. getRoot returns the ConstraintLayout root in both shapes.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.github.mikephil.charting.charts.PieChart;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LeavePracticeBinding implements ViewBinding {
    // Tells which of the two layouts this binding was built for.
    public final int variant;
    /**
     * A PieChart in variant 0 and a RoundedImageView in variant 1, so test variant before casting.
     */
    public final View courseImage;
    /**
     * A TextView in variant 0, and the LinearLayout from rlCourseItem in variant 1.
     */
    public final View courseItem;
    public final TextView continueText;
    public final TextView descriptionText;
    public final TextView exitText;
    /**
     * A TextView in variant 0, and the ImageView from ivImage in variant 1.
     */
    public final View image;
    public final TextView numberText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Sets variant to 0; the inflate below builds only variant 1.
     */
    public LeavePracticeBinding(ConstraintLayout rootView, PieChart courseImage, TextView subtitleText, TextView continueText, TextView descriptionText, TextView exitText, TextView numberText, TextView titleText, TextView image, TextView courseItem) {
        variant = 0;
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.subtitleText = subtitleText;
        this.continueText = continueText;
        this.descriptionText = descriptionText;
        this.exitText = exitText;
        this.numberText = numberText;
        this.titleText = titleText;
        this.image = image;
        this.courseItem = courseItem;
    }

    /**
     * The three differently typed views come first, then six TextViews in the order inflate passes
     * them.
     */
    public LeavePracticeBinding(ConstraintLayout rootView, RoundedImageView courseImage, ImageView image, LinearLayout courseItem, TextView subtitleText, TextView continueText, TextView descriptionText, TextView exitText, TextView numberText, TextView titleText) {
        variant = 1;
        this.rootView = rootView;
        this.courseImage = courseImage;
        this.image = image;
        this.courseItem = courseItem;
        this.subtitleText = subtitleText;
        this.continueText = continueText;
        this.descriptionText = descriptionText;
        this.exitText = exitText;
        this.numberText = numberText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // No switch on variant is needed, because both constructors store the root in the same
        // ConstraintLayout field.
        return rootView;
    }

    public static LeavePracticeBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.layout_leave_practice, null, false);
        // clCountBlock is checked first, so if it and later IDs are all missing, the message names
        // clCountBlock.
        int id = ViewIds.clCountBlock;
        ConstraintLayout _clCountBlock = (ConstraintLayout) androidx.browser.trusted.g.t(id, root);
        if (_clCountBlock != null) {
            id = ViewIds.ivCourseImage;
            RoundedImageView _ivCourseImage = (RoundedImageView) androidx.browser.trusted.g.t(id, root);
            if (_ivCourseImage != null) {
                id = ViewIds.ivImage;
                ImageView _ivImage = (ImageView) androidx.browser.trusted.g.t(id, root);
                if (_ivImage != null) {
                    id = ViewIds.rlCourseItem;
                    LinearLayout _rlCourseItem = (LinearLayout) androidx.browser.trusted.g.t(id, root);
                    if (_rlCourseItem != null) {
                        // tv1 must be present, but it is tv2 that becomes subtitleText.
                        id = ViewIds.tv1;
                        TextView _tv1 = (TextView) androidx.browser.trusted.g.t(id, root);
                        if (_tv1 != null) {
                            id = ViewIds.tv2;
                            TextView _tv2 = (TextView) androidx.browser.trusted.g.t(id, root);
                            if (_tv2 != null) {
                                id = ViewIds.tvContinue;
                                TextView _tvContinue = (TextView) androidx.browser.trusted.g.t(id, root);
                                if (_tvContinue != null) {
                                    id = ViewIds.tvDescription;
                                    TextView _tvDescription = (TextView) androidx.browser.trusted.g.t(id, root);
                                    if (_tvDescription != null) {
                                        // tvDone is required in the chain like the rest.
                                        id = ViewIds.tvDone;
                                        TextView _tvDone = (TextView) androidx.browser.trusted.g.t(id, root);
                                        if (_tvDone != null) {
                                            id = ViewIds.tvExit;
                                            TextView _tvExit = (TextView) androidx.browser.trusted.g.t(id, root);
                                            if (_tvExit != null) {
                                                id = ViewIds.tvNumber;
                                                TextView _tvNumber = (TextView) androidx.browser.trusted.g.t(id, root);
                                                if (_tvNumber != null) {
                                                    id = ViewIds.tvTitle;
                                                    TextView _tvTitle = (TextView) androidx.browser.trusted.g.t(id, root);
                                                    if (_tvTitle != null) {
                                                        // The mapping runs tv2 to subtitleText, tvContinue
                                                        // to continueText, tvDescription to descriptionText,
                                                        // tvExit to exitText, tvNumber to numberText and
                                                        // tvTitle to titleText. The root cast throws
                                                        // ClassCastException if the root is not a
                                                        // ConstraintLayout.
                                                        return new LeavePracticeBinding((ConstraintLayout) root, _ivCourseImage, _ivImage, _rlCourseItem, _tv2, _tvContinue, _tvDescription, _tvExit, _tvNumber, _tvTitle);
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
        // Reached only after a null result, with id still holding that ID; getResourceName throws
        // Resources.NotFoundException if id has no resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
