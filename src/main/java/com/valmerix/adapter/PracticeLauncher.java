/*
 * Called by both practice-card listeners. It chooses between the plans screen and the practice
 * screen and fills that screen's extras. The count is only read here, never changed.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.activity.PracticeReviseActivity;
import com.valmerix.payment.ui.PaymentBaseActivity;

/**
 * Opening a practice from a practice card. Without an active subscription five practice opens
 * are free ("practiceOpenCount"); after that the card leads to the plans of the course's bundle.
 */
final class PracticeLauncher {
    private PracticeLauncher() {
    }

    static void open(Activity activity, boolean isActiveSubscription, int[] openCount, String courseId,
                     String chapterName, int bundleId, String catName, String catId) {
        // The count is checked only without a subscription, thanks to the short-circuit. For
        // example, a count of 4 still opens the practice, while 5 opens the plans. The array must
        // then have at least one slot.
        if (!isActiveSubscription && openCount[0] > 4) {
            Bundle bundle = new Bundle();
            bundle.putInt("bundleId", bundleId);
            bundle.putString("courseId", courseId);
            bundle.putString("catId", catId);
            bundle.putString("catName", catName);
            // The plans screen always sees "Practice" as its source, whichever card was tapped.
            bundle.putString("source", "Practice");
            Intent intent = new Intent(activity, PaymentBaseActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(activity, PracticeReviseActivity.class);
        intent.putExtra("courseId", courseId);
        // The chapter name is sent under the "courseName" key.
        intent.putExtra("courseName", chapterName);
        intent.putExtra("isActiveSubscriptionOfCourseID", isActiveSubscription);
        // Category extras are added only for a non-empty name; with an empty name the category id
        // is not sent either.
        if (catName != null && !catName.isEmpty()) {
            intent.putExtra("CAT_ID", catId);
            intent.putExtra("CAT_NAME", catName);
        }
        activity.startActivity(intent);
    }
}
