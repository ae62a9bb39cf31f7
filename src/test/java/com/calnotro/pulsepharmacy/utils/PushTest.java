/*
 * Simulates a Firebase Cloud Messaging delivery under Robolectric. It broadcasts the Play Services
 * receive intent carrying notification extras and checks that the broadcast starts
 * MyFirebaseMessagingService. It then runs that service with the captured intent and checks that a
 * "default" channel now exists and holds exactly one posted notification with the sent title and
 * body. settle() from ApiServerRule runs after each step so that posted work finishes before
 * anything is asserted.
 */
package com.calnotro.pulsepharmacy.utils;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.calnotro.pulsepharmacy.ApiServerRule.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void pushDeliveredByPlayServicesIsShownOnTheDefaultChannel() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to the app's own receivers; the gcm.n.* extras are where
        // the notification's title and body travel.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Order shipped")
                .putExtra("gcm.n.body", "Your order 4410 is on its way"));
        settle();
        // Robolectric records started services rather than running them, so the test takes the
        // recorded intent and drives the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyFirebaseMessagingService.class.getName(), started.getComponent().getClassName());
        // The service is built with the same intent so it sees the same extras; startCommand
        // passes flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
        settle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("default"));
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("default", shown.get(0).getChannelId());
        assertEquals("Order shipped", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your order 4410 is on its way", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
