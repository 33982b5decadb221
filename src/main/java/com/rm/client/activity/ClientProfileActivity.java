/*
 * Fetches the logged-in client's profile from the server and fills the profile text views with it.
 * onCreate registers this activity as the inherited taskCompletionListener, builds the toolbar and
 * calls init, which finds the views and starts apiCallClientProfile(true). A successful response
 * is stored and passed to bindData, which sets each field that has a value. A "Token Expired"
 * failure calls apiTokenCall, and taskComplete with tag "getToken" then repeats the profile
 * request. onResume records a start time that onPause uses for analytics. onPause also cancels the
 * pending call and marks the app as backgrounded unless the user is leaving by back.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ClientProfileResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientProfileActivity extends BaseActivity implements
        OnTaskCompletionListener {
    private static final String TAG = "ClientProfileActivity";

    FirebaseAnalytics firebaseAnalytics;
    /**
     * onBackPressed sets this before finish, so the onPause that follows can tell leaving by back
     * from the app going to the background.
     */
    private boolean isbackPress = false;
    /**
     * Holds epoch milliseconds as a string. It is set in each onResume and passed to the analytics
     * event in onPause; it is empty until the first resume.
     */
    private String start_time = "";
    ClientProfileResponse clientProfileResponse;
    CustomTextView name, mobile, emailid, pan, taxfield, dob, arccc, address;
    /**
     * Kept so that onPause can cancel the call; each request overwrites it, so only the latest
     * call is cancelled.
     */
    Call<ClientProfileResponse> clientProfileResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_client_profile);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // Inherited listener field: the token refresh reports here, so the profile is retried.
            taskCompletionListener = this;
            setUpToolBar();
            init();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    private void init() {
        try {
            name = findViewById(R.id.clientprofile_name);
            mobile = findViewById(R.id.clientprofile_mobile);
            emailid = findViewById(R.id.clientprofile_email);
            pan = findViewById(R.id.clientprofile_pan);
            taxfield = findViewById(R.id.clientprofile_taxfield);
            dob = findViewById(R.id.clientprofile_dob);
            arccc = findViewById(R.id.clientprofile_arccc);
            address = findViewById(R.id.clientprofile_address);


            // LinkMovementMethod makes links in the e-mail and mobile texts clickable.
            emailid.setMovementMethod(LinkMovementMethod.getInstance());
            mobile.setMovementMethod(LinkMovementMethod.getInstance());

            apiCallClientProfile(true);
        } catch (Exception e) {
            AppLog.e(TAG, "init: ", e);
        }
    }

    private void bindData() {
        try {
            if (clientProfileResponse != null) {
                // Only the name and dob are null-checked; a null mobile, e-mail, PAN, tax status,
                // client code or address makes isEmpty throw, and the catch then skips every field
                // after it.
                if (clientProfileResponse.getResponseObject().getClientName() != null) {
                    name.setText(clientProfileResponse.getResponseObject().getClientName());
                }
                if (!clientProfileResponse.getResponseObject().getMobileNo().isEmpty()) {
                    // The displayed mobile text is built by Utils.getIINMobileDetails from the
                    // whole response object, not only from the number.
                    mobile.setText(Utils.getIINMobileDetails(clientProfileResponse.getResponseObject()));
                }
                // Fall back to the RTA e-mail when no e-mail id is present
                if (!clientProfileResponse.getResponseObject().getEmailId().isEmpty()) {
                    emailid.setText(Utils.getIINEmailDetails(clientProfileResponse.getResponseObject()));
                } else if (!clientProfileResponse.getResponseObject().getRtaemail().isEmpty()) {
                    emailid.setText(clientProfileResponse.getResponseObject().getRtaemail());
                }
                if (!clientProfileResponse.getResponseObject().getPanNo().isEmpty()) {
                    pan.setText(clientProfileResponse.getResponseObject().getPanNo());
                }
                if (!clientProfileResponse.getResponseObject().getTaxStatus().isEmpty()) {
                    taxfield.setText(clientProfileResponse.getResponseObject().getTaxStatus());
                }
                if (clientProfileResponse.getResponseObject().getDob() != null && !clientProfileResponse.getResponseObject().getDob().isEmpty()) {
                    dob.setText(clientProfileResponse.getResponseObject().getDob());
                }
                if (!clientProfileResponse.getResponseObject().getClientCode().isEmpty()) {
                    arccc.setText(clientProfileResponse.getResponseObject().getClientCode());
                }
                if (!clientProfileResponse.getResponseObject().getAddress().isEmpty()) {
                    address.setText(clientProfileResponse.getResponseObject().getAddress());
                }
            }
        } catch (Exception e) {
            AppLog.e(TAG, "bindData: ", e);
        }

    }

    /**
     * When showResult is true, a progress dialog is shown and a successful result is stored and
     * bound; when it is false, a successful result is dropped. showResult is returned unchanged.
     */
    public boolean apiCallClientProfile(boolean showResult) {
        try {
            if (showResult) {
                showProgressDialog(ClientProfileActivity.this, "Loading...", null);
            }
            // The request carries a single key, clientPartyId, set to the application's contact
            // id.
            HashMap<String, String> map = new HashMap<>();
            map.put("clientPartyId", MFApplication.getInstance().getContactId());
            clientProfileResponseCall = JavaApiManager.setupRestClientForCommonHeader(ClientProfileActivity.this).getClientProfile(map);
            clientProfileResponseCall.enqueue(new Callback<ClientProfileResponse>() {
                @Override
                public void onResponse(Call<ClientProfileResponse> call, Response<ClientProfileResponse> response) {
                    // The dialog is dismissed on every response before the status is checked,
                    // including when showResult was false and no dialog was shown.
                    dismissProgressDialog();
                    ClientProfileResponse clientProfileResponses = response.body();
                    try {
                        // Success needs a non-null body, a status equal to "success" in any letter
                        // case, and a non-null response object.
                        if (clientProfileResponses != null && clientProfileResponses.getStatus() != null &&
                                clientProfileResponses.getStatus().equalsIgnoreCase("success")
                                && clientProfileResponses.getResponseObject() != null) {
                            if (showResult) {
                                clientProfileResponse = clientProfileResponses;
                                bindData();
                            }
                        } else if (clientProfileResponses != null && clientProfileResponses.getStatus() != null &&
                                clientProfileResponses.getStatus().equalsIgnoreCase("fail") && clientProfileResponses.getReasonCode().equals("Token Expired")) {
                            // Refresh the token; the call is retried from taskComplete
                            dismissProgressDialog();
                            apiTokenCall();
                        } else {
                            // Any other outcome, including a null body from an HTTP error, shows
                            // the reload message.
                            Utils.showAToast(ClientProfileActivity.this, getResources().getString(R.string.msg_reaload_dashboard));
                        }

                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiCallClientProfile", e);
                    }
                }

                @Override
                public void onFailure(Call<ClientProfileResponse> call, Throwable t) {
                    // onPause cancels the call, and a cancelled call shows no toast; either way the
                    // dialog is dismissed.
                    dismissProgressDialog();
                    if (!call.isCanceled()) {
                        Utils.showAToast(ClientProfileActivity.this, getResources().getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallClientProfile: ", e);
        }
        // The call is asynchronous, so this returns before the callback runs and says nothing
        // about the result.
        return showResult;
    }

    private void setUpToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setTitle("Profile");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "setUpToolBar: ", e);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // The flag must be set before finish, because the onPause that finish triggers reads
            // it.
            isbackPress = true;
            finish();
            // The back animation is applied after finish so that it replaces the default closing
            // transition.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } catch (Exception e) {
            AppLog.e(TAG, "onBackPressed: ", e);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Screen time is logged from the start_time recorded in the last onResume.
            Utils.logAnalyticsEvent(ClientProfileActivity.this, getResources().getString(R.string.screen_id_clientprofileactivity), start_time);
            if (clientProfileResponseCall != null)
                clientProfileResponseCall.cancel();
            // Leaving by any route other than back, such as home or another activity, sets the
            // app-background flag.
            if (!isbackPress)
                MFApplication.getInstance().setIsAppBackground(true);

        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(this, getClass().getSimpleName(), null);
        } catch (Exception e) {
            AppLog.e(TAG, "onResume: ", e);
        }
    }

    /**
     * Only a successful "getToken" result acts: the profile is requested again with progress shown
     * and binding on. A failed token refresh leads to nothing further here.
     */
    @Override
    public void taskComplete(boolean success, String tag, Object result) {
        if (success) {
            if (tag.equals("getToken")) {
                apiCallClientProfile(true);
            }
        }
    }
}
