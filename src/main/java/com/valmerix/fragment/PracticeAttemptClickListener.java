/*
 * Handles taps on the practice-and-revise attempt action of TestFragment. A subscribed user goes
 * straight to TestActivity with the practice-test extras. Anyone else is gated by a one-element
 * attempt counter: while it is below 3, a bottom sheet shows how many of the three free attempts
 * remain, and its buttons get AttemptConfirmClickListener and AttemptDismissClickListener. From 3
 * upward, the payment screen opens when the network is available. The counter is an int array, so
 * the fragment and every listener holding it see one shared value.
 */
package com.valmerix.fragment;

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

public final class PracticeAttemptClickListener implements View.OnClickListener {
    /**
     * The fragment is read again on every tap for its subscription flag, ids and host activity, so
     * each tap uses the fragment's current values.
     */
    public final TestFragment fragment;
    /**
     * One-element array holding the number of practice attempts already used. It is shared by
     * reference with the creating fragment, so only index 0 is ever read.
     */
    public final int[] attemptCount;

    public PracticeAttemptClickListener(TestFragment fragment, int[] attemptCount) {
        this.fragment = fragment;
        this.attemptCount = attemptCount;
    }

    @Override
    public void onClick(View v) {
        // A tap that arrives after the fragment is detached is ignored, because getActivity() and
        // startActivity would have no host.
        if (!fragment.isAdded()) {
            return;
        }
        FirebaseAnalytics.getInstance(fragment.activity).logEvent("SubCourse_testTab_PrctRev_atmpt", null);
        if (!fragment.hasActiveSubscription) {
            // Counts 0, 1 and 2 still have free attempts left; 3 or more take the paid path.
            // Example: a count of 1 makes the sheet read "2 out of 3 free attempts left".
            if (attemptCount[0] > 2) {
                // Without a network the payment screen is not opened and the method returns right
                // after d.H.
                if (!CommonUtil.Companion.isNetworkAvailable(fragment.getActivity())) {
                    com.google.android.play.core.appupdate.d.H(fragment.getActivity());
                    return;
                }
                Bundle bun = new Bundle();
                bun.putString("catId", fragment.catId);
                bun.putString("catName", fragment.catName);
                bun.putInt("bundleId", fragment.bundleId);
                bun.putString("source", "Attempted Tests");
                bun.putString("loader", "Attempt Again \nFeature of Acme Unlimited Package");
                bun.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(fragment.getActivity(), PaymentBaseActivity.class);
                intent.putExtras(bun);
                fragment.startActivity(intent);
            } else {
                // A new sheet is inflated on each tap. Its confirm and top-bar listeners receive
                // this listener and the dialog, so they can reach the shared counter and close the
                // sheet.
                HowThisWorksBinding dialogBinding1 = HowThisWorksBinding.inflate(fragment.getLayoutInflater());
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.getActivity());
                bottomSheetDialog.setContentView(dialogBinding1.llRoot);
                ((TextView) dialogBinding1.tvFreeTests).setText((3 - attemptCount[0]) + " out of 3 free attempts left");
                dialogBinding1.tvOk.setOnClickListener(new AttemptConfirmClickListener(this, bottomSheetDialog));
                FirebaseAnalytics.getInstance(fragment.activity).logEvent("PrctRev_atmpt_instr_view", null);
                dialogBinding1.clTopbar.setOnClickListener(new AttemptDismissClickListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
            }
        } else {
            // Subscribers never touch the counter. The test opens in practice mode for the
            // sub-course, with the hierarchy string as the chapter name.
            Intent intent = new Intent(fragment.activity, TestActivity.class);
            intent.putExtra("ChapterIdPracticeTest", fragment.subCourseId);
            intent.putExtra("bundleId", fragment.bundleId);
            intent.putExtra("isActiveSubscriptionOfCourseID", fragment.hasActiveSubscription);
            intent.putExtra("ChapterNamePracticeTest", fragment.hierarchy);
            intent.putExtra("isFromPracticeTest", true);
            fragment.startActivity(intent);
        }
    }
}
