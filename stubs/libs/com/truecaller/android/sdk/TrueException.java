// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

public class TrueException {

    public static final int TYPE_TRUECALLER_NOT_INSTALLED = 11;

    private final int exceptionType;
    private final String exceptionMessage;

    public TrueException(int exceptionType, String exceptionMessage) {
        this.exceptionType = exceptionType;
        this.exceptionMessage = exceptionMessage;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    @Override
    public String toString() {
        return "TrueException " + exceptionType + ": " + exceptionMessage;
    }
}
