/*
 * Click handler for the net-banking choice on PaymentOptionActivity_Depricated_. It passes the
 * clicked view to disableButtonClick, stores the user id and the mode "Netbanking" on the
 * activity, logs an analytics event, and then starts the payment.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.view.View;

import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class NetBankingClickListener implements View.OnClickListener {
    public final PaymentOptionActivity_Depricated_ activity;
    public NetBankingClickListener(PaymentOptionActivity_Depricated_ paymentOptionActivity) {
        activity = paymentOptionActivity;
    }

    @Override
    public final void onClick(View v) {
        PaymentOptionActivity_Depricated_ activity = this.activity;
        activity.disableButtonClick(v);
        activity.userId = activity.userCacheManager.getUserId();
        activity.paymentMode = "Netbanking";
        activity.firebaseAnalytics.logEvent("Sub_intnational_pay_NetBanking_click", null);
        // Without verifyBeforePayment, startPayment runs at once. With it, startVerifiedPayment
        // runs only when canMakePayment returns true; otherwise the click ends here.
        if (!activity.verifyBeforePayment) {
            PaymentOptionActivity_Depricated_.startPayment(activity, 1);
            return;
        }
        SharedPreferences sharedPreferences = activity.preferences;
        UserCacheManager userCacheManager = activity.userCacheManager;
        if (CommonUtil.Companion.canMakePayment(sharedPreferences, userCacheManager, activity)) {
            PaymentOptionActivity_Depricated_.startVerifiedPayment(activity, 1);
        }
    }
}
