// Stand-in for the Paytm payment gateway SDK (com.paytm:pgsdk), which no registry serves here:
// the order parameters handed to PaytmPGService. Only the members the app calls.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap != null ? requestParamMap : new HashMap<>();
    }

    public Map<String, String> getRequestParamMap() {
        return requestParamMap;
    }
}
