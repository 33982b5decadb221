/*
 * Shows a screen with a toolbar carrying the client name, an HTML info text read from locally
 * stored validations, and a button that asks the server to send an email. onCreate sets up the
 * toolbar first and the views second. A button click, when the network is available, shows a
 * progress dialog and enqueues a request built from the stored party ids; its callbacks dismiss
 * the dialog and report the result by toast. onResume records a start time that onPause passes to
 * the analytics event, and onPause also cancels the pending request held in a field.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.MfOfflineRegistrationResponse;
import com.rm.client.model.response.Validation;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MfRegistrationActiviity extends BaseActivity implements View.OnClickListener {

    TextView toolbarTextView;
    CustomButtonView emailbtn;
    LinearLayout emailbtnlayout;
    WebView offlineRegInfoText;
    FirebaseAnalytics firebaseAnalytics;
    private static final String TAG = "MfRegistrationActivity";
    /**
     * Epoch milliseconds as text, set on each onResume and sent with the analytics event in
     * onPause; empty until the first resume.
     */
    private String start_time = "";
    /**
     * Most recent email request, kept so onPause can cancel it; null until the button is first
     * used while the network is available.
     */
    Call<MfOfflineRegistrationResponse> mfOfflineRegistrationResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure during setup is only logged, so the screen can still open with a partly
        // configured toolbar or views.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_mf_registration_layout);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            setUpToolbar();
            initView();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    /**
     * Order matters with initView: both write the same toolbar_name view, and initView runs later,
     * so its title replaces the one set here.
     */
    private void setUpToolbar() {
        try {
            Toolbar toolbar = findViewById(R.id.include);
            TextView nameTv = findViewById(R.id.client);
            TextView toolbarNameTv = findViewById(R.id.toolbar_name);
            setSupportActionBar(toolbar);
            toolbarNameTv.setText(getString(R.string.fresh_purchase));
            // The up-button setup and navigation listener sit in the same try as the name lookup,
            // so an exception while reading the stored name skips them as well.
            try {
                // Names longer than 18 characters are cut to their first 17 plus two dots, so a
                // 20-character name shows 17 characters and "..", while an 18-character name is
                // shown whole.
                if (MFSharedPreferences.getObject("client_name").toString().length() > 18) {
                    nameTv.setText(MFSharedPreferences.getObject("client_name").toString().substring(0, 17) + "..");
                } else {
                    nameTv.setText(MFSharedPreferences.getObject("client_name").toString());
                }
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                // The toolbar arrow routes to onBackPressed so it plays the same back animation as
                // the system back key.
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } catch (Exception e) {
                AppLog.e(TAG, "setUpToolbar: ", e);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "setUpToolbar: ", e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Reset on every resume, so each analytics event covers only the latest visible
            // period.
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(this, getClass().getSimpleName(), null);
        } catch (Exception e) {
            AppLog.e(TAG, "onResume: ", e);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Cancelling an enqueued Retrofit call makes its onFailure run with a cancelled call,
            // which that callback checks before showing a toast.
            if (mfOfflineRegistrationResponseCall != null){
                mfOfflineRegistrationResponseCall.cancel();
            }
            Utils.logAnalyticsEvent(this, "MF Registration Atcitvity", start_time);
        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }
    }

    private void initView() {
        try {
            TextView titleTextView = findViewById(R.id.toolbar_name);
            titleTextView.setText(getString(R.string.menu_mf_registration));
            toolbarTextView = findViewById(R.id.client);
            offlineRegInfoText = findViewById(R.id.offlineRegInfoText);
            emailbtnlayout = findViewById(R.id.emailbtnlayout);
            emailbtn = findViewById(R.id.emailbtn);
            emailbtn.setOnClickListener(this);
            showOfflineRegInfo();
        } catch (Exception e) {
            AppLog.e(TAG, "initView: ", e);
        }
    }

    /**
     * Reads the HTML from the validation record at index 40 of the stored list and renders it in
     * the WebView with scrollbars and a transparent background.
     */
    private void showOfflineRegInfo() {
        try {
            Validation validation = DatabaseManager.getInstance(this).getAllValidations();
            String infoHtml = validation.getResponseListObject().get(40).getDescription();
            offlineRegInfoText.getSettings().setJavaScriptEnabled(true);
            offlineRegInfoText.setScrollbarFadingEnabled(false);
            offlineRegInfoText.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            offlineRegInfoText.setVerticalScrollBarEnabled(true);
            // Fully transparent background (alpha 0)
            offlineRegInfoText.setBackgroundColor(0x00FFFFFF);
            offlineRegInfoText.loadDataWithBaseURL("", infoHtml, "text/html", "UTF-8", "");
        } catch (NullPointerException npe) {
            Utils.showAToast(this, "Data not available");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The up arrow goes back, and the method still returns the superclass result for every
            // item.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onOptionsItemSelected: ", e);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.emailbtn:
                    // Without network the click does nothing and no message is shown.
                    if (Utils.isNetworkAvailable())
                        apiSendOfflineData();
                    break;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onClick: ", e);
        }
    }

    private void apiSendOfflineData() {
        try {
            // This dialog is dismissed in both the response and the failure callback.
            showProgressDialog(this, "Loading...", " ");
            HashMap<String, String> params = new HashMap<>();
            // The id lookups have their own try, so a failure there still sends the request with
            // whichever keys were already put.
            try {
                params.put("ownerPartyId", String.valueOf(MFSharedPreferences.getString("rmPartyId")));
                params.put("partyID", MFApplication.getInstance().getContactId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mfOfflineRegistrationResponseCall = JavaApiManager.setupRestClientForCommonHeader(this).mfOfflineRegistration(params);
            mfOfflineRegistrationResponseCall.enqueue(new Callback<MfOfflineRegistrationResponse>() {
                @Override
                public void onResponse(Call<MfOfflineRegistrationResponse> call, Response<MfOfflineRegistrationResponse> response) {
                    dismissProgressDialog();
                    int responseCode = response.code();
                    MfOfflineRegistrationResponse mfOfflineRegistrationResponse = response.body();
                    // A null body, as Retrofit gives for a non-2xx response, leaves only the
                    // dismissed dialog. A 200 with status success shows a toast, while a fail
                    // status with reason Token Expired asks the application for a new token.
                    if (mfOfflineRegistrationResponse != null) {
                        if (responseCode == 200 && "success".equalsIgnoreCase(mfOfflineRegistrationResponse.getStatus())) {
                            Toast.makeText(MfRegistrationActiviity.this, "Email Sent Successfully", Toast.LENGTH_LONG).show();
                        } else if ("fail".equalsIgnoreCase(mfOfflineRegistrationResponse.getStatus()) && "Token Expired".equals(mfOfflineRegistrationResponse.getReasonCode())) {
                            MFApplication.getInstance().getToken(MfRegistrationActiviity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<MfOfflineRegistrationResponse> call, Throwable t) {
                    dismissProgressDialog();
                    // A call cancelled in onPause fails without a toast.
                    if (!call.isCanceled()) {
                        Toast.makeText(MfRegistrationActiviity.this, R.string.msg_reaload_dashboard, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
