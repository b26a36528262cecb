/*
 * Inflates a dialog layout whose kept views are a grid and fourteen texts for attempted, correct,
 * incorrect, marked, unattempted and unseen counts, their labels, time left, submit and cancel.
 * inflate checks nineteen ids against the new view in a fixed order through g.t. It keeps fifteen
 * and only null-checks GridLayout1, tvDialogTitle, tvMessage and tvUnattemptLabel. The first null
 * result ends the chain with a NullPointerException naming that id; otherwise the constructor
 * stores the kept views by position and getRoot returns the LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.Layouts;

public final class OnetimeCountDialogBinding implements ViewBinding {
    public final TextView attemptedCount;
    public final TextView attemptedLabel;
    public final TextView cancelButton;
    /**
     * Comes from Ids.tvCorrectCount, the fifth TextView argument; correctLabel is the fourth, so
     * declaration order here does not match constructor order.
     */
    public final TextView correctCount;
    public final TextView correctLabel;
    /**
     * Holds the grid under Ids.GridLayout2; GridLayout1 is checked but not kept.
     */
    public final GridLayout gridLayout;
    public final TextView incorrectCount;
    /**
     * From Ids.tvIncorrLabel, the sixth TextView argument, which comes ahead of incorrectCount.
     */
    public final TextView incorrectLabel;
    public final TextView markedCount;
    public final TextView markedLabel;
    public final LinearLayout rootView;
    public final TextView submitButton;
    public final TextView timeLeft;
    public final TextView timeLeftLabel;
    /**
     * From Ids.tvUnAttemptedCount; the matching label tvUnattemptLabel is checked in inflate but
     * has no field.
     */
    public final TextView unattemptedCount;
    public final TextView unseenCount;

    /**
     * Assigns by position. All fourteen TextView arguments share a type, so a call with two of
     * them swapped compiles and silently puts a label where a count belongs. The order follows the
     * id order in inflate; for example, textView4 is tvCorrLabel and textView5 is tvCorrectCount.
     */
    public OnetimeCountDialogBinding(LinearLayout linearLayout, GridLayout gridLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        this.rootView = linearLayout;
        this.gridLayout = gridLayout2;
        this.attemptedCount = textView;
        this.attemptedLabel = textView2;
        this.cancelButton = textView3;
        this.correctLabel = textView4;
        this.correctCount = textView5;
        this.incorrectLabel = textView6;
        this.incorrectCount = textView7;
        this.markedCount = textView8;
        this.markedLabel = textView9;
        this.submitButton = textView10;
        this.timeLeft = textView11;
        this.timeLeftLabel = textView12;
        this.unattemptedCount = textView13;
        this.unseenCount = textView14;
    }

    /**
     * The layout is inflated with a null parent and attach set to false, so the root comes back
     * detached and the caller decides where it goes.
     */
    public static OnetimeCountDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(Layouts.dialog_onetime_count, null, false);
        // i is updated before every lookup. If GridLayout2 is the first null result, the message
        // names GridLayout2 rather than an earlier id.
        int i = Ids.GridLayout1;
        if (((GridLayout) g.t(i, inflate)) != null) {
            i = Ids.GridLayout2;
            GridLayout gridLayout2 = (GridLayout) g.t(i, inflate);
            if (gridLayout2 != null) {
                i = Ids.tvAttemptedCount;
                TextView textView = (TextView) g.t(i, inflate);
                if (textView != null) {
                    i = Ids.tvAttemptedLabel;
                    TextView textView2 = (TextView) g.t(i, inflate);
                    if (textView2 != null) {
                        i = Ids.tvCancel;
                        TextView textView3 = (TextView) g.t(i, inflate);
                        if (textView3 != null) {
                            i = Ids.tvCorrLabel;
                            TextView textView4 = (TextView) g.t(i, inflate);
                            if (textView4 != null) {
                                i = Ids.tvCorrectCount;
                                TextView textView5 = (TextView) g.t(i, inflate);
                                if (textView5 != null) {
                                    // The title and message texts, and tvUnattemptLabel further
                                    // down, must exist but are not kept.
                                    i = Ids.tvDialogTitle;
                                    if (((TextView) g.t(i, inflate)) != null) {
                                        i = Ids.tvIncorrLabel;
                                        TextView textView6 = (TextView) g.t(i, inflate);
                                        if (textView6 != null) {
                                            i = Ids.tvIncorrectCount;
                                            TextView textView7 = (TextView) g.t(i, inflate);
                                            if (textView7 != null) {
                                                i = Ids.tvMarkedCount;
                                                TextView textView8 = (TextView) g.t(i, inflate);
                                                if (textView8 != null) {
                                                    i = Ids.tvMarkedLabel;
                                                    TextView textView9 = (TextView) g.t(i, inflate);
                                                    if (textView9 != null) {
                                                        i = Ids.tvMessage;
                                                        if (((TextView) g.t(i, inflate)) != null) {
                                                            i = Ids.tvSubmit;
                                                            TextView textView10 = (TextView) g.t(i, inflate);
                                                            if (textView10 != null) {
                                                                i = Ids.tvTimeLeft;
                                                                TextView textView11 = (TextView) g.t(i, inflate);
                                                                if (textView11 != null) {
                                                                    i = Ids.tvTimeLeftLabel;
                                                                    TextView textView12 = (TextView) g.t(i, inflate);
                                                                    if (textView12 != null) {
                                                                        i = Ids.tvUnAttemptedCount;
                                                                        TextView textView13 = (TextView) g.t(i, inflate);
                                                                        if (textView13 != null) {
                                                                            i = Ids.tvUnattemptLabel;
                                                                            if (((TextView) g.t(i, inflate)) != null) {
                                                                                i = Ids.tvUnseenCount;
                                                                                TextView textView14 = (TextView) g.t(i, inflate);
                                                                                if (textView14 != null) {
                                                                                    // Reached only when all nineteen lookups succeeded;
                                                                                    // the root must be a LinearLayout for the cast.
                                                                                    return new OnetimeCountDialogBinding((LinearLayout) inflate, gridLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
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
        // getResourceName converts the first failing id, still held in i, into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // Returns the inflated LinearLayout root, not the grid.
        return this.rootView;
    }
}
