/*
 * Backs a screen where a client picks a tax status and holding nature, enters joint-holder PANs
 * and locates an existing IIN. onCreate stops at a rooted-device alert, or else binds views and
 * the toolbar, starts two lookup calls that fill the spinner lists behind a "--Select--" first
 * entry, and attaches spinner listeners that turn the chosen text into code values. It also shows
 * IIN rows cached in the database and the first-holder PAN from preferences. The locate button
 * runs validation() and then apiGetIinDetail(), which posts the codes and PANs and either opens
 * RegisterExistingIIN, renews the token or shows a failure popup. onResume resets the form and
 * onPause logs screen time and cancels the stored calls.
 */
package com.rm.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.Adapter_IINDetail;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomEdittext;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.GetIinDetailResponse;
import com.rm.client.model.response.HoldingNatureMainResponse;
import com.rm.client.model.response.Tax_Status_Main_Response;
import com.rm.client.model.response.Validation;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IINActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "IINActivity";

    /**
     * Set to the current epoch milliseconds in onResume and passed to the analytics event in
     * onPause, so each visible stretch of the screen is logged from its own start.
     */
    private String start_time = "";


    /**
     * Filled by apiHoldingNature's callback and read by the holding-nature spinner listener to map
     * the selected description to its code; it stays null until that response arrives.
     */
    HoldingNatureMainResponse holdingNatureMainResponse;
    Tax_Status_Main_Response tax_status_main_response;

    /**
     * Backing lists for the two spinner adapters; index 0 is always "--Select--", and server
     * descriptions are appended after it when the lookup calls return.
     */
    List<String> holding_nature_list = new ArrayList<String>();
    List<String> tax_status_list = new ArrayList<String>();

    Adapter_IINDetail adapter_iinDetail;
    private String taxStatus;
    private String holdingNature;
    /**
     * Code values sent to the GetIinDetail API; they are written only by the spinner listeners and
     * stay null if no lookup succeeded.
     */
    private String holdingNatureCodeValue;
    private String taxStatusCodeValue;

    /**
     * Widget
     */
    RecyclerView recyclerView;
    TextView investerName;
    /**
     * The three stored calls are cancelled in onPause; responseIINListCall is never assigned in
     * this class, so its cancel is skipped by the null check.
     */
    Call<ClientIINResponse> responseIINListCall;
    CustomTextView panNoText;
    CustomTextView second_holder_PAN_label;
    CustomTextView third_holder_PAN_label;
    CustomEdittext secondHolderPan;
    CustomEdittext thirdHolderPan;
    CustomButtonView locateButton;
    ImageView infobtn;
    RelativeLayout registerIinLayout;
    Call<HoldingNatureMainResponse> holdingNatureMainResponseCall;
    Call<GetIinDetailResponse> getIinDetailResponseCall;
    Spinner select_holding_nature_spinner;
    Spinner select_tax_status_spinner;

    FirebaseAnalytics firebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_iin_layout);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // On a rooted device only the alert is shown, and none of the views, listeners or API
            // calls below are set up.
            if (Utils.isDeviceRooted()) {
                Utils.showAlertDialogAndExitApp(this);
            } else {

                /**
                 * Method for initialize view
                 */
                initview();

                /**
                 * Method call for Tool bar settings
                 */
                setUpToolBar();

                /**
                 * For Tax status Api
                 */
                apiTaxStatus();
                // The placeholder is added after the call is enqueued but still lands at index 0,
                // because Retrofit on Android delivers onResponse on the main thread, which cannot
                // run until onCreate returns.
                tax_status_list.add("--Select--");
                ArrayAdapter taxStatusAdapter = new ArrayAdapter(MFApplication.getContext(), R.layout.spiner_item, tax_status_list);
                select_tax_status_spinner.setAdapter(taxStatusAdapter);

                /**
                 * For holding nature Api
                 */
                apiHoldingNature();
                holding_nature_list.add("--Select--");
                ArrayAdapter holdingNatureAdapter = new ArrayAdapter(MFApplication.getContext(), R.layout.spiner_item, holding_nature_list);
                select_holding_nature_spinner.setAdapter(holdingNatureAdapter);

                /**
                 * Method for setting the spinner selection listeners
                 */
                setDataLocateButtonApi();

                // Load the IIN data stored in the database
                try {
                    // The cached IIN response is read only when one exists, so a first visit
                    // leaves the list and investor name empty.
                    if (DatabaseManager.getInstance(IINActivity.this).getIIN() != null) {
                        getDataFromDatabase();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Get the pan no from preferences
                try {
                    // The stored PAN goes into panNoText, which apiGetIinDetail later sends as the
                    // first holder's PAN.
                    panNoText.setText((String) MFSharedPreferences.getObject("clientpanNo"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }


    private void setUpToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            final TextView clientText = findViewById(R.id.client);
            TextView toolbar_name = findViewById(R.id.toolbar_name);
            setSupportActionBar(toolbar);
            toolbar_name.setText(getString(R.string.menu_iinRegister));

            try {
                // String.valueOf turns a missing name into "null", which has fewer than 19
                // characters, so that case falls through to the application's client name.
                if (String.valueOf(MFSharedPreferences.getObject("client_name")).length() > 18) {
                    // Names longer than 18 characters are cut to their first 17 plus "..", so a
                    // 20-character name shows 17 characters followed by "..".
                    clientText.setText(String.valueOf(MFSharedPreferences.getObject("client_name")).substring(0, 17) + "..");
                } else {
                    clientText.setText(MFApplication.getInstance().getClientName());
                }

                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                }
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            AppLog.e(TAG, "setUpToolBar: ", e);
        }
    }


    /**
     * Method for settings call on locate button
     */
    private void setDataLocateButtonApi() {
        try {

            // Selecting a holding nature clears both joint-holder PANs, so PANs typed for one
            // holding nature never carry over to another.
            select_holding_nature_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    holdingNature = adapterView.getItemAtPosition(position).toString();
                    secondHolderPan.setText("");
                    thirdHolderPan.setText("");

                    try {
                        // Before the holding-nature response arrives the field is null, so this
                        // lookup throws and is caught, leaving the previous code value in place.
                        holdingNatureCodeValue = holdingNatureMainResponse.getHoldingNatureCodeValue(holdingNature);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                    // Only "SINGLE", in any letter case, disables the joint-holder fields; every
                    // other item, including "--Select--", enables them.
                    if (select_holding_nature_spinner.getSelectedItem().toString().equalsIgnoreCase("SINGLE")) {
                        secondHolderPan.setText("");
                        thirdHolderPan.setText("");
                        secondHolderPan.setEnabled(false);
                        second_holder_PAN_label.setEnabled(false);
                        thirdHolderPan.setEnabled(false);
                        third_holder_PAN_label.setEnabled(false);
                    } else {
                        secondHolderPan.setEnabled(true);
                        second_holder_PAN_label.setEnabled(true);
                        thirdHolderPan.setEnabled(true);
                        third_holder_PAN_label.setEnabled(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            select_tax_status_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                    // The tax-status text is kept and mapped to its code the same way as the
                    // holding nature, with the lookup guarded against a response that has not
                    // arrived.
                    taxStatus = adapterView.getItemAtPosition(position).toString();

                    try {
                        taxStatusCodeValue = tax_status_main_response.getTaxStatusCodeValue(taxStatus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception exception) {
            AppLog.e(TAG, "setDataLocateButtonApi: ", exception);
        }
    }

    /**
     * Method for initialize all views
     */
    void initview() {

        try {

            recyclerView = findViewById(R.id.recyclerView);
            investerName = findViewById(R.id.investerName);
            panNoText = findViewById(R.id.panNoText);
            second_holder_PAN_label = findViewById(R.id.second_holder_PAN_label);
            third_holder_PAN_label = findViewById(R.id.third_holder_PAN_label);
            secondHolderPan = findViewById(R.id.secondHolderPan);
            thirdHolderPan = findViewById(R.id.thirdHolderPan);
            registerIinLayout = findViewById(R.id.registerIinLayout);
            locateButton = findViewById(R.id.locateButton);
            infobtn = findViewById(R.id.infobtn);

            select_tax_status_spinner = findViewById(R.id.select_tax_status);
            select_holding_nature_spinner = findViewById(R.id.select_holding_nature);

            locateButton.setOnClickListener(this);
            infobtn.setOnClickListener(this);

            // Position 0 is the "--Select--" item, and validation() rejects it for both spinners.
            select_tax_status_spinner.setSelection(0);
            select_holding_nature_spinner.setSelection(0);

            secondHolderPan.setText("");
            thirdHolderPan.setText("");


        } catch (Exception exception) {
            AppLog.e(TAG, "initview: ", exception);
        }
    }


    /*
     * (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        try {

            // The toolbar's navigation listener and this home item both route through
            // onBackPressed, so both play the same back animation.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }

        } catch (Exception exception) {
            AppLog.e(TAG, "onOptionsItemSelected: ", exception);
        }
        return super.onOptionsItemSelected(item);
    }


    // Finish with the back transition animation
    @Override
    public void onBackPressed() {
        // finish() and the transition override follow super so the activity closes with the
        // back-in and back-out animations instead of the default one.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }


    /**
     * Method for get Data from Database
     */
    private void getDataFromDatabase() {
        AppLog.i("getDataFromDatabase");
        try {
            List<ClientIINResponse.ResponseObjectBean.IinDataBean> iinDataBeanList;
            // Reads the cached response's IIN list; any null along the chain throws and is caught,
            // leaving the screen without rows.
            iinDataBeanList = DatabaseManager.getInstance(this).
                    getIIN().getResponseObject().getIinData();

            if(iinDataBeanList !=null) {
                // The investor name comes from the first row only; an empty list throws here and
                // is caught before the adapter is set.
                investerName.setText(iinDataBeanList.get(0).getInvestorName());
                adapter_iinDetail = new Adapter_IINDetail(this, iinDataBeanList);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(adapter_iinDetail);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    --------------------------ACtivity Function Implementation ----------------------------
     */

    @Override
    protected void onPause() {
       try {
            super.onPause();
            // Logs this screen's id with the start time stored in onResume before the pending
            // calls are cancelled.
            Utils.logAnalyticsEvent( IINActivity.this, getResources().getString(R.string.screen_id_iin_activity),start_time);

            // Cancelling makes Retrofit call onFailure with a cancelled call; the tax-status call
            // is held only in a local variable, so it is not among those cancelled here.
            if (responseIINListCall != null) {
                responseIINListCall.cancel();
            }

            if (holdingNatureMainResponseCall != null) {
                holdingNatureMainResponseCall.cancel();
            }
           if (getIinDetailResponseCall != null) {
               getIinDetailResponseCall.cancel();
            }
       }catch (Exception e){
           AppLog.e(TAG, "onPause: ", e);
       }
    }

    @Override
    protected void onResume() {
        try{
            super.onResume();
            // The timestamp is taken each time the screen resumes, so returning from
            // RegisterExistingIIN starts a new measured stretch.
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(IINActivity.this, this.getClass().getSimpleName(), null );
            // Resetting to position 0 fires the spinner listeners, which clear both PANs and
            // re-enable the joint-holder fields, so returning to this screen always shows an empty
            // form.
            select_tax_status_spinner.setSelection(0);
            select_holding_nature_spinner.setSelection(0);

            secondHolderPan.setText("");
            thirdHolderPan.setText("");

        }catch (Exception exception){
            AppLog.e(TAG, "onResume: ", exception);
        }
    }


    /**
     * Method to Call Holding Nature API
     */
    public void apiHoldingNature() {

        try {
            // Requests the holding-type lookup with the app's business-unit id through the
            // common-header REST client.
            holdingNatureMainResponseCall = JavaApiManager.setupRestClientForCommonHeader(this).holdingNatureResponse("NMF_II_HoldingType", Constant.BUID);
            holdingNatureMainResponseCall.enqueue(new Callback<HoldingNatureMainResponse>() {
                @Override
                public void onResponse(Call<HoldingNatureMainResponse> call, Response<HoldingNatureMainResponse> response) {

                    int statusCode = response.code();
                    // The body is kept even on a non-200 status, and the spinner listener reads it
                    // for the code lookup.
                    holdingNatureMainResponse = response.body();
                    dismissProgressDialog();

                    if (statusCode == 200) {
                        if (holdingNatureMainResponse != null) {
                            if (holdingNatureMainResponse.getStatus() != null) {
                                if (holdingNatureMainResponse.getStatus().equalsIgnoreCase("success")) {
                                    // The loop starts at 1, so the first entry of the server list
                                    // is not added, and the appended items follow "--Select--".
                                    for (int i = 1; i < holdingNatureMainResponse.getResponseListObject().size(); i++) {
                                        holding_nature_list.add(holdingNatureMainResponse.getResponseListObject().get(i).getCodeValueDescription());

                                    }
                                } else if (holdingNatureMainResponse.getStatus().equalsIgnoreCase("fail") && "Token Expired".equals(holdingNatureMainResponse.getReasonCode())) {
                                    /**
                                     * Renew The Access Token
                                     */
                                    MFApplication.getInstance().getToken(IINActivity.this);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<HoldingNatureMainResponse> call, Throwable t) {

                    // A call cancelled in onPause skips the dialog dismissal here, unlike the
                    // other two callbacks.
                    if (!call.isCanceled()) {
                        dismissProgressDialog();

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Method to Call Taxstatus API
     */
    public void apiTaxStatus() {

        try {

            // The call object is not stored in a field, so onPause cannot cancel it.
            Call<Tax_Status_Main_Response> tax_status_main_responseCall = JavaApiManager.setupRestClientForCommonHeader(this).taxStatusResponse("NMF_II_Tax", Constant.BUID);
            tax_status_main_responseCall.enqueue(new Callback<Tax_Status_Main_Response>() {
                @Override
                public void onResponse(Call<Tax_Status_Main_Response> call, Response<Tax_Status_Main_Response> response) {

                    tax_status_main_response = response.body();

                    int statusCode = response.code();
                    dismissProgressDialog();

                    if (statusCode == 200) {

                        if (tax_status_main_response != null) {

                            if (tax_status_main_response.getStatus() != null) {

                                if (tax_status_main_response.getStatus().equalsIgnoreCase("success")) {
                                    // Same rule as the holding-nature loop: the server list's
                                    // first entry is skipped, and descriptions are appended after
                                    // "--Select--".
                                    for (int i = 1; i < tax_status_main_response.getResponseListObject().size(); i++) {
                                        tax_status_list.add(tax_status_main_response.getResponseListObject().get(i).getCodeValueDescription());
                                    }
                                } else if (tax_status_main_response.getStatus().equalsIgnoreCase("fail") && "Token Expired".equals(tax_status_main_response.getReasonCode())) {
                                    /**
                                     * Renew The Access Token
                                     */
                                    MFApplication.getInstance().getToken(IINActivity.this);
                                }
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<Tax_Status_Main_Response> call, Throwable t) {
                    // The dialog is dismissed on any failure, including cancellation, and the
                    // tax-status list stays at "--Select--" alone.
                    dismissProgressDialog();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Method for get IIN Data in GetIinDetail API
     */
    public void apiGetIinDetail() {
        try {
            // The dialog opened here is closed on every callback path below: before branching on a
            // 200 response, on any other status and in onFailure.
            showProgressDialog(IINActivity.this, "Loading...", " ");
            HashMap<String, String> params = new HashMap<>();
            // The same stored contact id is sent both as the contact and as the updater of the
            // record.
            params.put("contactId", String.valueOf(MFSharedPreferences.getObject("contactid")));
            params.put("updatedBy", String.valueOf(MFSharedPreferences.getObject("contactid")));
            // Both code values come from the spinner listeners; validation() has already rejected
            // position 0, but a lookup that failed leaves them null.
            params.put("taxStatusId", taxStatusCodeValue);
            params.put("holdingNatureId", holdingNatureCodeValue);
            // Exemption flags and the guardian PAN are always sent empty; only the first, second
            // and third holder PANs carry values.
            params.put("exemptFlag", "");
            params.put("fhPan", panNoText.getText().toString());
            params.put("jh1ExemptFlag", "");
            // For a "SINGLE" holding both joint-holder PANs are empty strings, because the spinner
            // listener cleared them.
            params.put("jh1Pan", secondHolderPan.getText().toString());
            params.put("jh2ExemptFlag", "");
            params.put("jh2Pan", thirdHolderPan.getText().toString());
            params.put("guardianPan", "");

            getIinDetailResponseCall = JavaApiManager.setupRestClientForCommonHeader(this).getIinDetailResponse(params);
            getIinDetailResponseCall.enqueue(new Callback<GetIinDetailResponse>() {
                @Override
                public void onResponse(Call<GetIinDetailResponse> call, Response<GetIinDetailResponse> response) {
                    int statusCode = response.code();
                    GetIinDetailResponse getIinDetailResponse = response.body();
                    if (statusCode == 200) {
                        dismissProgressDialog();
                        if (getIinDetailResponse != null) {
                            if ("success".equalsIgnoreCase(getIinDetailResponse.getStatus())) {
                                // The response is stored on the application instance before
                                // RegisterExistingIIN is started.
                                MFApplication.getInstance().setGetIinDetailMainResponse(getIinDetailResponse);
                                IINActivity.this.startActivity(new Intent(IINActivity.this, RegisterExistingIIN.class));
                                dismissProgressDialog();
                                // in case of success, move to next screen
                                return;
                            } else if ("fail".equalsIgnoreCase(getIinDetailResponse.getStatus()) && "Token Expired".equals(getIinDetailResponse.getReasonCode())) {
                                /**
                                 * Renew The Access Token
                                 */
                                MFApplication.getInstance().getToken(IINActivity.this);
                            }
                            else {
                                //locate api fail popup
                                showLocateApiFailPopup(IINActivity.this, getIinDetailResponse.getReasonCode() != null
                                        ? getIinDetailResponse.getReasonCode().toString() : getString(R.string.msg_reaload_dashboard));
                                dismissProgressDialog();
                            }
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<GetIinDetailResponse> call, Throwable t) {
                    // A call cancelled in onPause is not sent again on resume, so its dialog is
                    // closed as well.
                    dismissProgressDialog();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }


    }


    /**
     * Method to show up pop up for Locate failure
     */
    public void showLocateApiFailPopup(Activity activity, String message) {

        try {
            final Dialog dialog = new Dialog(activity);
            // The dialog has no title and cannot be cancelled, so the user can close it only with
            // its button.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.saveiindatapopup);

            Button btn_dialog;
            CustomTextView tv_msg = dialog.findViewById(R.id.tv_msg);
            btn_dialog = dialog.findViewById(R.id.btn_dialog);
            // Html.fromHtml renders any markup in the message instead of showing the tags as text.
            tv_msg.setText(Html.fromHtml(message));
            btn_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            AppLog.e(TAG, "showLocateApiFailPopup: ", e);
        }
    }


    @Override
    public void onClick(View view) {
        try {

            switch (view.getId()) {

                case R.id.locateButton:

                    // The API is called only after every validation rule passes; each failed rule
                    // shows one toast and sends nothing.
                    if (validation()) {
                        apiGetIinDetail();
                    }

                    break;

                case R.id.infobtn:
                    try {
                        List<Validation.ResponseListObject> validations;
                        // Reads the validation texts cached in the database and shows one fixed
                        // entry in the info dialog.
                        validations = DatabaseManager.getInstance(this).getAllValidations().getResponseListObject();
                        Utils.showIButtonDialog(this, validations.get(41).getDescription());

                    } catch (NullPointerException npe) {

                        Utils.showAToast(this, "Data not available");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        } catch (Exception e) {
            AppLog.e(TAG, "onClick: ", e);
        }
    }

    /**
     * Method for the validation here applied
     */
    public boolean validation() {

        try {

            // Both patterns require five capital letters, four digits and one capital letter, so
            // "ABCDE1234F" passes while "abcde1234f" or a nine-character value fails, because
            // matches() tests the whole text.
            Pattern panPattern_second_holder = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher panPattern_check_second_holder = panPattern_second_holder.matcher(secondHolderPan.getText());

            Pattern panPattern_third_holder = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher panPattern_check_third_holder = panPattern_third_holder.matcher(thirdHolderPan.getText());

            // ArrayAdapter returns the position as the item id, so an id of 0 means "--Select--"
            // is still chosen.
            if (!(select_tax_status_spinner.getSelectedItemId() != 0)) {
                Utils.showAToast(IINActivity.this, "Please select Tax Status");
                return false;
            } else if (!(select_holding_nature_spinner.getSelectedItemId() != 0)) {
                Utils.showAToast(IINActivity.this, "Please select Holding Nature");
                return false;
            } else if (!select_holding_nature_spinner.getSelectedItem().toString().equalsIgnoreCase("SINGLE")) {
                // The second-holder PAN is required and must match the format.
                if (secondHolderPan.getText().toString().isEmpty()) {
                    Utils.showAToast(IINActivity.this, "Please enter Second Holder PAN");
                    return false;
                } else if (!secondHolderPan.getText().toString().isEmpty() && !(panPattern_check_second_holder.matches())) {
                    Utils.showAToast(IINActivity.this, "Please check PAN Number format of Second Holder");
                    return false;
                } else if (!thirdHolderPan.getText().toString().isEmpty() && !(panPattern_check_third_holder.matches())) {
                    Utils.showAToast(IINActivity.this, "Please check PAN Number format of Third Holder");
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }

        } catch (Exception e) {
            AppLog.e(TAG, "validation: ", e);

        }
        // An exception in any check reaches this line, so the method returns true and the locate
        // call goes ahead.
        return true;

    }


}
