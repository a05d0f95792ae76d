/*
 * Stand-in for the Paytm payment SDK's service (the real SDK is not served by any registry).
 * It opens no payment page and takes no money: every transaction comes back cancelled, unpaid.
 */
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {

    static PaytmPGService service = new PaytmPGService();

    PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return service;
    }

    public void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParametersToPGServer,
                                        PaytmPaymentTransactionCallback callback) {
        callback.onTransactionCancel("Transaction cancelled: no payment was made", null);
    }
}
