/*
 * Handles a tap on a chapter's practice-test entry, choosing one of three paths from the adapter's
 * subscription flag and a free-attempt count held in a one-element array. Subscribers go straight
 * to TestActivity. Non-subscribers with more than four recorded attempts are sent to
 * PaymentBaseActivity when online. Everyone else sees a bottom sheet with the remaining free
 * attempts: its OK button records an attempt and starts the test, and its top bar opens payment.
 * The array is kept by reference, so an increment made inside the sheet is seen by later clicks on
 * this listener and by any other holder of the same array.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmerix.activity.TestActivity;
import com.valmerix.databinding.HowThisWorksBinding;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PracticeTestClickListener implements View.OnClickListener {
    /**
     * One-element array so the count can be raised from the sheet's inner listener. Its value
     * decides whether a non-subscriber gets the free-attempt sheet or the payment screen.
     */
    public final int[] openCount;
    public final int position;
    public final ChapterListAdapter2 chapterListAdapter2;

    public PracticeTestClickListener(ChapterListAdapter2 chapterListAdapter2, int[] openCount, int i) {
        this.chapterListAdapter2 = chapterListAdapter2;
        this.openCount = openCount;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        final ChapterListAdapter2 chapterListAdapter2 = this.chapterListAdapter2;
        // Subscribers skip the free-attempt count entirely and open the practice test directly,
        // with no attempt recorded.
        if (chapterListAdapter2.isActiveSubscription) {
            intent = new Intent(chapterListAdapter2.activity, TestActivity.class);
            intent.putExtra("ChapterIdPracticeTest", chapterListAdapter2.chapterList.get(position).getChapterId());
            // bundleId is held as a string and parsed on every path here; a non-numeric value
            // makes parseInt throw NumberFormatException.
            intent.putExtra("bundleId", Integer.parseInt(chapterListAdapter2.bundleId));
            intent.putExtra("isActiveSubscriptionOfCourseID", chapterListAdapter2.isActiveSubscription);
            intent.putExtra("ChapterNamePracticeTest", chapterListAdapter2.chapterList.get(position).getChapterName());
            intent.putExtra("isFromPracticeTest", true);
            chapterListAdapter2.activity.startActivity(intent);
        } else if (openCount[0] > 4) {
            CommonUtil.Companion.getClass();
            // When offline, control passes to H and the method returns before any payment screen
            // opens.
            if (!CommonUtil.Companion.isOnline(chapterListAdapter2.activity)) {
                com.google.android.play.core.appupdate.d.H(chapterListAdapter2.activity);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("bundleId", Integer.parseInt(chapterListAdapter2.bundleId));
            bundle.putString("source", "Attempted Tests");
            bundle.putString("loader", "Attempt Again \nFeature of Acme Infinity Package");
            bundle.putBoolean("loader_icon_Invisible", true);
            Intent intent2 = new Intent(chapterListAdapter2.activity, PaymentBaseActivity.class);
            intent2.putExtras(bundle);
            chapterListAdapter2.activity.startActivity(intent2);
        } else {
            HowThisWorksBinding c = HowThisWorksBinding.inflate(chapterListAdapter2.activity.getLayoutInflater());
            final BottomSheetDialog dialog2 = new BottomSheetDialog(chapterListAdapter2.activity);
            dialog2.setContentView(c.rootView);
            // 0 is View.VISIBLE, so the top bar that leads to the upgrade flow shows on the sheet.
            c.clTopbar.setVisibility(0);
            ((TextView) c.tvFreeTests).setText((5 - openCount[0]) + " out of 5 free attempts left");
            c.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View okView) {
                    Intent testIntent = new Intent(chapterListAdapter2.activity, TestActivity.class);
                    testIntent.putExtra("ChapterIdPracticeTest", chapterListAdapter2.chapterList.get(position).getChapterId());
                    testIntent.putExtra("ChapterNamePracticeTest", chapterListAdapter2.chapterList.get(position).getChapterName());
                    testIntent.putExtra("isFromPracticeTest", true);
                    testIntent.putExtra("bundleId", Integer.parseInt(chapterListAdapter2.bundleId));
                    testIntent.putExtra("isActiveSubscriptionOfCourseID", chapterListAdapter2.isActiveSubscription);
                    // The pre-increment raises the shared array and stores the new value in one
                    // step. After the fifth confirmed attempt the count is 5, so later taps take
                    // the payment path. Dismissing the sheet without OK records nothing.
                    chapterListAdapter2.preferences.edit().putInt("practiceOpenCount", ++openCount[0]).apply();
                    FirebaseAnalytics.getInstance(chapterListAdapter2.activity).logEvent("PrctRev_atmpt_instr_okay", null);
                    chapterListAdapter2.activity.startActivity(testIntent);
                    dialog2.dismiss();
                }
            });
            // Logged each time the sheet is built, before it is shown.
            FirebaseAnalytics.getInstance(chapterListAdapter2.activity).logEvent("PrctRev_atmpt_instr_view", null);
            c.clTopbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View upgradeView) {
                    Bundle upgradeBundle = new Bundle();
                    // Unlike the exhausted-attempt path, this upgrade bundle carries courseId and
                    // a different source label.
                    upgradeBundle.putInt("bundleId", Integer.parseInt(chapterListAdapter2.bundleId));
                    upgradeBundle.putString("courseId", chapterListAdapter2.courseId);
                    upgradeBundle.putString("source", "Dynamic Test Screen");
                    Intent paymentIntent = new Intent(chapterListAdapter2.activity, PaymentBaseActivity.class);
                    FirebaseAnalytics.getInstance(chapterListAdapter2.activity).logEvent("PrctRev_atmpt_instr_upgrd", null);
                    paymentIntent.putExtras(upgradeBundle);
                    chapterListAdapter2.activity.startActivity(paymentIntent);
                    dialog2.dismiss();
                }
            });
            dialog2.show();
        }
    }
}
