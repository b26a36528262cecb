/*
 * Runs once when a class test's details arrive. It keeps them on the activity and builds one
 * ranking fragment per tab title, each given the same details with its own result type and order.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.ClassTestDetails;

/**
 * Builds the three ranking tabs of a class test from its details: top scorers and top accuracy
 * (best first) and low performing (weakest first). One-shot.
 */
public final class TestDetailObserver implements Observer<ClassTestDetails> {
    public final TestDetailTableActivity activity;

    public TestDetailObserver(TestDetailTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ClassTestDetails details) {
        activity.viewModel.testDetails.removeObserver(this);
        activity.classTestDetails = details;
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        // Entry i configures tab i, so tab 2 uses Marks with isTopList false, the weakest-first
        // list. The loop reads these arrays by tabTitles index, so tabTitles may hold at most
        // three titles.
        String[] resultTypes = {"Marks", "Accuracy", "Marks"};
        boolean[] topLists = {true, true, false};
        for (int i = 0; i < activity.tabTitles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("ResultType", resultTypes[i]);
            bundle.putBoolean("isTopList", topLists[i]);
            bundle.putParcelable("ClassTestDetail", details);
            adapter.addFragment(LeaderboardFragment2.newInstance(bundle), activity.tabTitles[i]);
        }
        ((ViewPager) activity.binding.feedbackIcon).setAdapter(adapter);
    }
}
