package com.calnotro.pulsepharmacy.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the OTP SMS that Google's SMS Retriever hands over, and passes its 6-digit code to the listener.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    // six digits that are not part of a longer number
    private static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    private OTPReceiveListener otpReceiver;

    /**
     * Sets the listener that is told the OTP.
     *
     * @param receiver the listener
     */
    public void initOTPListener(OTPReceiveListener receiver) {
        this.otpReceiver = receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }

        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // the full text of the SMS
                String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message == null) {
                    return;
                }
                Matcher matcher = OTP_PATTERN.matcher(message);
                if (matcher.find() && otpReceiver != null) {
                    otpReceiver.onOTPReceived(matcher.group());
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                // no SMS within five minutes
                if (otpReceiver != null) {
                    otpReceiver.onOTPTimeOut();
                }
                break;
        }
    }

    /**
     * Told the OTP of the SMS, or that none came in time.
     */
    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }
}
