/*
 * A Robolectric test of app start. The splash screen must wait before opening MainActivity, which
 * starts on the home tab, and picking the orders tab must swap in the order history fragment. Time
 * is advanced by hand on the main looper so the splash delay can be checked from both sides.
 */
package com.calnotro.pulsepharmacy;

import android.content.Intent;
import android.os.Looper;

import com.calnotro.pulsepharmacy.home.HomeFragment;
import com.calnotro.pulsepharmacy.orderHistory.OrderHistoryFragment;
import com.calnotro.pulsepharmacy.splashScreen.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void splashOpensMainActivityOnHomeAndOrdersTabSwitchesFragments() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 500 ms nothing has started; after 1100 ms in all, MainActivity is next. So the delay
        // lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The activity is built from the splash screen's own intent, so any extras it carries
        // reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.navigation_home, main.navigation.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);

        main.navigation.setSelectedItemId(R.id.navigation_orders);
        // The fragment swap after a tab change runs on the main looper, so idling it lets the swap
        // happen before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof OrderHistoryFragment);
    }
}
