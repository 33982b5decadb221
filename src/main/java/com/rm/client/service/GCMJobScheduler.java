/*
 * Runs the same background data fetch as a JobIntentService work item: callers hand an intent to
 * enqueueWork, and onHandleWork reads the myRequest extra to choose between a single portfolio
 * request and the five-request apis_desktop batch. Every request is enqueued asynchronously with
 * Retrofit, and accepted IIN, folio, AMC and profile replies are written to the local database and
 * to the MFApplication instance, while validation replies go to the database only. Errors while
 * building or enqueuing requests are logged, and network failures are ignored.
 */
package com.rm.client.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.model.response.Validation;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On Android O and above JobIntentService runs work as jobs through JobScheduler, and before O it
 * uses a started service; in both cases onHandleWork runs on a background thread, one intent at a
 * time.
 */
public class GCMJobScheduler extends JobIntentService {

    private static final String TAG = "GCMJobScheduler";
    /**
     * JobIntentService requires the same job ID for every enqueueWork call for a given class;
     * callers going through enqueueWork below always pass this value.
     */
    public static final int JOB_ID = 100;

    public static final String API_FOLIO = "api_folio";
    public static final String API_IIN = "api_iin";
    public static final String API_CLIENT_PROFILE = "api_client_profile";
    public static final String API_AMC = "api_amc";
    public static final String API_VALIDATION = "api_validation";

    public static final String API_INDIVIDUAL_CLIENT = "individual_client";
    public static final String REQUEST_STRING = "myRequest";
    public static final String APIS_DESKTOP = "apis_desktop";
    Call<ClientIINResponse> responseIINListCall;
    Call<ProfileResponse> profileResponseCall;


    /**
     * Entry point for callers: queues the intent for this class under JOB_ID, and the work runs
     * later on a background thread.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        enqueueWork(context, GCMJobScheduler.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            // An intent with no extras at all is skipped before the request string is read; with
            // extras, a missing or unrecognised myRequest also does nothing.
            if (intent.getExtras() != null) {
                String request = intent.getStringExtra(REQUEST_STRING);
                if (request != null && request.equalsIgnoreCase(API_INDIVIDUAL_CLIENT)) {
                    apiCallPortFolio();
                } else if (request != null && request.equalsIgnoreCase(APIS_DESKTOP)) {
                    // The five calls only enqueue requests and return, so onHandleWork finishes,
                    // and the work item counts as done, before any reply arrives.
                    apiCallGetAllValidation();
                    apiCallGetProfile();
                    apiCallClientAmc();
                    apiCallClientIIN();
                    apiCallClientFolio();
                }
            }
        } catch (Exception e) {
            AppLog.e( TAG, "onHandleIntent: ", e);

        }
    }


    private void apiCallGetAllValidation() {
        try {
            // Requests the full validation list with both filters fixed, storing it only when the
            // reply has a body with a list; HTTP errors give a null body, so they store nothing.
            JavaApiManager.setupRestClientForCommonHeader(GCMJobScheduler.this).getVelidations("All", "ALL").enqueue(new Callback<Validation>() {
                @Override
                public void onResponse(Call<Validation> call, Response<Validation> response) {
                    if (response.body() != null && response.body().getResponseListObject() != null) {
                        DatabaseManager.getInstance(GCMJobScheduler.this).insertallValidation(response.body());
                    }
                }

                @Override
                public void onFailure(Call<Validation> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // stopForeground(true) leaves foreground state and removes any foreground notification
        // before the superclass finishes teardown; the check limits it to O and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * Sends the portfolio request through the JavaApiManager client, with the party code turned
     * into text, so a null preference value becomes the text null.
     */
    public void apiCallPortFolio() {
        try {
            HashMap params = new HashMap<>();
            params.put("code", "" + MFSharedPreferences.getObject("partycode"));
            params.put("flag", "C");
            params.put("Type", "IndiviualAssest");

            // The Authorization value is the word Bearer, a space and the stored access token.
            String jwt = "Bearer " + MFSharedPreferences.getObject("Access_Token");
            JavaApiManager.setupRestClientForCommonHeader(this).portfolio(jwt, params).enqueue(new Callback<PortFolioResponse>() {
                @Override
                public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {
                }

                @Override
                public void onFailure(Call<PortFolioResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            AppLog.e( TAG, "apiCallPortFolio: ", e);
        }
    }

    /**
     * The call is built and enqueued inside one try, so an exception while building it goes
     * straight to the log below and nothing is enqueued.
     */
    void apiCallClientIIN() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            params.put("contactId", MFApplication.getInstance().getContactId());
            params.put("lastSyncDateTime", "");
            responseIINListCall=JavaApiManager.setupRestClientForCommonHeader(GCMJobScheduler.this).getIINList(params);
            responseIINListCall.enqueue(new Callback<ClientIINResponse>() {
                @Override
                public void onResponse(Call<ClientIINResponse> call, final Response<ClientIINResponse> response) {
                    try {
                        ClientIINResponse clientIINResponse = response.body();
                        if (clientIINResponse != null && clientIINResponse.getResponseObject() != null) {
                            // Stored only when the body, its response object and a status matching
                            // success ignoring case are all present; the insert runs before the
                            // setter, so a failed insert leaves MFApplication unchanged.
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                DatabaseManager.getInstance(GCMJobScheduler.this).insertIINData(clientIINResponse);
                                MFApplication.getInstance().setClientIINResponse(clientIINResponse);
                            }
                        }
                    } catch (Exception e) {
                        AppLog.e( TAG, "onResponse: apiCallClientIIN", e);
                    }
                }

                @Override
                public void onFailure(Call<ClientIINResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            AppLog.e( TAG, "apiCallClientIIN: ", e);
        }
    }

    /**
     * Same checks as the IIN handler but against the response list object; exceptions from the
     * insert or setter are logged, while a missing body or a non-success status simply drops the
     * reply.
     */
    void apiCallClientFolio() {
        try{
            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            params.put("contactId", MFApplication.getInstance().getContactId());
            params.put("lastSyncDateTime", "");
            JavaApiManager.setupRestClientForCommonHeader(GCMJobScheduler.this).getClientFolio(params).enqueue(new Callback<ClientFolioResponse>() {
                @Override
                public void onResponse(Call<ClientFolioResponse> call, final Response<ClientFolioResponse> response) {
                    ClientFolioResponse folioResponse = response.body();
                    if (folioResponse != null && folioResponse.getResponseListObject() != null) {
                        if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            try {
                                DatabaseManager.getInstance(GCMJobScheduler.this).insertFolioData(folioResponse);
                                MFApplication.getInstance().setClientFolioResponse(folioResponse);
                            } catch (Exception e) {
                                AppLog.e( TAG, "onResponse: apiCallClientFolio", e);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ClientFolioResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            AppLog.e( TAG, "apiCallClientFolio: ", e);
        }
    }

    void apiCallClientAmc() {
        try{
            HashMap<String, String> params = new HashMap<>();
            // Here the party id comes from MFApplication's owner party id, and the contact id is
            // sent empty.
            params.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            params.put("contactId", "");
            params.put("lastSyncDateTime", "");
            JavaApiManager.setupRestClientForCommonHeader(GCMJobScheduler.this).getClientAmc(params).enqueue(new Callback<ClientAmcResponse>() {
                @Override
                public void onResponse(Call<ClientAmcResponse> call, final Response<ClientAmcResponse> response) {
                    try {
                        ClientAmcResponse amcResponse = response.body();
                        if (amcResponse != null && amcResponse.getResponseListObject() != null) {
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                DatabaseManager.getInstance(GCMJobScheduler.this).insertClientAmcData(amcResponse);
                                MFApplication.getInstance().setClientAmcResponse(amcResponse);
                            }
                        }
                    } catch (Exception e) {
                        AppLog.e( TAG, "onResponse: apiCallClientAmc", e);
                    }
                }

                @Override
                public void onFailure(Call<ClientAmcResponse> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            AppLog.e( TAG, "apiCallClientAmc: ", e);
        }
    }

    private void apiCallGetProfile() {
        try {
            // Skipped entirely when Utils.isNetworkAvailable reports no connection.
            if (Utils.isNetworkAvailable()) {
                HashMap params = new HashMap<>();
                params.put("clientCodeSourceId", "" + MFSharedPreferences.getObject("partycode"));
                profileResponseCall = JavaApiManager.setupRestClientForCommonHeader(GCMJobScheduler.this).profile(params);
                profileResponseCall.enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, final Response<ProfileResponse> response) {
                        int statusCode = response.code();
                        ProfileResponse profileResponse = response.body();
                        // Needs both a body and an exact HTTP 200; a 201 reply with a body is
                        // ignored, and an error reply has a null body.
                        if (profileResponse != null && statusCode == 200) {
                            if (profileResponse.getStatus() != null && profileResponse.getStatus().equalsIgnoreCase("success")) {
                                try {
                                    DatabaseManager.getInstance(GCMJobScheduler.this).insertClientProfileData(profileResponse);//insert db
                                    MFApplication.getInstance().setProfileResponse(profileResponse);
                                    // The preference keys do not follow the getter names: partyid
                                    // receives the RM party id and contactid receives the
                                    // profile's party id.
                                    MFSharedPreferences.putObject("partyid", profileResponse.getResponseObject().getRmPartyId());
                                    MFSharedPreferences.putObject("contactid", profileResponse.getResponseObject().getPartyId());
                                    MFSharedPreferences.putObject("client_name", profileResponse.getResponseObject().getName());
                                    MFSharedPreferences.putObject("userId", profileResponse.getResponseObject().getUserId());
                                    MFSharedPreferences.putObject("clientpanNo", profileResponse.getResponseObject().getPanNo());
                                    MFSharedPreferences.putObject("isClientIinActive", profileResponse.getResponseObject().getIin());
                                    MFApplication.getInstance().setClientUserId(profileResponse.getResponseObject().getUserId());

                                    try {
                                        // is_login is written last and only after all earlier
                                        // writes succeeded; an exception above jumps to the outer
                                        // catch and skips it.
                                        MFSharedPreferences.putObject("is_login", true);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    }
                });
            }
        } catch (Exception e) {
            AppLog.e( TAG, "apiCallGetProfile: ", e);
        }
    }
}
