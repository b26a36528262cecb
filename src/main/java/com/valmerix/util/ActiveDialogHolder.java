package com.valmerix.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.valmerix.Course.CourseClickListener2;
import com.valmerix.databinding.PhoneNumberDialogBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The popup asking for a verified phone number before an action that needs one. Its button opens
 * the phone screen; the popup is kept here so that button can close it.
 */
public final class ActiveDialogHolder {

    public static Dialog dialog;

    private ActiveDialogHolder() {
    }

    /** message replaces the layout's own text when not empty. */
    public static void show(Activity activity, String message) {
        PhoneNumberDialogBinding binding = PhoneNumberDialogBinding.inflate(activity.getLayoutInflater());
        if (!TextUtils.isEmpty(message)) {
            ((TextView) binding.messageText).setText(message);
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString("screen", activity.getLocalClassName());
        binding.verifyCard.setOnClickListener(new CourseClickListener2(analytics, bundle, activity, 5));
        Dialog popup = new Dialog(activity);
        popup.setContentView(binding.getRoot());
        popup.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog = popup;
            popup.show();
            analytics.logEvent("Phone_No_Popup_view", bundle);
        }
    }

    public static void showDialog(Activity activity, String message) {
        show(activity, message);
    }

    public static void showMessage(Activity activity, String message) {
        show(activity, message);
    }
}
