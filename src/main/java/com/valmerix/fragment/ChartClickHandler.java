/*
 * Routes three unrelated callbacks through one object that holds a fragment and an int mode. As an
 * RxJava error consumer it logs Er_atmptTest on an UnAttemptedTestFragment. As a list item click
 * it uses the mode to pick either a course list or a dynamic test timer dialog. As a chart value
 * listener it logs a click on a QuizScoreFragment. Each callback casts the stored fragment to the
 * type it needs, so the fragment passed in must match whichever callback it is registered for.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.util.CommonUtil;
import com.github.mikephil.charting.data.Entry;

import io.reactivex.rxjava3.functions.Consumer;

public final class ChartClickHandler implements Consumer<Throwable>, ItemClickCallback, com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public final int mode;
    public final Fragment fragment;

    public ChartClickHandler(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable th) throws Throwable {
        ((UnAttemptedTestFragment) this.fragment).analytics.logEvent("Er_atmptTest", null);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Mode 1 expects a CourseSubFragment, and every other mode value expects a
        // DynamicTestDialogFragment, so a mismatched fragment and mode throws ClassCastException.
        switch (this.mode) {
            case 1:
                CourseSubFragment courseSubFragment = (CourseSubFragment) this.fragment;
                FragmentActivity activity = courseSubFragment.getActivity();
                // With no network the item is not opened and the activity is handed to the call
                // below instead; openItem runs only when a connection is reported.
                if (!CommonUtil.Companion.isNetworkConnected(activity)) {
                    com.google.android.play.core.appupdate.d.H(courseSubFragment.getActivity());
                    return;
                }
                courseSubFragment.openItem(position);
                return;
            default:
                DynamicTestDialogFragment dynamicTestDialogFragment = (DynamicTestDialogFragment) this.fragment;
                // Position 0 is logged as the no-timer choice and any other position as a timer
                // with a value; selectTimer receives the position in both cases.
                if (position == 0) {
                    dynamicTestDialogFragment.firebaseAnalytics.logEvent("DynamicTest_NoTimer", null);
                } else {
                    dynamicTestDialogFragment.firebaseAnalytics.logEvent("DynamicTest_TimerWithValue", null);
                }
                dynamicTestDialogFragment.selectTimer(position);
                return;
        }
    }

    @Override
    public void onValueSelected(Entry entry, com.github.mikephil.charting.highlight.Highlight h) {
        ((QuizScoreFragment) this.fragment).firebaseAnalytics.logEvent("TestResultScr_barChart_click", null);
    }
}
