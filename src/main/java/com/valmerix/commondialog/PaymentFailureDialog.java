/*
 * Bottom sheet that shows the plan of a failed payment, read from the failed_* preferences, and
 * sends every retry option to the payment screen for that plan. onCreateView resolves the host
 * activity, reads the preferences, picks the Indian or international option group, and binds one
 * shared retry listener to six views. A retry starts the payment screen from the host activity
 * with RETRY_PAYMENT_REQUEST, so the host, not this sheet, receives the result. Contact us opens
 * the call-back screen instead.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.valmerix.databinding.PaymentFailureDialogBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shown after a failed payment: the plan that was being bought (kept in the "failed_*"
 * preferences) and the ways to try again. Every way reopens the payment screen for that plan,
 * where the server takes the payment; "isIndianIP" picks the Indian or the international
 * options.
 */
public class PaymentFailureDialog extends BottomSheetDialogFragment {

    /** The request code of the payment screen a retry opens. */
    public static final int RETRY_PAYMENT_REQUEST = 4321;

    /**
     * This is null when the sheet is created through the no-argument constructor; onCreateView
     * then uses the attached activity.
     */
    private Activity host;

    public PaymentFailureDialog() {
    }

    public PaymentFailureDialog(Activity host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (host == null) {
            host = requireActivity();
        }
        PaymentFailureDialogBinding binding = PaymentFailureDialogBinding.inflate(inflater);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(host);
        // The Indian options are the default. No arguments or no isIndianIP key both give true,
        // and only an explicit false shows the international group.
        boolean indian = getArguments() == null || getArguments().getBoolean("isIndianIP", true);
        binding.llIndian.setVisibility(indian ? View.VISIBLE : View.GONE);
        binding.llInternational.setVisibility(indian ? View.GONE : View.VISIBLE);
        binding.tvPaymentBundleTitle.setText(prefs.getString("failed_cat_name", ""));
        // The price is the symbol followed by the amount; for example, "$" and "49" give "$49".
        // Missing values give empty strings.
        binding.tvPaymentPrice.setText(prefs.getString("failed_currency_symbol", "") + prefs.getString("failed_final_amount", ""));

        View.OnClickListener retry = view -> {
            FirebaseAnalytics.getInstance(host).logEvent("Learn_FailPop_retry_click", null);
            CommonUtil.recordPaymentSource(host, "Payment Failure Popup");
            Bundle extras = new Bundle();
            // Missing preferences fall back to "0" for the ids and the name and to an empty invite
            // code. So the payment screen gets "0" where the title showed an empty name.
            extras.putString("catId", prefs.getString("failed_catid", "0"));
            extras.putString("catName", prefs.getString("failed_cat_name", "0"));
            extras.putString("courseId", prefs.getString("failed_courseid", "0"));
            extras.putString("inviteCode", prefs.getString("failed_invite_token", ""));
            extras.putString("source", "Payment Failure Popup");
            Intent intent = new Intent().setClassName(host, CourseNavigationUtil.PAYMENT).putExtras(extras);
            host.startActivityForResult(intent, RETRY_PAYMENT_REQUEST);
            dismiss();
        };
        binding.cvGpayFailure.setOnClickListener(retry);
        binding.cvPhonePeFailure.setOnClickListener(retry);
        binding.cvOtherOptionFailure.setOnClickListener(retry);
        binding.cvPayPal.setOnClickListener(retry);
        binding.cvPayViaCard.setOnClickListener(retry);
        binding.tvViewMorePlans.setOnClickListener(retry);
        binding.tvContactUs.setOnClickListener(view -> {
            Intent intent = new Intent().setClassName(host, "com.valmerix.activity.ScheduleCallBackActivity");
            host.startActivity(intent);
            dismiss();
        });
        return binding.getRoot();
    }
}
