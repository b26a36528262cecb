/*
 * Opens a bottom sheet listing the payment activity's currencies when the currency option is
 * tapped. It logs a click event, inflates the sheet layout, keeps the dialog in the activity's
 * currencyDialog field, shows it, and then fills its list with a CurrencyAdapter built over
 * currencyList.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.databinding.DialogRecyclerBinding;
import com.valmerix.datamodels.CurrencyOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class CurrencyClickListener implements View.OnClickListener {
    public final PaymentOptionActivity_Depricated_ activity;

    public CurrencyClickListener(PaymentOptionActivity_Depricated_ paymentOptionActivity_Depricated_) {
        this.activity = paymentOptionActivity_Depricated_;
    }

    @Override
    public final void onClick(View view) {
        final PaymentOptionActivity_Depricated_ paymentOptionActivity_Depricated_ = this.activity;
        paymentOptionActivity_Depricated_.firebaseAnalytics.logEvent("Sub_intnational_curr_click", null);
        ArrayList<CurrencyOptions.Currency> arrayList = paymentOptionActivity_Depricated_.currencyList;
        DialogRecyclerBinding inflatePaymentOptions = DialogRecyclerBinding.inflatePaymentOptions(paymentOptionActivity_Depricated_.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(paymentOptionActivity_Depricated_);
        // The dialog is stored on the activity before it is shown, which keeps the open sheet
        // reachable from the activity.
        paymentOptionActivity_Depricated_.currencyDialog = dialog;
        dialog.setContentView(inflatePaymentOptions.rootView);
        paymentOptionActivity_Depricated_.currencyDialog.setCancelable(true);
        paymentOptionActivity_Depricated_.currencyDialog.setCanceledOnTouchOutside(true);
        try {
            // Showing is skipped for a finishing or destroyed activity. The popup view event is
            // logged only when a show is attempted. Any exception from show() is printed and
            // swallowed, so the adapter setup below still runs.
            if (!paymentOptionActivity_Depricated_.isFinishing() && !paymentOptionActivity_Depricated_.isDestroyed()) {
                paymentOptionActivity_Depricated_.firebaseAnalytics.logEvent("Sub_curr_popup_view", null);
                paymentOptionActivity_Depricated_.currencyDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter and layout manager are attached after show(). RecyclerView lays out its rows
        // once it has both, so the list fills even though the sheet is already visible.
        PaymentOptionActivity_Depricated_.CurrencyAdapter currencyAdapter = paymentOptionActivity_Depricated_.new CurrencyAdapter(arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(paymentOptionActivity_Depricated_, 1, false);
        RecyclerView recyclerView = inflatePaymentOptions.list;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(currencyAdapter);
    }
}
