/*
 * Opens the practice bottom sheet from the attempt-test card on the scheduled-test panel. Each tap
 * inflates a new sheet and stores its two recycler views and its title in public fields of
 * TestInstructionsActivity. It attaches fresh chapter containers and a course list built from the
 * activity's practiceCourses. Taps on a course row reach PracticeCourseItemListener, which reaches
 * the activity again through this listener's activity field.
 */
package com.valmerix.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterListAdapter2;
import com.valmerix.adapter.CourseListAdapter4;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PracticeScheduleClickListener implements View.OnClickListener {

  /**
   * The screen whose fields this listener overwrites on every tap, so those fields always point at
   * the most recently opened sheet.
   */
  public final TestInstructionsActivity activity;

  public PracticeScheduleClickListener(TestInstructionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.analytics.logEvent("TestScr_schedule_prctSession", null);
    BottomSheetDialog dialog = new BottomSheetDialog(activity,
        StyleIds.AppBottomSheetDialogTheme2);
    View sheetView = LayoutInflater.from(activity).inflate(LayoutIds.bsd_attempt_a_practice_test, null);
    dialog.setContentView(sheetView);
    dialog.show();
    activity.enrolledRecycler = (RecyclerView) sheetView.findViewById(ViewIds.rvEnrolledCourses2);
    activity.chapterRecycler = (RecyclerView) sheetView.findViewById(ViewIds.rvChapterList);
    activity.titleText = (TextView) sheetView.findViewById(ViewIds.tv1);
    activity.titleText.setText("Practice & Revise");
    // A new map and list are made on each open, so chapters from an earlier sheet never carry
    // over. The adapter and the activity share these same container objects.
    activity.chapterMap = new HashMap<>();
    activity.chapterList = new ArrayList<>();
    activity.chapterAdapter = new ChapterListAdapter2(activity, activity.chapterMap,
        activity.chapterList,
        new ArrayList<>(), "", "", false);
    activity.chapterRecycler.setAdapter(activity.chapterAdapter);
    androidx.constraintlayout.core.f.h(1, activity.chapterRecycler);

    activity.enrolledRecycler.setVisibility(0);
    // Rows come from practiceCourses, which onCreate fills from the enrolled courses stored in
    // preferences. An empty list gives a sheet with no course rows.
    CourseListAdapter4 courseAdapter = new CourseListAdapter4(activity,
        activity.practiceCourses, "", new PracticeCourseItemListener(this));

    // The key listener gets this dialog so it can act on this particular sheet.
    dialog.setOnKeyListener(new PracticeScheduleKeyListener(this, dialog));
    activity.enrolledRecycler.setAdapter(courseAdapter);

    activity.enrolledRecycler.setLayoutManager(new LinearLayoutManager(activity));

    dialog.show();
  }

}
