/*
 * Feeds MessagingService a push message built from a Bundle with notification title and body keys.
 * It then reads the notification posted under id 1 and checks its title, its channel "111", and
 * that its tap intent targets SplashActivity.
 */
package com.rm.client.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.rm.client.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Test
    public void pushMessagePostsNotificationThatOpensSplash() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "NAV update");
        message.putString("gcm.notification.body", "Your portfolio value changed");
        // Called directly, not through a delivery path; the "gcm.notification." keys make this a
        // notification message.
        service.onMessageReceived(new RemoteMessage(message));

        // If nothing was posted under id 1, this is null and the next line throws.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("NAV update", shadowOf(notification).getContentTitle().toString());
        assertEquals("111", notification.getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
