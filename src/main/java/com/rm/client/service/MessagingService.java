/*
 * Handles Firebase Cloud Messaging events: a new registration token is logged, and each received
 * message is shown as a system notification that opens the splash screen when tapped. A single
 * notification ID is reused, so a new message replaces the one shown before it.
 */
package com.rm.client.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rm.client.R;
import com.rm.client.activity.SplashActivity;
import com.rm.client.util.AppLog;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    private final String TAG = "MessagingService";

    /**
     * The token passed in is logged, then the current token is fetched again asynchronously and
     * logged when the task completes; if fetching fails, the exception is logged and nothing else
     * happens.
     */
    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);
        AppLog.d("MessagingServiceFirebase Token string", newToken);
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            AppLog.e(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get new FCM registration token
                        String token = task.getResult();
                        AppLog.d("MessagingServiceFirebase Token", token);
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * For messages with a notification payload FCM calls this only while the app is in the
     * foreground; in the background the system tray shows them instead.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        sendNotification(remoteMessage, remoteMessage.getData());
    }


    private void sendNotification(RemoteMessage remoteMessage, Map<String, String> notificationData) {
        try {
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent, updating its
            // extras on each message instead of creating another.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating channel 111 again on later messages leaves an existing channel
                // unchanged.
                NotificationChannel channel = new NotificationChannel("111", "General", NotificationManager.IMPORTANCE_HIGH);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // A fixed ID of 1 means each new message replaces the previous notification instead of
            // adding another.
            int NOTIFICATION_ID = 1;
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(getApplicationContext(), "111")
                    : new Notification.Builder(getApplicationContext());
            // For a message without a notification payload getNotification() returns null, the
            // exception is caught and printed below, and nothing is shown.
            Notification notification = builder
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(),
                            R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .build();
            notificationManager.notify(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
