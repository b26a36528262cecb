package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/**
 * The upsell sheet shown on the chapter picker once the free dynamic tests are used up: its button
 * opens the plans of the course's bundle.
 */
public final class ProceedSheetClickListener implements View.OnClickListener {
    public final TestCourseActivity activity;

    public ProceedSheetClickListener(TestCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.analytics.logEvent("DynamicTest_limit_upgrade_click", null);
        activity.bottomSheet.dismiss();
        CommonUtil.Companion.recordPaymentSource(activity, "Dynamic Test Limit");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", activity.courseId);
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        bundle.putInt("bundleId", activity.bundleId);
        bundle.putString("source", "Dynamic Test Limit");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
