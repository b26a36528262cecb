/*
 * Handles a tap on a numbered cell in a test's question grid by moving the shared TestActivity
 * pager to that question. The cell shows a 1-based question number, which the listener reads back
 * from the view. Before moving, it records the time spent on the question being left, refreshes
 * question states, saves pending changes, hides the grid and collapses the sliding panel. In a
 * sectional test the jump happens only within the current section; otherwise a toast explains why
 * it was refused.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.ViewIds;
import com.valmerix.util.SquareTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Opens the question whose number was tapped in the question grid.
 */
public final class QuestionGridClickListener implements View.OnClickListener {

    /**
     * Gives access to the TestActivity state that this listener reads and changes; its listMode
     * flag picks which analytics event is logged.
     */
    public final TestActivity.QuestionGridHolder gridHolder;
    /**
     * Grid cell whose text is parsed as the question number on each click, so the text must stay a
     * plain integer.
     */
    public final TextView numberView;

    /**
     * Only the cell's text is ever read, so it is stored as a plain TextView.
     */
    public QuestionGridClickListener(TestActivity.QuestionGridHolder gridHolder, SquareTextView numberView) {
        this.gridHolder = gridHolder;
        this.numberView = numberView;
    }

    @Override
    public final void onClick(View v) {
        // Log analytics
        if (!gridHolder.listMode) {
            gridHolder.activity.analytics.logEvent("TestScr_rbScr_grid_ques_click", null);
        } else {
            gridHolder.activity.analytics.logEvent("TestScr_rbScr_list_ques_click", null);
        }
        // This event is logged on every click, in addition to the grid or list event above.
        gridHolder.activity.analytics.logEvent("TestScr_optScr_grid_number_click", null);

        // Converts the 1-based label to a pager index: a cell showing 7 opens item 6. Text that is
        // not an integer throws NumberFormatException.
        int questionIndex = Integer.parseInt(numberView.getText().toString()) - 1;

        // In sectional mode the current pager item and the tapped question are compared by the
        // position of their section names in the sections list.
        if (gridHolder.activity.isSectionalTest) {
            // Sectional test: only questions of the current section can be opened
            int currentSection = gridHolder.activity.sections.indexOf(
                    gridHolder.activity.questions.get(gridHolder.activity.viewPager.getCurrentItem()).getSectionName());
            // indexOf gives -1 for a name absent from the list, so two absent names both give -1
            // and count as the same section.
            int selectedSection = gridHolder.activity.sections.indexOf(
                    gridHolder.activity.questions.get(questionIndex).getSectionName());

            if (selectedSection == currentSection) {
                // Time is charged to the question still on screen, so this must run before
                // setCurrentItem changes the current item. The difference from questionStartTime
                // is the milliseconds spent.
                gridHolder.activity.questionEndTime = System.currentTimeMillis();
                long timeTaken = gridHolder.activity.questionEndTime - gridHolder.activity.questionStartTime;
                gridHolder.activity.saveTimeSpent(gridHolder.activity.viewPager.getCurrentItem(), timeTaken);

                // Question states are refreshed and any unsaved changes are written before the
                // question is left.
                gridHolder.activity.updateQuestionStates();
                if (gridHolder.activity.hasPendingChanges) {
                    gridHolder.activity.savePendingChanges();
                }
                // Hides the grid and pins the question layout above the line view, so it takes the
                // space the grid used.
                gridHolder.activity.binding.gridLayout.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) gridHolder.activity.binding.questionLayout.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ABOVE, ViewIds.line);
                gridHolder.activity.binding.questionLayout.setLayoutParams(layoutParams);
                gridHolder.activity.viewPager.setCurrentItem(questionIndex);

                // Only an expanded or anchored panel is collapsed; other panel states are left
                // unchanged.
                if (gridHolder.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || gridHolder.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    gridHolder.activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            } else {
                // Sections are different
                if (gridHolder.activity.submittedSections.contains(selectedSection)) {
                    // A different section never navigates. This message is shown when the tapped
                    // section's index is in submittedSections.
                    Toast.makeText(gridHolder.activity, "You cannot switch to previous section after submitting",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached for any other section that differs from the current one and has not
                    // been submitted.
                    Toast.makeText(gridHolder.activity,
                            "Please wait till the allotted time for this section is over or submit this section",
                            Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Not sectional: any question can be opened
            gridHolder.activity.questionEndTime = System.currentTimeMillis();
            // Same sequence as the sectional branch, without the section check: time is saved for
            // the question being left before the pager moves.
            long timeTaken = gridHolder.activity.questionEndTime - gridHolder.activity.questionStartTime;
            gridHolder.activity.saveTimeSpent(gridHolder.activity.viewPager.getCurrentItem(), timeTaken);

            gridHolder.activity.updateQuestionStates();
            if (gridHolder.activity.hasPendingChanges) {
                gridHolder.activity.savePendingChanges();
            }
            gridHolder.activity.binding.gridLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) gridHolder.activity.binding.questionLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, ViewIds.line);
            gridHolder.activity.binding.questionLayout.setLayoutParams(layoutParams);
            gridHolder.activity.viewPager.setCurrentItem(questionIndex);

            if (gridHolder.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    || gridHolder.activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                gridHolder.activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
    }
}
