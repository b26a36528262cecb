/*
 * Closes the home drawer and opens the payment screen for the e-money balance. It stops early when
 * there is no network. The extras tell the payment screen which course and bundle the payment is
 * for, where the tap came from, and that e-money should be applied.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/**
 * Drawer e-money entry: closes the drawer and opens the payment screen with the e-money balance
 * applied.
 */
public final class EmoneyItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public EmoneyItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        // Without a network, the handler calls d.H and returns before the analytics event is
        // logged or the payment screen starts.
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.google.android.play.core.appupdate.d.H(activity);
            return;
        }
        activity.firebaseAnalytics.logEvent("sb_EMoney", null);
        Bundle bundle = new Bundle();
        // The course id is the text "0" and is sent as a String extra.
        bundle.putString("courseId", "0");
        bundle.putString("source", "StudyNest Money SideBar");
        bundle.putBoolean("apply_emoney", true);
        // The bundle id is read from the home activity when the tap happens.
        bundle.putInt("bundleId", activity.bundleId);
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
