/*
 * Holds eleven public String fields, each null until assigned.
 */
package com.calnotro.pulsepharmacy.models.req;

public class PaytmChecksum {
    public String MID, ORDER_ID, CUST_ID, MOBILE_NO, EMAIL, CHANNEL_ID, TXN_AMOUNT, WEBSITE,
            INDUSTRY_TYPE_ID, CALLBACK_URL, CHECKSUMHASH;
}
