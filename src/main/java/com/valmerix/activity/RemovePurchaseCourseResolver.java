/*
 * Handles the server reply to a course removal on LeaveCourseActivity, giving the base resolver
 * the activity and message under the "RemovePurchaseCourse" label.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DpUtil;

public final class RemovePurchaseCourseResolver extends ResponseResolver<FeedbackResponse> {

    public final LeaveCourseActivity.LeaveCourseListener holder;
    public final int position;

    public RemovePurchaseCourseResolver(LeaveCourseActivity.LeaveCourseListener holder, LeaveCourseActivity activity, String message, int position) {
        super(activity, true, true, "RemovePurchaseCourse", message);
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void failure(APIError error) {

    }

    @Override
    public void success(FeedbackResponse response) {
        // Removes the row at the index captured when the request began, so that index must still
        // match; failure leaves the list unchanged.
        LeaveCourseActivity activity = holder.activity;
        activity.courses.remove(position);
        activity.adapter.notifyDataSetChanged();
        DpUtil.updateListHeight(activity.courseList);
    }

}
