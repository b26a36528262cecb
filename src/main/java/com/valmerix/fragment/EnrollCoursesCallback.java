/*
 * Handles the answer to the "EnrollMultipleCourses" request started from AllCoursesFragment,
 * reading and resetting that fragment's handlers, selection and preferences.
 */
package com.valmerix.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.adapter.SelectableCourseAdapter;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * After the selected courses are joined, the home screen is started afresh on the learn tab.
 */
public final class EnrollCoursesCallback extends ResponseResolver<FeedbackResponse> {
    public final AllCoursesFragment fragment;

    public EnrollCoursesCallback(AllCoursesFragment fragment, FragmentActivity activity, String params) {
        super(activity, "EnrollMultipleCourses", params);
        this.fragment = fragment;
    }

    @Override
    public void success(FeedbackResponse response) {
        // Both pending runnables are cancelled first, so neither the timeout toast nor the delayed
        // task runs once the answer is in.
        fragment.timeoutHandler.removeCallbacks(fragment.timeoutRunnable);
        fragment.delayHandler.removeCallbacks(fragment.delayedRunnable);
        ProgressDialogHelper.dismiss();
        // The selection list and the adapter's static count are reset together, so a later screen
        // starts with nothing picked.
        fragment.selectedCourseIds.clear();
        SelectableCourseAdapter.setSelectedCount(0);
        // The preference flags are written before the activity check, so they are saved even when
        // the fragment has left its activity.
        fragment.prefs.edit().putBoolean("ISEXPLORE_API_CALL", false).putBoolean("IsAddRemove", true).apply();
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
        intent.putExtra("tab_index", 0);
        // These flags clear the current task, so Back cannot return to the course list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }

    @Override
    public void failure(APIError error) {
        fragment.timeoutHandler.removeCallbacks(fragment.timeoutRunnable);
        ProgressDialogHelper.dismiss();
        super.failure(error);
    }
}
