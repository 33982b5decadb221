package com.rm.client.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rm.client.application.MFSharedPreferences;
import com.rm.client.util.AppLog;

/**
 * Launcher. Shows nothing: opens ClientDashBoard when the stored "is_login" preference is true
 * (written at login), else LoginActivity, and finishes.
 */
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isLogin = false;
        try {
            isLogin = Boolean.TRUE.equals(MFSharedPreferences.getObject("is_login"));
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
        startActivity(new Intent(this, isLogin ? ClientDashBoard.class : LoginActivity.class));
        finish();
    }
}
