/*
 * Shows the plan name and amount from the extras above a list of four payment methods. A tap
 * records the chosen method and forwards catId, catName, courseId, bundleId and a payment mode to
 * PaymentBaseActivity, then closes this screen. State lives in the nested holders and plain public
 * fields, which the static helpers and outside callbacks read from the instance passed to them.
 * PaymentSubmission and startVerifiedPayment reach the same hand-over from other entry points.
 * CurrencyAdapter stores a picked currency in the default shared preferences.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.PaymentOptionAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityPaymentOptionBinding;
import com.valmerix.datamodels.CurrencyOptions;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The old choice of payment method for a plan ("bundleId" of "catId"/"catName", "amount"). No
 * payment is taken on this screen: a chosen method hands the order to the current payment screen
 * (PaymentBaseActivity), and what is paid is only ever decided by the app's server.
 */
public class PaymentOptionActivity_Depricated_ extends BaseActivity {

    /** The order being paid. */
    public static final class PaymentInfo {
        public String transactionId = "";
        public String amount = "";
    }

    /** Paytm's order for the payment. */
    public static final class PaytmData {
        public String orderId = "";
    }

    /** Names the payment in analytics events. */
    public static final class PaymentDetails {
        public String paymentMode = "";

        public String getEventSuffix() {
            // Spaces become underscores so the method can be part of an event name. For example,
            // "Net Banking" gives "_Net_Banking", and an empty method gives "".
            return TextUtils.isEmpty(paymentMode) ? "" : "_" + paymentMode.replace(' ', '_');
        }
    }

    /**
     * Hands a payment made outside the app (PhonePe, its transaction id in the map) to the current
     * payment screen, which asks the server about it.
     */
    public final class PaymentSubmission {
        public void submitPayment(Map<String, String> params) {
            // The previous transaction id is kept when the map has no txnid key. The id is stored
            // on paymentInfo and is not among the extras startPayment sends.
            paymentInfo.transactionId = params.containsKey("txnid") ? params.get("txnid") : paymentInfo.transactionId;
            startPayment(PaymentOptionActivity_Depricated_.this, MODE_OTHER);
        }
    }

    /**
     * Modes for startPayment. MODE_NET_BANKING sends the fixed mode Netbanking, while MODE_OTHER
     * sends whatever paymentMode currently holds.
     */
    public static final int MODE_OTHER = 0;
    public static final int MODE_NET_BANKING = 1;

    public ActivityPaymentOptionBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences preferences;
    public UserCacheManager userCacheManager;
    public UserCacheManager userSessionManager;
    public final PaymentInfo paymentInfo = new PaymentInfo();
    public final PaytmData paytmData = new PaytmData();
    public final PaymentDetails paymentDetails = new PaymentDetails();
    public final PaymentSubmission paymentViewModel = new PaymentSubmission();
    public String paymentOption = "";
    public String paymentMode = "";
    public String userId = "";
    public String courseId = "0";
    public String catId = "";
    public String catName = "";
    public String purchasedType = "";
    public String giftName = "";
    public String giftEmail = "";
    public String giftPhone = "";
    public int bundleId;
    public boolean verifyBeforePayment;
    public final ArrayList<CurrencyOptions.Currency> currencyList = new ArrayList<>();
    public BottomSheetDialog currencyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentOptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        // Both fields point to the same UserCacheManager object.
        userSessionManager = userCacheManager;
        // A missing extras bundle becomes empty, so each field takes the default given in its
        // lookup, for example courseId "0" and bundleId 0.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        courseId = extras.getString("courseId", "0");
        catId = extras.getString("catId", "");
        catName = extras.getString("catName", "");
        bundleId = extras.getInt("bundleId", 0);
        purchasedType = extras.getString("purchasedType", "");
        giftName = extras.getString("giftName", "");
        giftEmail = extras.getString("giftEmail", "");
        giftPhone = extras.getString("giftPhone", "");
        paymentInfo.amount = extras.getString("amount", "");
        verifyBeforePayment = extras.getBoolean("verifyBeforePayment", false);
        binding.tvCatName.setText(catName);
        binding.tvTotal.setText(paymentInfo.amount);
        // The positions in this list drive the mode chosen below. Index 2 is the one mapped to
        // MODE_NET_BANKING, so reordering the list changes which method is sent as Netbanking.
        ArrayList<String> options = new ArrayList<>(Arrays.asList("UPI", "Credit / Debit Card", "Net Banking", "Wallets"));
        binding.lvPaymentOptions.setAdapter(new PaymentOptionAdapter(this, options));
        binding.lvPaymentOptions.setOnItemClickListener((parent, view, position, id) -> {
            // Only the tapped row is disabled, so the other rows stay tappable during that time.
            disableButtonClick(view);
            paymentOption = options.get(position);
            // Set before startPayment runs, because startPayment reads activity.paymentMode.
            paymentMode = paymentOption;
            paymentDetails.paymentMode = paymentMode;
            userId = userCacheManager.getUserId();
            firebaseAnalytics.logEvent("Sub_payment_option_click", null);
            // For example, tapping Wallets (position 3) sends paymentMode "Wallets", while tapping
            // Net Banking (position 2) sends "Netbanking".
            startPayment(this, position == 2 ? MODE_NET_BANKING : MODE_OTHER);
        });
    }

    /** Keeps a second tap from starting a second payment while the first one opens. */
    public final void disableButtonClick(View view) {
        view.setEnabled(false);
        // The posted runnable re-enables the view 1500 ms later.
        view.postDelayed(() -> view.setEnabled(true), 1500L);
    }

    /** Hands the order, with the chosen method, to the current payment screen. */
    public static void startPayment(PaymentOptionActivity_Depricated_ activity, int mode) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", activity.catId);
        bundle.putString("catName", activity.catName);
        bundle.putString("courseId", activity.courseId);
        bundle.putInt("bundleId", activity.bundleId);
        // When no method was tapped first, as through PaymentSubmission, MODE_OTHER sends an empty
        // paymentMode.
        bundle.putString("paymentMode", mode == MODE_NET_BANKING ? "Netbanking" : activity.paymentMode);
        bundle.putString("source", "Payment Options");
        Intent intent = new Intent(activity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finishing removes the options screen from the back stack, so going back from the payment
        // screen does not return here.
        activity.finish();
    }

    /** The same hand-over once the user's details were checked (CommonUtil.canMakePayment). */
    public static void startVerifiedPayment(PaymentOptionActivity_Depricated_ activity, int mode) {
        // The event name gains the method suffix, for example Sub_payment_verified_UPI. With no
        // method chosen the bare name is logged.
        activity.firebaseAnalytics.logEvent("Sub_payment_verified" + activity.paymentDetails.getEventSuffix(), null);
        startPayment(activity, mode);
    }

    /** A Paytm transaction ended; its outcome is the server's to tell, so only its message shows. */
    public final void onPaytmTransactionEnded(String message) {
        // The dialog is skipped once the activity is finishing. An empty message falls back to the
        // generic error string.
        if (!isFinishing()) {
            new CommonDialog(this).showDialog(null, TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message,
                    getString(R.string.okay), true, null);
        }
    }

    /** The currencies a price can be shown in; a pick is kept as "payment_currency_type". */
    public final class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.Holder> {
        public final ArrayList<CurrencyOptions.Currency> currencies;

        public CurrencyAdapter(ArrayList<CurrencyOptions.Currency> currencies) {
            this.currencies = currencies;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews created in code, with the padding given in raw pixels.
            TextView view = new TextView(parent.getContext());
            view.setPadding(48, 32, 48, 32);
            view.setTextSize(16f);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            CurrencyOptions.Currency currency = currencies.get(position);
            ((TextView) holder.itemView).setText(currency.getCurrencySymbol() + "  " + currency.getCurrencyType());
            holder.itemView.setOnClickListener(v -> {
                // Only the currency type string is saved, and the bottom sheet closes if it was
                // set.
                preferences.edit().putString("payment_currency_type", currency.getCurrencyType()).apply();
                firebaseAnalytics.logEvent("Sub_curr_select_click", null);
                if (currencyDialog != null) {
                    currencyDialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return currencies == null ? 0 : currencies.size();
        }

        public final class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
