/*
 * Base activity that gives its subclasses three shared Retrofit requests and two progress dialogs.
 * Each request runs asynchronously; its callback may store results on the MFApplication singleton.
 * It then reports to taskCompletionListener with a tag string naming the request, or shows a
 * toast. The IIN and ACH requests share one call field, and the token request keeps its own.
 * onPause cancels only the token request. The general and upload dialogs are each built fresh when
 * shown and nulled when dismissed, so either can be open without affecting the other.
 */
package com.rm.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomProgressDialog;
import com.rm.client.model.response.GetTokenResponse;
import com.rm.client.model.response.IInAchFatcaResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    /**
     * Receives every reported outcome with the tag "iinAchFatcaResponse", "achMandateResponse" or
     * "getToken". The callbacks call it without a null check, so a subclass must set it before a
     * response arrives. Otherwise the NullPointerException is caught and logged and the result is
     * lost.
     */
    public OnTaskCompletionListener taskCompletionListener;
    public CustomProgressDialog progressDialog;
    public CustomProgressDialog progressUploadDialog;
    Call<GetTokenResponse> getTokenCall;
    /**
     * Shared by apiIinFatcaAchCall and apiAchCall, so starting either one replaces the reference
     * to any earlier call of the other.
     */
    Call<IInAchFatcaResponse> iInAchFatcaResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Sends partyId, taken from the application's contact id, and the given partyIINId. On
     * success, PAN and IIN from the response object are stored on the application before the
     * listener is told.
     */
    public void apiIinFatcaAchCall(Context context, String partyIINId) {
        try {

            HashMap<String, String> map = new HashMap<>();
            map.put("partyId", MFApplication.getInstance().getContactId());
            map.put("partyIINId", partyIINId);

            iInAchFatcaResponseCall = JavaApiManager.setupRestClientForCommonHeader(context).getIinAchFatcaResponsePopup(map);
            iInAchFatcaResponseCall.enqueue(new Callback<IInAchFatcaResponse>() {

                @Override
                public void onResponse(Call<IInAchFatcaResponse> call, Response<IInAchFatcaResponse> response) {

                    int statusCode = response.code();
                    IInAchFatcaResponse iinAchFatcaResponse = response.body();
                    // Stored before the status is checked, so a response with no body passes null
                    // here too.
                    MFApplication.getInstance().setIinfatcaResponse(iinAchFatcaResponse);
                    try {
                        // "Success" and "fail" are matched ignoring case. Any other outcome shows
                        // the reload toast and does not call the listener: a non-200 code, a
                        // missing body, a null status or any other status.
                        if (statusCode == 200 && iinAchFatcaResponse != null && iinAchFatcaResponse.getStatus() != null && iinAchFatcaResponse.getStatus().equalsIgnoreCase("Success")) {

                            // A null response object throws here; the catch below logs it and the
                            // listener is never called.
                            String panno = iinAchFatcaResponse.getResponseObject().getPanno();
                            String iinNo = iinAchFatcaResponse.getResponseObject().getIin();
                            MFApplication.getInstance().setIinNo(iinNo);
                            MFApplication.getInstance().setPanNo(panno);
                            Log.d("panNumber", panno);
                            Log.d("iinNo", iinNo);
                            taskCompletionListener.taskComplete(true, "iinAchFatcaResponse", iinAchFatcaResponse);

                        } else if (statusCode == 200 && iinAchFatcaResponse != null && iinAchFatcaResponse.getStatus() != null && iinAchFatcaResponse.getStatus().equalsIgnoreCase("fail")) {
                            taskCompletionListener.taskComplete(false, "iinAchFatcaResponse", iinAchFatcaResponse);

                        } else {
                            Utils.showAToast(BaseActivity.this, getString(R.string.msg_reaload_dashboard));
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiTokenCall", e);
                    }


                }

                @Override
                public void onFailure(Call<IInAchFatcaResponse> call, Throwable t) {
                    // A call cancelled through its own handle ends silently. The field is checked
                    // separately because a later request may have replaced it. If that stored call
                    // is cancelled, the field is cleared and the no-internet message is shown;
                    // otherwise the reload message is shown.
                    if (!call.isCanceled()) {
                        if (iInAchFatcaResponseCall != null && iInAchFatcaResponseCall.isCanceled()) {
                            iInAchFatcaResponseCall = null;
                            Utils.showAToast(BaseActivity.this, getResources().getString(R.string.msg_internet_not_available));
                        } else {
                            Utils.showAToast(BaseActivity.this, getString(R.string.msg_reaload_dashboard));
                        }


                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same endpoint and parameters as apiIinFatcaAchCall, but nothing is stored on the application
     * and the listener gets the tag "achMandateResponse".
     */
    public void apiAchCall(Context context, String partyIINId) {
        try {

            HashMap<String, String> map = new HashMap<>();
            map.put("partyId", MFApplication.getInstance().getContactId());

            map.put("partyIINId", partyIINId);

            iInAchFatcaResponseCall = JavaApiManager.setupRestClientForCommonHeader(context).getIinAchFatcaResponsePopup(map);
            iInAchFatcaResponseCall.enqueue(new Callback<IInAchFatcaResponse>() {

                @Override
                public void onResponse(Call<IInAchFatcaResponse> call, Response<IInAchFatcaResponse> response) {

                    int statusCode = response.code();
                    IInAchFatcaResponse iinAchFatcaResponse = response.body();

                    try {
                        if (statusCode == 200 && iinAchFatcaResponse != null && iinAchFatcaResponse.getStatus() != null && iinAchFatcaResponse.getStatus().equalsIgnoreCase("Success")) {
                            taskCompletionListener.taskComplete(true, "achMandateResponse", iinAchFatcaResponse);

                        } else if (statusCode == 200 && iinAchFatcaResponse != null && iinAchFatcaResponse.getStatus() != null && iinAchFatcaResponse.getStatus().equalsIgnoreCase("fail")) {
                            taskCompletionListener.taskComplete(false, "achMandateResponse", iinAchFatcaResponse);

                        } else {
                            Utils.showAToast(BaseActivity.this, getString(R.string.msg_reaload_dashboard));
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiTokenCall", e);
                    }


                }

                @Override
                public void onFailure(Call<IInAchFatcaResponse> call, Throwable t) {
                    if (!call.isCanceled()) {
                        if (iInAchFatcaResponseCall != null && iInAchFatcaResponseCall.isCanceled()) {
                            iInAchFatcaResponseCall = null;
                            Utils.showAToast(BaseActivity.this, getResources().getString(R.string.msg_internet_not_available));
                        } else {
                            Utils.showAToast(BaseActivity.this, getString(R.string.msg_reaload_dashboard));
                        }


                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses getApiInstance rather than the common-header client and asks for a token for
     * Constant.MERCHANTID.
     */
    public void apiTokenCall() {
        try {
            getTokenCall = JavaApiManager.getApiInstance().getUser(Constant.MERCHANTID);
            getTokenCall.enqueue(new Callback<GetTokenResponse>() {

                @Override
                public void onResponse(Call<GetTokenResponse> call, Response<GetTokenResponse> response) {

                    int statusCode = response.code();
                    GetTokenResponse getTokenResponse = response.body();
                    try {
                        // Unlike the other two requests, every outcome that is not a success
                        // reaches the listener as false. This includes a non-200 code or a null
                        // body, in which case the response passed on is null.
                        if (statusCode == 200 && getTokenResponse != null && getTokenResponse.getStatus() != null && getTokenResponse.getStatus().equalsIgnoreCase("Success")) {
                            // The response object itself is the token string kept on the
                            // application for later requests.
                            MFApplication.getInstance().setStrToken(getTokenResponse.getResponseObject());
                            taskCompletionListener.taskComplete(true, "getToken", getTokenResponse);
                        } else {
                            taskCompletionListener.taskComplete(false, "getToken", getTokenResponse);
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiTokenCall", e);
                    }


                }

                @Override
                public void onFailure(Call<GetTokenResponse> call, Throwable t) {
                    // Of the three requests, only the token request dismisses the progress dialog
                    // on failure, also when onPause cancelled it, as it is not sent again.
                    dismissProgressDialog();
                    if (!call.isCanceled()) {
                        // Same cancellation handling as the IIN request; a call cancelled by
                        // onPause matches the outer check and so shows no toast.
                        if (getTokenCall != null && getTokenCall.isCanceled()) {
                            getTokenCall = null;
                            Utils.showAToast(BaseActivity.this, getResources().getString(R.string.msg_internet_not_available));
                        } else {
                            Utils.showAToast(BaseActivity.this, getString(R.string.msg_reaload_dashboard));
                        }


                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiTokenCall: ", e);
        }

    }

    /**
     * method to showProgressDialog
     */
    public void showProgressDialog(Context context, String title, String message) {
        // Each call builds a new dialog and overwrites the field, so dismissProgressDialog only
        // closes the latest one. Only the title reaches CreateDialog.
        try {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.CreateDialog(context, title);

            if (progressDialog != null && !progressDialog.isShowing()) {
                // Non-cancelable, so the back key cannot close it; only dismissProgressDialog
                // does.
                progressDialog.setCancelable(false);

                progressDialog.show();
            }


        } catch (Exception e) {
            AppLog.e(TAG, "showProgressDialog: ", e);

        }
    }

    /**
     * method to dismissProgressdialog
     */
    public void dismissProgressDialog() {
        try {

            // The field is nulled only after a real dismiss, so repeated calls are harmless. A
            // dialog that was never showing keeps its reference.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

        } catch (Exception e) {
            AppLog.e(TAG, "dismissProgressDialog: ", e);

        }
    }


    public void showProgressDialogUpload(Context context, String title, String message) {
        try {
            // Kept apart from progressDialog so an upload indicator can be shown and dismissed
            // without touching the general one.
            progressUploadDialog = new CustomProgressDialog(context);
            progressUploadDialog.CreateDialog(context, title);

            if (progressUploadDialog != null && !progressUploadDialog.isShowing()) {
                progressUploadDialog.setCancelable(false);

                progressUploadDialog.show();
            }


        } catch (Exception e) {
            AppLog.e(TAG, "showProgressDialog: ", e);

        }
    }

    /**
     * method to dismissProgressdialog
     */
    public void dismissProgressDialogUpload() {
        try {

            if (progressUploadDialog != null && progressUploadDialog.isShowing()) {
                progressUploadDialog.dismiss();
                progressUploadDialog = null;
            }

        } catch (Exception e) {
            AppLog.e(TAG, "dismissProgressDialog: ", e);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // On every resume the application re-applies its font scale to the current configuration.
        super.onResume();
        ((MFApplication) getApplication()).adjustFontScale(getResources().getConfiguration());
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the token request is cancelled here. Its onFailure then dismisses the dialog with
        // no toast, while the IIN and ACH calls keep running and may call back while paused.
        if (getTokenCall != null
        )

        {
            getTokenCall.cancel();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


}
