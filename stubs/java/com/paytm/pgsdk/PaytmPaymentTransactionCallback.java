// Stand-in for the Paytm payment SDK (billing), which no registry serves.
package com.paytm.pgsdk;

import android.os.Bundle;

/** Told how a transaction ended; the bundle holds STATUS, RESPMSG and ORDERID. */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle response);
}
