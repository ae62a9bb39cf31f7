/*
 * Holds a Status flag, read through isStatus, and a Message.
 */
package com.calnotro.pulsepharmacy.models.res;

public class ResBasic {
    private boolean Status;
    private String Message;

    public boolean isStatus() {
        return Status;
    }
}
