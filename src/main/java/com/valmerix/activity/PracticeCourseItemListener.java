/*
 * Opens the practice-and-revise screen for the course tapped in the practice sheet's course list.
 * The chosen course's id, title and image are saved in shared preferences before
 * PracticeReviseActivity starts with the id and name as extras. Taps are throttled through the
 * activity's lastClickTime.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.valmerix.callback.ItemClickCallback;

public final class PracticeCourseItemListener implements ItemClickCallback {

  public final PracticeScheduleClickListener scheduleListener;

  public PracticeCourseItemListener(PracticeScheduleClickListener practiceScheduleClickListener) {
    this.scheduleListener = practiceScheduleClickListener;
  }

  @Override
  public final void onItemClick(int position, View view) {
    long now = SystemClock.elapsedRealtime();
    TestInstructionsActivity activity = scheduleListener.activity;
    // Ignore repeated taps within a second
    if (now - activity.lastClickTime > 1000L) {
      // position indexes practiceCourses, the same list PracticeScheduleClickListener gives the
      // course adapter, so the tapped row and the list entry match.
      activity.prefs.edit().putString("practiceReviseCourseId",
          activity.practiceCourses.get(position).getCourseId()).apply();
      activity.prefs.edit().putString("practiceReviseCourseName",
          activity.practiceCourses.get(position).getTitle()).apply();
      activity.prefs.edit().putString("practiceReviseCourseImage",
          activity.practiceCourses.get(position).getImage()).apply();
      Intent intent = new Intent(activity, PracticeReviseActivity.class);
      intent.putExtra("courseId", activity.practiceCourses.get(position).getCourseId());
      intent.putExtra("courseName", activity.practiceCourses.get(position).getTitle());
      activity.startActivity(intent);
    }
    activity.lastClickTime = now;
  }

}
