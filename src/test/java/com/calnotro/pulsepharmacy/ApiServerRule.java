package com.calnotro.pulsepharmacy;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.pulsepharmacy.utils.BaseUtils;
import com.calnotro.pulsepharmacy.utils.Constants;

import org.junit.rules.ExternalResource;

import java.time.Duration;

import pulse.apistub.PulseApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a fresh API stand-in for each test and points the app at it; with the helpers the tests share.
 */
public class ApiServerRule extends ExternalResource {
    public PulseApiServer server;

    @Override
    protected void before() {
        server = PulseApiServer.start(0);
        Constants.BASE_URL = server.baseUrl();
        Constants.DYNAMIC_LINKS_URL = server.baseUrl() + "/v1/";
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Lets the API calls in flight answer and their callbacks run on the main thread. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs a customer of the stand-in in, as LoginActivity leaves the shared prefs. */
    public static void signIn(String phone, String token, int custId) {
        BaseUtils.setSharedPrefString("token", "bearer " + token);
        BaseUtils.setSharedPrefString("phone_no", phone);
        BaseUtils.setSharedPrefInt("cust_id", custId);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at a position, once the list is laid out. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return rv.getLayoutManager().findViewByPosition(i);
    }
}
