// Stand-in for Firebase Messaging's FirebaseMessaging (not served here): hands out one locally made registration token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** A finished task holding this process's token. */
    public Task<String> getToken() {
        return new Task<>(token, null);
    }
}
