// Stand-in for the Paytm payment gateway SDK (com.paytm:pgsdk), which no registry serves here.
// Paytm is a billing service that can't be reached from this machine, so nobody can pay through it:
// startPaymentTransaction answers "unpaid" (a TXN_FAILURE response, as Paytm sends when the user
// leaves without completing the payment). Only a test's own call to setTestResponse(Bundle) makes
// the next transaction answer with that response instead. Only the members the app calls.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {

    private static Bundle testResponse;

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static synchronized PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /**
     * For tests only: the next transaction that starts answers with this response (handed to
     * onTransactionResponse) instead of failing. Used once; null clears it.
     */
    public static synchronized void setTestResponse(Bundle response) {
        testResponse = response;
    }

    /** @param clientCertificate the SDK's PaytmClientCertificate; none is used (the app passes null). */
    public synchronized void initialize(PaytmOrder order, Object clientCertificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
                                                     boolean sendAllChecksumResponseParamsToPG,
                                                     final PaytmPaymentTransactionCallback callback) {
        final Bundle response;
        synchronized (PaytmPGService.class) {
            response = testResponse != null ? testResponse : failedResponse();
            testResponse = null;
        }
        // the real SDK answers later, from its own payment screen
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }

    private Bundle failedResponse() {
        Bundle bundle = new Bundle();
        bundle.putString("STATUS", "TXN_FAILURE");
        bundle.putString("RESPMSG", "User has not completed transaction.");
        if (order != null) {
            bundle.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            bundle.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
        }
        return bundle;
    }
}
