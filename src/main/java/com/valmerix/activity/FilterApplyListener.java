/*
 * Applies the choice made in the attempted-test filter sheet. On confirm it closes the sheet,
 * highlights the chosen row, stores that test's id on the activity and reloads questions from the
 * first page; with no choice it shows a toast.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

public final class FilterApplyListener implements android.view.View.OnClickListener {

    private final ForumActivity1 forum;
    private final com.google.android.material.bottomsheet.BottomSheetDialog dialog;


    public FilterApplyListener(ForumActivity1 forum, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.forum = forum;
        this.dialog = dialog;


    }


    @Override
    public final void onClick(View view) {
        // -1 in selectedOption counts as no choice, and the sheet stays open; toast duration 0 is
        // LENGTH_SHORT.
        if (forum.selectedOption != -1) {
            dialog.dismiss();

            // One index picks both the highlighted row and the test, each list bounds-checked on
            // its own. For example, index 2 with three tests stores the third test's id.
            if (forum.selectedOption < forum.optionsAdapter.getItemCount()) {
                forum.optionsAdapter.selectedPosition = (forum.selectedOption);
                forum.optionsAdapter.notifyDataSetChanged();
            }
            if (forum.selectedOption < forum.tests.size()) {
                forum.selectedTestId = String.valueOf(forum.tests.get(forum.selectedOption).getId());
            }
            forum.runOnUiThread(new ReloadQuestionsRunnable(this));
        } else {
            Toast.makeText(forum, "Please select an option!", 0).show();
        }
    }

    static final class ReloadQuestionsRunnable implements Runnable {
        final FilterApplyListener listener;

        ReloadQuestionsRunnable(FilterApplyListener listener) {
            this.listener = listener;
        }


        @Override
        public final void run() {
            // Page 0 makes the next response replace the list instead of appending to it, and
            // paging starts over.
            listener.forum.pageNumber = 0;
            listener.forum.hasMore = true;
            listener.forum.loading = false;
            listener.forum.loadAttemptedQuestions();
        }
    }


}
