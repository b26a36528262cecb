/*
 * Applies one batch of search results to a ClassAttachSearchActivity, reached through the holder's
 * activity field. run stops the refresh and progress indicators. It then either shows a result
 * count with a new TestListAdapter2 over the list, or shows the placeholder with a no-results
 * message. It reads the activity's binding, search query and class id, and changes views, so it
 * belongs on the UI thread.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.adapter.TestListAdapter2;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SearchResultsUpdateTask implements Runnable {
    public final ClassAttachSearchActivity.SearchActivityHolder holder;
    /**
     * Passed as given to the new adapter when it holds results.
     */
    public final ArrayList<Test> tests;

    public SearchResultsUpdateTask(ClassAttachSearchActivity.SearchActivityHolder searchActivityHolder, ArrayList<Test> arrayList) {
        holder = searchActivityHolder;
        tests = arrayList;
    }

    @Override
    public final void run() {
        ClassAttachSearchActivity classAttachSearchActivity = holder.activity;
        classAttachSearchActivity.binding.swipeRefreshLayout.setRefreshing(false);
        ((ProgressWheel) classAttachSearchActivity.binding.placeholder.progressWheel).stopSpinning();
        ((ProgressWheel) classAttachSearchActivity.binding.placeholder.progressWheel).setVisibility(View.GONE);
        ArrayList<Test> arrayList = tests;
        if (arrayList.size() != 0) {
            int size = arrayList.size();
            // The count and query are rendered as HTML with the query in bold; for example, 4
            // results for "algebra" give "Showing 4 tests for: <b>algebra</b>".
            classAttachSearchActivity.binding.tvResultCount.setText(CommonUtil.Companion.fromHtml("Showing " + size + " tests for: <b>" + classAttachSearchActivity.searchQuery + "</b>"));
            classAttachSearchActivity.binding.tvResultCount.setVisibility(View.VISIBLE);
            ((RelativeLayout) classAttachSearchActivity.binding.placeholder.relativeLayout).setVisibility(View.GONE);
            // Each run sets a fresh adapter rather than updating an existing one; the activity's
            // classId is passed through to it.
            classAttachSearchActivity.binding.rvTests.setAdapter(new TestListAdapter2(classAttachSearchActivity, arrayList, classAttachSearchActivity.classId, false));
            return;
        }
        ((RelativeLayout) classAttachSearchActivity.binding.placeholder.relativeLayout).setVisibility(View.VISIBLE);
        classAttachSearchActivity.binding.tvResultCount.setVisibility(View.GONE);
        classAttachSearchActivity.binding.rvTests.setAdapter(null);
        // With no results, the previous list and result count are cleared.
        // The placeholder is shown and its text changed.
        classAttachSearchActivity.binding.placeholder.tvPlaceholder.setText("No results found for this '" + classAttachSearchActivity.searchQuery + "'. You can try again with a different keyword.");
    }
}
