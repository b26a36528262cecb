/*
 * Takes a PaymentDetails value from an RxJava stream and turns it into PayU payment parameters and
 * hashes. It then starts a Google Pay availability check and, when the post data builds with code
 * 0, a payment-related-details task bound to the LearnFragment. onNext does all the work inside
 * one try block, so an exception from filling the parameters or starting either request is printed
 * and reported as a crash_cause analytics event instead of reaching the stream.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import com.valmerix.datamodels.payment.PaymentDetails;
import com.valmerix.util.CommonUtil;
import com.payu.gpay.GPay;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentObserver implements Observer<Object> {
    public final LearnFragment learnFragment;

    public PaymentObserver(LearnFragment learnFragment) {
        this.learnFragment = learnFragment;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object o) {
        // The cast runs before the try block, so an emitted value that is not PaymentDetails
        // throws ClassCastException instead of being reported as crash_cause.
        PaymentDetails paymentDetails = (PaymentDetails) o;
        LearnFragment fragment = this.learnFragment;
        try {
            PaymentParams mPaymentParams = new PaymentParams();
            mPaymentParams.setKey(paymentDetails.getKey());
            mPaymentParams.setAmount(paymentDetails.getAmount());
            mPaymentParams.setProductInfo(paymentDetails.getProductInfo());
            // The first name is the text before the first space, so "first last" gives "first"; a
            // null name leaves the first name unset.
            if(paymentDetails.getName() != null)
                mPaymentParams.setFirstName(paymentDetails.getName().split(" ")[0]);
            // Every plus sign is removed from the email, so "a+tag" becomes "atag"; a null email
            // throws here and lands in the catch below.
            mPaymentParams.setEmail(paymentDetails.getEmail().replaceAll("[+]+", ""));
            mPaymentParams.setTxnId(paymentDetails.getTxnId());
            mPaymentParams.setPhone(paymentDetails.getPhone());
            mPaymentParams.setSurl(paymentDetails.getSurl());
            mPaymentParams.setFurl(paymentDetails.getFurl());
            mPaymentParams.setUdf1(paymentDetails.getUdf1());
            mPaymentParams.setUdf2(paymentDetails.getUdf2());
            mPaymentParams.setUdf3(paymentDetails.getUdf3());
            mPaymentParams.setUdf4(paymentDetails.getUdf4());
            mPaymentParams.setUdf5(paymentDetails.getUdf5());
            String merchantKey = mPaymentParams.getKey();
            // generateHashes receives the fully filled parameters plus the salt, so a field
            // changed after this line would not be reflected in the payment hash set next.
            PayuHashes payuHashes = CommonUtil.Companion.generateHashes(mPaymentParams, paymentDetails.getSalt());
            mPaymentParams.setHash(payuHashes.getPaymentHash());
            PayuConfig payuConfig = new PayuConfig();
            payuConfig.setEnvironment(0);
            com.payu.india.Payu.Payu.setInstance(fragment.activity);

            PayUGooglePayAvailabilityListener googlePayAvailabilityListener = new PayUGooglePayAvailabilityListener() {
                @Override
                public void onGooglePayAvailable() {
                }

                @Override
                public void onGooglePayUnavailable() {
                }
            };

            // The availability check reuses the payment-related-details hash and merchant key that
            // the web service request below also uses.
            GPay.getInstance().checkForPaymentAvailability(fragment.activity, googlePayAvailabilityListener, payuHashes.getPaymentRelatedDetailsForMobileSdkHash(), merchantKey, "default");

            MerchantWebService merchantWebService = new MerchantWebService();
            merchantWebService.setKey(mPaymentParams.getKey());
            merchantWebService.setCommand("payment_related_details_for_mobile_sdk");
            // Without user credentials, var1 falls back to "default", the same string passed to
            // the Google Pay check above.
            merchantWebService.setVar1(mPaymentParams.getUserCredentials() == null ? "default" : mPaymentParams.getUserCredentials());
            merchantWebService.setHash(payuHashes.getPaymentRelatedDetailsForMobileSdkHash());
            PostData postData = new com.payu.india.PostParams.MerchantWebServicePostParams(merchantWebService).getMerchantWebServicePostParams();
            // Only when the post data code is 0 is the config filled and the details task started;
            // any other code ends onNext without a request or an event.
            if (postData.getCode() == 0) {
                payuConfig.setData(postData.getResult());
                new com.payu.india.Tasks.GetPaymentRelatedDetailsTask(fragment).execute(payuConfig);
            }
        }
        catch(Exception e) {
            // Failures are printed, then logged as crash_cause with the exception message under
            // exc, which can be null for exceptions created without a message.
            e.printStackTrace();
            com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics = fragment.firebaseAnalytics;
            Bundle bundle = new Bundle();
            bundle.putString("exc", e.getMessage());
            firebaseAnalytics.logEvent("crash_cause", bundle);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        e.getLocalizedMessage();
    }

    @Override
    public void onComplete() {

    }
}
