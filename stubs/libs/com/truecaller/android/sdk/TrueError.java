// A stand-in for the Truecaller SDK (com.truecaller.android.sdk), which no registry serves here.
// Not usable on this device: the Truecaller app is not installed, so nothing is ever verified.
package com.truecaller.android.sdk;

public class TrueError {

    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 11;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        if (errorType == ERROR_TYPE_TRUECALLER_NOT_INSTALLED) {
            return "Truecaller is not available on this device";
        }
        return "TrueError " + errorType;
    }
}
