/*
 * Request body that carries a single image address string, set through the constructor.
 */
package com.calnotro.pulsepharmacy.models.req;

public class ReqUploadPrescription {

    String ImageAddress;

    public ReqUploadPrescription(String imageAddress) {
        ImageAddress = imageAddress;
    }
}
