package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.fragment.UnAttemptedTestFragment;

/**
 * The tests of the enrolled courses, unattempted and attempted (UnAttemptedTestFragment on its
 * own screen). The fragment reads the enrolled courses and categories that RecommendedDocActivity
 * loads.
 */
public class UnAttemptedTestActivity extends RecommendedDocActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = findViewById(R.id.tvTitle);
        title.setText("My Tests");
        title.setOnClickListener(null);
    }

    @Override
    public void setupTabs() {
        // The fragment reads this docs-screen host's enrolled courses and shows its own
        // unattempted and attempted tabs.
        UnAttemptedTestFragment.sourceScreen = "DOCSCREEN";
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new UnAttemptedTestFragment(), "Tests");
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setVisibility(View.VISIBLE);
    }
}
