/*
 * Pairs a coupon name with its description, both given to the constructor.
 */
package com.calnotro.pulsepharmacy.models.req;

public class ReqCoupon {
    public String CouponName;
    public String CouponDesc;

    public ReqCoupon(String couponName, String couponDesc) {
        CouponName = couponName;
        CouponDesc = couponDesc;
    }
}
