package com.calnotro.pulsepharmacy;

import android.os.Looper;

import com.calnotro.pulsepharmacy.utils.Constants;

import org.junit.rules.ExternalResource;

import pulse.apistub.PulseApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a fresh API stand-in for each test and points the app at it.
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
}
