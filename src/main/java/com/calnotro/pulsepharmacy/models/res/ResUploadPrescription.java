/*
 * Holds a response code, a response message and an order number.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResUploadPrescription {
    public String ResponseCode, ResponseMessage;
    public int OrderNo;

}
