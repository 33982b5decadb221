package com.rm.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.rm.client.activity.ClientDashBoard;
import com.rm.client.activity.LoginActivity;
import com.rm.client.application.MFApplication;
import com.rm.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Shared test set-up: the stand-in server, a login through the app's own login screen, and waiting for
 * the answers that Retrofit posts to the paused main looper.
 */
public final class AppTestSupport {

    private static StubServer server;
    private static Application testApplication;

    private AppTestSupport() {
    }

    /**
     * Gives each test the stand-in server as seeded (restarted on the same port when a new test begins, so the
     * app's cached clients still reach it) and points the app's base URLs at it, unless -Drm.server names one.
     * It also gives the test a fresh process's app state and the device traits the app relies on: Retrofit
     * delivers answers on the main looper only on Dalvik, and the common headers carry the ANDROID_ID.
     */
    public static synchronized StubServer server() {
        System.setProperty("java.vm.name", "Dalvik");
        if (RuntimeEnvironment.getApplication() == testApplication) {
            return server;
        }
        testApplication = RuntimeEnvironment.getApplication();
        MFApplication.clearInstance();
        Settings.Secure.putString(testApplication.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Each Robolectric sandbox has its own classes, so its own server; a server named by the start
        // command (-Drm.server) is used as it is.
        if (server != null) {
            int port = server.port();
            server.stop();
            server = StubServer.start(port);
        } else if (System.getProperty("rm.server") == null || Boolean.getBoolean("rm.server.inprocess")) {
            server = StubServer.start(0);
            System.setProperty("rm.server", server.baseUrl());
            System.setProperty("rm.server.inprocess", "true");
        }
        return server;
    }

    /** Logs in on LoginActivity as a user would and returns the intent of the screen it opens. */
    public static Intent loginAs(String user, String password) {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.passWord)).setText(password);
        login.findViewById(R.id.btnSubmit).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        if (!ClientDashBoard.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("login of " + user + " opened " + next);
        }
        return next;
    }

    /**
     * Runs the main looper until the condition holds, for at most 15 seconds. The looper's clock moves on
     * with the wait, so a layout pass or a delayed post that falls due meanwhile runs, as it would on a device.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
