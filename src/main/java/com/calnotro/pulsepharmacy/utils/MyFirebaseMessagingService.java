/*
 * Turns incoming push messages that carry a notification payload into a system notification. The
 * title and body come from that payload. Messages without one, such as data-only messages, produce
 * no notification.
 */
package com.calnotro.pulsepharmacy.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calnotro.pulsepharmacy.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        super.onMessageReceived(remoteMessage);

        if(remoteMessage.getNotification() != null)
        {
            // The notification goes to the channel with id "default". It plays the default
            // notification sound and is removed when the user taps it.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, "default")
                            .setContentTitle(remoteMessage.getNotification().getTitle())
                            .setContentText(remoteMessage.getNotification().getBody())
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setStyle(new NotificationCompat.BigTextStyle())
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setAutoCancel(true);

            NotificationManager mNotifyMgr =
                    (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // Every notification is posted with id 0, so a new message replaces the one already
            // shown instead of stacking.
            mNotifyMgr.notify(0, mBuilder.build());
        }
    }
}
