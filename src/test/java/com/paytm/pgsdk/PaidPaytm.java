package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

import java.util.function.Consumer;

/** For tests: the Paytm SDK paying every transaction; gateway learns the id of each paid one. */
public class PaidPaytm extends PaytmPGService {

    private final Consumer<String> gateway;

    private PaidPaytm(Consumer<String> gateway) {
        this.gateway = gateway;
    }

    /** null restores the stand-in that never pays. */
    public static void use(Consumer<String> gateway) {
        service = gateway == null ? new PaytmPGService() : new PaidPaytm(gateway);
    }

    @Override
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParametersToPGServer,
                                        PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        response.putString("STATUS", "TXN_SUCCESS");
        response.putString("ORDERID", order.requestParamMap.get("ORDER_ID"));
        response.putString("TXNAMOUNT", order.requestParamMap.get("TXN_AMOUNT"));
        gateway.accept(order.requestParamMap.get("ORDER_ID"));
        callback.onTransactionResponse(response);
    }
}
