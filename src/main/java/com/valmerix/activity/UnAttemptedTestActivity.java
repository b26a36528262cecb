package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.R;
import com.valmerix.fragment.UnAttemptedTestFragment;

/**
 * The tests of the enrolled courses, unattempted and attempted (UnAttemptedTestFragment on its
 * own screen).
 */
public class UnAttemptedTestActivity extends BaseActivity {
    public ListScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "My Tests");
        screen.rvItems.setVisibility(android.view.View.GONE);
        if (savedInstanceState == null) {
            UnAttemptedTestFragment.sourceScreen = "TESTACTIVITY";
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.flContent, new UnAttemptedTestFragment())
                    .commit();
        }
    }
}
