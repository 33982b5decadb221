/*
 * Fetches client data from remote APIs in the background and stores each successful result in the
 * local database, and for four of the calls also on the application object. A started intent
 * carries a request string under the extra key myRequest: individual_client triggers one portfolio
 * request, and apis_desktop triggers validation, profile, AMC, IIN and folio requests in that
 * order. Each request is enqueued with Retrofit, so onHandleIntent returns at once and the
 * responses arrive later in callbacks, in whatever order the server answers. Failures are logged
 * or printed and otherwise dropped; nothing is retried or reported back to the caller.
 */
package com.rm.client.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.KuberApiManager;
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
 * Runs on IntentService's single worker thread: intents are handled one at a time in arrival
 * order, and the service stops itself once the queue is empty, which can happen before the
 * enqueued requests have answered.
 */
public class ApiService extends IntentService {

    private static final String TAG = "ApiService";
    public static final String API_FOLIO = "api_folio";
    public static final String API_IIN = "api_iin";
    public static final String API_CLIENT_PROFILE = "api_client_profile";
    public static final String API_AMC = "api_amc";
    public static final String API_VALIDATION = "api_validation";

    public static final String API_INDIVIDUAL_CLIENT = "individual_client";
    /**
     * Intent extra key whose value selects the work in onHandleIntent; values are compared
     * ignoring case, so apis_desktop and APIS_DESKTOP pick the same branch.
     */
    public static final String REQUEST_STRING = "myRequest";
    public static final String APIS_DESKTOP = "apis_desktop";
    /**
     * Each apiCall method overwrites its matching field just before enqueuing, so a field refers
     * only to the most recent request of that kind.
     */
    Call<ClientFolioResponse> clientFolioResponseCall;
    Call<ClientIINResponse> responseIINListCall;
    Call<ProfileResponse> profileResponseCall;
    Call<ClientAmcResponse> clientAmcResponseCall;
    Call<PortFolioResponse> portFolioResponseCall;

    /**
     * The name passed to super is used for the worker thread that IntentService creates.
     */
    public ApiService() {
        super("ApiService");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Run as a foreground service on Android O and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // From Android O onward a started service is expected to call startForeground shortly
            // after it starts. The notification is posted to channel "my_channel_01", created here
            // (creating an existing channel again changes nothing).
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("my_channel_01", "MF", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, "my_channel_01")
                    .setContentTitle("MF")
                    .setContentText("")
                    .setAutoCancel(true).build();
            // The ID passed to startForeground must be non-zero; the same foreground state is left
            // again in onDestroy.
            startForeground(1, notification);
        }
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // A missing extra gives null, and both branches check for null, so an intent without
            // myRequest, or with any other value, does nothing.
            String request = intent.getStringExtra(REQUEST_STRING);
            if (request != null && request.equalsIgnoreCase(API_INDIVIDUAL_CLIENT)) {
                apiCallPortFolio();
            } else if (request != null && request.equalsIgnoreCase(APIS_DESKTOP)) {
                // The five requests are enqueued back to back without waiting, so none of them
                // waits for or sees another's response.
                apiCallGetAllValidation();
                apiCallGetProfile();
                apiCallClientAmc();
                apiCallClientIIN();
                apiCallClientFolio();

            }
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing requests reach this catch; errors
            // inside the response callbacks happen later, outside this call.
            AppLog.e( TAG, "onHandleIntent: ", e);
        }

    }

    private void apiCallGetAllValidation() {
        try {
            // Both filter arguments are fixed, so every run requests the same full validation
            // list.
            JavaApiManager.setupRestClientForCommonHeader(ApiService.this).getVelidations("All", "ALL").enqueue(new Callback<Validation>() {
                @Override
                public void onResponse(Call<Validation> call, Response<Validation> response) {
                    // Retrofit gives a null body for non-2xx responses, so this check covers both
                    // HTTP errors and a reply without a list; in either case the database is left
                    // as it was.
                    if (response.body() != null && response.body().getResponseListObject() != null) {
                        DatabaseManager.getInstance(ApiService.this).insertallValidation(response.body());
                    }
                }

                // Network and conversion failures land here and are ignored, so an unreachable
                // server leaves the stored data unchanged.
                @Override
                public void onFailure(Call<Validation> call, Throwable t) {
                }
            });
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The version check matches onCreate, which only enters the foreground on O and above;
        // passing true also removes the notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * Requests the individual asset portfolio for the party code held in preferences and hands the
     * reply body to the database.
     */
    public void apiCallPortFolio() {
        try {
            HashMap params = new HashMap<>();
            // Concatenating with an empty string turns a null preference value into the text null
            // rather than throwing.
            params.put("code", "" + MFSharedPreferences.getObject("partycode"));
            params.put("flag", "C");
            params.put("type", "IndiviualAssest");
            try {
                // This request goes through KuberApiManager rather than the JavaApiManager client
                // used by the other calls, with the Authorization value built from the word
                // bearer, a space and the stored access token.
                portFolioResponseCall = KuberApiManager.getApiInstance()
                        .portfolio("bearer " + MFSharedPreferences.getObject("Access_Token"), params);

            } catch (Exception e) {
                // If building the call throws, the field keeps its previous value, and when that
                // value is null the enqueue on the next line throws into the outer catch.
                e.printStackTrace();
            }
            portFolioResponseCall.enqueue(new Callback<PortFolioResponse>() {
                @Override
                public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {
                    // This handler stores the body as it comes; for a non-2xx reply body() is null
                    // and that null is what gets passed on.
                    PortFolioResponse portFolioResponse = response.body();
                    // Stored as Individualfragment stores it; the individual pie reads it from there.
                    DatabaseManager.getInstance(ApiService.this).insertPortFolioIndividual(portFolioResponse);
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
     * Fetches the client's IIN data for the owner party and contact ids held by MFApplication, and
     * on a success status saves it both to the database and to MFApplication.
     */
    void apiCallClientIIN() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            params.put("contactId", MFApplication.getInstance().getContactId());
            params.put("lastSyncDateTime", "");
            try {
                responseIINListCall = JavaApiManager.setupRestClientForCommonHeader(getApplicationContext()).getIINList(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            responseIINListCall.enqueue(new Callback<ClientIINResponse>() {
                @Override
                public void onResponse(Call<ClientIINResponse> call, final Response<ClientIINResponse> response) {
                    try {
                        ClientIINResponse clientIINResponse = response.body();
                        // An accepted reply needs a body, a response object and a status equal to
                        // success in any letter case; for example status SUCCESS is stored, while
                        // status failed or a missing status is dropped.
                        if (clientIINResponse != null && clientIINResponse.getResponseObject() != null) {
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                // The database insert comes first; if it throws, the catch below
                                // skips the setter, so MFApplication is only updated after a
                                // successful insert.
                                DatabaseManager.getInstance(ApiService.this).insertIINData(clientIINResponse);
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
     * Same pattern as apiCallClientIIN, except that the reply must carry a response list object
     * rather than a single response object.
     */
    void apiCallClientFolio() {
        try{
            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            params.put("contactId", MFApplication.getInstance().getContactId());
            params.put("lastSyncDateTime", "");
            try {
                clientFolioResponseCall = JavaApiManager.setupRestClientForCommonHeader(getApplicationContext()).getClientFolio(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            clientFolioResponseCall.enqueue(new Callback<ClientFolioResponse>() {
                @Override
                public void onResponse(Call<ClientFolioResponse> call, final Response<ClientFolioResponse> response) {
                    ClientFolioResponse folioResponse = response.body();
                    if (folioResponse != null && folioResponse.getResponseListObject() != null) {
                        if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            try {
                                // Insert and setter share one try, so an exception from the insert
                                // leaves MFApplication holding its earlier folio response.
                                DatabaseManager.getInstance(ApiService.this).insertFolioData(folioResponse);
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

    /**
     * Unlike the IIN and folio requests, the party id comes from the rmPartyId preference and the
     * contact id is sent empty.
     */
    void apiCallClientAmc() {
        try{
            HashMap<String, String> params = new HashMap<>();
            // String.valueOf turns a null preference value into the text null, so the map never
            // holds a null here.
            params.put("partyId", String.valueOf(MFSharedPreferences.getString("rmPartyId")));
            params.put("contactId", "");
            params.put("lastSyncDateTime", "");
            try {
                clientAmcResponseCall = JavaApiManager.setupRestClientForCommonHeader(getApplicationContext()).getClientAmc(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            clientAmcResponseCall.enqueue(new Callback<ClientAmcResponse>() {
                @Override
                public void onResponse(Call<ClientAmcResponse> call, final Response<ClientAmcResponse> response) {
                    try {
                        ClientAmcResponse amcResponse = response.body();
                        if (amcResponse != null && amcResponse.getResponseListObject() != null) {
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                                // Stored only after the body, its list object and a success status
                                // in any letter case are all present.
                                DatabaseManager.getInstance(ApiService.this).insertClientAmcData(amcResponse);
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

    /**
     * Does nothing at all when Utils.isNetworkAvailable reports no connection; no request is built
     * and no callback runs.
     */
    private void apiCallGetProfile() {
        try {
            if (Utils.isNetworkAvailable()) {
                HashMap params = new HashMap<>();
                params.put("clientCodeSourceId", "" + MFSharedPreferences.getObject("partycode"));
                try {
                    profileResponseCall = JavaApiManager.setupRestClientForCommonHeader(getApplicationContext()).profile(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                profileResponseCall.enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, final Response<ProfileResponse> response) {
                        int statusCode = response.code();
                        ProfileResponse profileResponse = response.body();
                        // Requires an exact 200 code, so another 2xx code such as 201 is ignored
                        // even when it carries a body.
                        if (profileResponse != null && statusCode == 200) {
                            if (profileResponse.getStatus() != null && profileResponse.getStatus().equalsIgnoreCase("success")) {
                                try {
                                    // Stores the profile in the database and on MFApplication
                                    // first, then copies selected fields into preferences.
                                    DatabaseManager.getInstance(ApiService.this).insertClientProfileData(profileResponse);//insert db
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
                                        // is_login is written last and only when every earlier
                                        // write succeeded, since an exception above jumps to the
                                        // outer catch and skips it.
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
