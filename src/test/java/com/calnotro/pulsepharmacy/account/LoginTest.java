/*
 * Robolectric tests of phone login against the API server that ApiServerRule starts for each test.
 * One follows a new user from the home screen through an OTP SMS and a referral code to a saved
 * sign-in and a wallet credit. The other checks that a bad phone number, a wrong OTP and a failing
 * request after the OTP all leave the user on their step with no token saved. Clicks start network
 * calls, and settle lets the answers and their callbacks run before each check.
 */
package com.calnotro.pulsepharmacy.account;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.calnotro.pulsepharmacy.ApiServerRule;
import com.calnotro.pulsepharmacy.MainActivity;
import com.calnotro.pulsepharmacy.R;
import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.Constants;
import com.calnotro.pulsepharmacy.utils.MyBroadcastReceiver;
import com.calnotro.pulsepharmacy.wallet.WalletActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pulse.apistub.Store;

import static com.calnotro.pulsepharmacy.ApiServerRule.withText;
import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static com.calnotro.pulsepharmacy.ApiServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Opens the login screen, types the phone, presses the NEXT button found by its text next to
     * the phone field, and waits for the answer.
     */
    private LoginActivity askOtp(Intent intent, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        withText((View) login.findViewById(R.id.et_phone).getParent(), "NEXT").performClick();
        settle();
        return login;
    }

    @Test
    public void newUserFromHomeSignsInWithTheOtpOfTheSmsAndAReferralCode() {
        // A saved signup code is expected to fill the referral field on the login screen.
        BaseUtils.setSharedPrefString("signup_code", "ASHA100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // While no one is signed in, this card leads to LoginActivity.
        main.findViewById(R.id.cv_consult_doctor).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_referral_code).getVisibility());
        assertEquals("ASHA100", ((EditText) login.findViewById(R.id.et_referral_code)).getText().toString());
        ((EditText) login.findViewById(R.id.et_phone)).setText("9812345678");
        withText((View) login.findViewById(R.id.et_phone).getParent(), "NEXT").performClick();
        settle();
        assertEquals("OTP generated", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.tv_otp).isShown());
        // The SMS must have the prefix, a six-digit code and an 11-character tail, the form that
        // SMS Retriever messages use.
        assertTrue(api.server.lastSms("9812345678").matches("<#> Your Pulse Pharmacy OTP is \\d{6}\\. \\w{11}"));
        login.findViewById(R.id.bt_resend_otp).performClick();
        settle();
        // Resending sends a second SMS and keeps the screen open; the latest SMS is the one used
        // below.
        assertEquals(2, api.server.store().sms("9812345678").size());
        assertFalse(login.isFinishing());
        String sms = api.server.lastSms("9812345678");

        // Builds the broadcast that SMS Retriever would send with the latest SMS, so
        // MyBroadcastReceiver picks out the code for the login screen.
        Intent received = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms);
        // a device has an ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        RuntimeEnvironment.getApplication().sendBroadcast(received);
        settle();

        // A finished screen and the toast show that the sign-in went through; the checks below
        // compare the saved prefs with the customer the server now holds.
        assertTrue(login.isFinishing());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        Store.Customer c = api.server.store().customerByPhone("9812345678");
        assertEquals("bearer " + c.token, BaseUtils.getSharedPrefString("token"));
        assertEquals("9812345678", BaseUtils.getSharedPrefString("phone_no"));
        assertEquals(1, BaseUtils.getSharedPrefs(login, "is_new_address", 0));
        assertEquals(c.id, BaseUtils.getSharedPrefs(login, "cust_id", 0));
        assertEquals(c.referralCode, BaseUtils.getSharedPrefString("referral_code"));
        assertTrue(c.referralCode.startsWith("PUL"));
        // The device record begins with the ANDROID_ID set above.
        assertTrue(c.devices.get(0), c.devices.get(0).startsWith("a1b2c3d4e5f60718|35|"));
        // the friend's code gives the new customer ₹50, and the friend nothing
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        settle();
        assertEquals("₹50.00", text(wallet.getWindow().getDecorView(), R.id.tv_wallet_balance));
        // The customer whose code was used still has a single wallet entry.
        assertEquals(1, api.server.store().customerByPhone("9876543210").wallet.size());
    }

    @Test
    public void invalidPhoneAndWrongOtpKeepTheUserOnTheirStep() {
        // a login screen that is left lets go of its SMS receiver
        Robolectric.buildActivity(LoginActivity.class).setup().destroy();
        // No registered receiver may still be a MyBroadcastReceiver once the screen is destroyed.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers())
            assertFalse(w.getBroadcastReceiver() instanceof MyBroadcastReceiver);

        // A five-digit number is refused before any SMS goes out, and the phone step stays on
        // screen.
        LoginActivity login = askOtp(new Intent(), "98123");
        assertEquals("Invalid phone number", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.et_phone).isShown());
        assertFalse(login.findViewById(R.id.tv_otp).isShown());
        assertNull(api.server.lastSms("98123"));
        // The referral field can still be opened by hand.
        login.findViewById(R.id.have_referral_code).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_referral_code).getVisibility());

        login = askOtp(new Intent(), "9812345678");
        String otp = api.server.lastSms("9812345678").replaceAll("\\D", "");
        ((EditText) login.findViewById(R.id.tv_otp)).setText(otp.equals("000000") ? "111111" : "000000");
        withText((View) login.findViewById(R.id.tv_otp).getParent(), "VERIFY").performClick();
        settle();
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(withText((View) login.findViewById(R.id.tv_otp).getParent(), "VERIFY").isShown());
        assertFalse(login.isFinishing());
        // The token pref still gives back its default, so nothing was saved.
        assertEquals("default_string", BaseUtils.getSharedPrefString("token"));

        // the right OTP, but the customer's details can't be had: nothing is kept and the user can try again
        ((EditText) login.findViewById(R.id.tv_otp)).setText(otp);
        withText((View) login.findViewById(R.id.tv_otp).getParent(), "VERIFY").performClick();
        // Set after the VERIFY click, so the OTP request goes to the working server and only the
        // request after it goes to the /gone path.
        Constants.BASE_URL = api.server.baseUrl() + "/gone";   // read once the token has come
        settle();
        assertEquals("Login failed. Please try later", ShadowToast.getTextOfLatestToast());
        // The loading dialog is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(withText((View) login.findViewById(R.id.tv_otp).getParent(), "VERIFY").isShown());
        assertFalse(login.isFinishing());
        assertEquals("default_string", BaseUtils.getSharedPrefString("token"));
    }
}
