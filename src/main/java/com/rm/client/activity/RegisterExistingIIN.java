/*
 * Shows an already located IIN from the IIN detail response cached on the application singleton,
 * and lets the user enter or edit the bank account number and IFSC code and save them to the
 * server. onCreate sets up the toolbar, binds the views and then fills them. setData shows either
 * the Save/Reset pair or the Update button, depending on whether both bank fields start empty.
 * Save and Update both run validation and then apiSaveIinData, which builds a request from the
 * cached response and the two edit texts and sends it with Retrofit. The result appears in a
 * non-cancellable dialog whose button closes the screen only on success; a token-expired reply
 * triggers a token refresh instead.
 */
package com.rm.client.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomEdittext;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.request.SaveIinDataRequest;
import com.rm.client.model.response.SaveIinDataResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the save, reset and update buttons and the UMRN text, switching on the view
 * id.
 */
public class RegisterExistingIIN extends BaseActivity implements View.OnClickListener {
    private static final String TAG = RegisterExistingIIN.class.getSimpleName();
    /**
     * Set by onBackPressed and read in onPause. While it is false, every pause of this screen
     * marks the app as backgrounded.
     */
    private boolean isbackPress = false;
    private String start_time = "";
    CustomEdittext accountNoEdittext, ifscCodeEdittext;
    CustomButtonView saveButton, resetButton, updateBtn;
    CustomTextView umrnTextView;
    CustomTextView accountNoText, ifscCodeText, mandatoryFieldText;

    LinearLayout saveResetBtnlayout, updateBtnlayout;
    CustomTextView iinNumber_value, investor_name, holding_nature, bank_name;

    FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds the most recent save call; each Save or Update click replaces it.
     */
    Call<SaveIinDataResponse> saveIinDataResponseCall;
    /**
     * Body of the last save response, written in onResponse. It is null when the server sends no
     * body.
     */
    SaveIinDataResponse saveIinDataResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView must bind the views before setData writes to them. A failure
        // anywhere is logged and the later steps are skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_register_existing_iin);

            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            setUpToolBar();
            initView();
            setData();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();

            // start_time comes from the last onResume, so the event covers the time the screen was
            // visible.
            Utils.logAnalyticsEvent(RegisterExistingIIN.this, getResources().getString(R.string.screen_id_registerExistingIIN), start_time);

            if (!isbackPress) {
                MFApplication.getInstance().setIsAppBackground(true);
            }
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

    private void setUpToolBar() {

        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView client = findViewById(R.id.client);
            TextView header = findViewById(R.id.toolbar_name);

            // setTextSize with a bare float uses scaled pixels.
            client.setTextSize(10);
            header.setTextSize(15);
            setSupportActionBar(toolbar);

            header.setText(R.string.iin);
            // Names longer than 18 characters are cut to their first 17 plus "..". A 20-character
            // name shows 17 characters and two dots, and an 18-character name is shown whole.
            if (MFSharedPreferences.getObject("client_name").toString().length() > 18) {
                client.setText(MFSharedPreferences.getObject("client_name").toString().substring(0, 17) + "..");
            } else {
                client.setText(MFSharedPreferences.getObject("client_name").toString());
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }

            // The navigation icon calls onBackPressed, so isbackPress is set and the next pause is
            // not treated as backgrounding.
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

    private void setData() {

        try {
            // Each label gets a red superscript asterisk to mark a required field.
            accountNoText.setText(Html.fromHtml("Account No." + "<font color='#ff0000'><sup>*</sup></font>"));
            ifscCodeText.setText(Html.fromHtml("IFSC Code" + "<font color='#ff0000'><sup>*</sup></font>"));
            mandatoryFieldText.setText(Html.fromHtml("Mandatory fields" + "<font color='#ff0000'><sup>*</sup></font>"));

            // Inner try: if a read fails partway, for example on an empty list, the fields after
            // it stay unset, but the button choice below still runs.
            try {
                iinNumber_value.setText(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getIin());
                investor_name.setText(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getInvestorName());
                holding_nature.setText(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getHoldingNature());

                // Only the first bank entry's name is shown. With no entries, bank_name keeps its
                // layout text.
                if(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getBankDatas().size() > 0) {
                    bank_name.setText(MFApplication.getInstance().
                            getGetIinDetailMainResponse().getResponseObject().getBankDatas().get(0).getBankName());
                }

                accountNoEdittext.setText(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getAccountNo());
                ifscCodeEdittext.setText(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getIfscCode());

                // With more than one UMRN the text becomes a prompt, and tapping it lists them
                // all. With exactly one UMRN it shows that number. An empty list throws at get(0),
                // and the inner catch handles it.
                if(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getUmrnNo().size() > 1){
                    umrnTextView.setText(R.string.viemUmrn);
                }else{
                    umrnTextView.setText(MFApplication.getInstance().
                            getGetIinDetailMainResponse().getResponseObject().getUmrnNo().get(0));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            // When both fields are empty after filling, Save/Reset is shown for a first entry. Any
            // prefilled value shows Update instead; for example, account "123" with an empty IFSC
            // shows Update.
            if (accountNoEdittext.getText().toString().equalsIgnoreCase("") &&
                    ifscCodeEdittext.getText().toString().equalsIgnoreCase("")) {
                updateBtnlayout.setVisibility(View.GONE);
                saveResetBtnlayout.setVisibility(View.VISIBLE);
            } else {
                updateBtnlayout.setVisibility(View.VISIBLE);
                saveResetBtnlayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "setData: ", e);
        }
    }

    private void initView() {
        try {
            accountNoText = findViewById(R.id.accountNoText);
            ifscCodeText = findViewById(R.id.ifscCodeText);
            mandatoryFieldText = findViewById(R.id.mandatoryFieldText);

            saveResetBtnlayout = findViewById(R.id.saveResetBtnlayout);
            updateBtnlayout = findViewById(R.id.updateBtnlayout);

            saveButton = findViewById(R.id.saveButton);
            resetButton = findViewById(R.id.resetButton);
            updateBtn = findViewById(R.id.updateBtn);

            accountNoEdittext = findViewById(R.id.accountNoEdittext);
            ifscCodeEdittext = findViewById(R.id.ifscCodeEdittext);

            iinNumber_value = findViewById(R.id.iinNumber_value);
            investor_name = findViewById(R.id.investor_name);
            holding_nature = findViewById(R.id.holding_nature);
            bank_name = findViewById(R.id.bank_name);

            umrnTextView = findViewById(R.id.umrnTextView);
            // The listeners are attached after every lookup, so onClick can rely on all the bound
            // fields.
            umrnTextView.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            updateBtn.setOnClickListener(this);
        } catch (Exception e) {
            AppLog.e(TAG, "initView: ", e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onOptionsItemSelected: ", e);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // Set first so the onPause that follows does not mark the app as backgrounded.
            isbackPress = true;
            super.onBackPressed();
            // The screen is finished explicitly, and then the back animation pair replaces the
            // default transition.
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } catch (Exception e) {
            AppLog.e(TAG, "onBackPressed: ", e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.saveButton:

                    // Save and Update follow the same path; they differ only in which layout is
                    // visible.
                    if(validation()) {
                        apiSaveIinData();
                    }
                    break;
                case R.id.resetButton:

                    // Clears both fields and closes the screen without sending anything.
                    accountNoEdittext.setText("");
                    ifscCodeEdittext.setText("");
                    finish();
                    break;

                case R.id.updateBtn:
                    if(validation()) {
                        apiSaveIinData();
                    }
                    break;
                case R.id.umrnTextView:
                    // With a single UMRN, tapping does nothing, since the number is already shown
                    // inline.
                    if(MFApplication.getInstance().
                            getGetIinDetailMainResponse().getResponseObject().getUmrnNo().size() > 1) {
                        String umrnLines = "";
                        for (int i = 0; i < MFApplication.getInstance().
                                getGetIinDetailMainResponse().getResponseObject().getUmrnNo().size(); i++) {

                            // Each pass appends a black font tag, a line break, the number and the
                            // closing tags. Two UMRNs "A" and "B" therefore appear as two black
                            // lines under the lead sentence.
                            umrnLines = umrnLines.concat("<font color=\"#000000\">") + "<br>" +
                                    MFApplication.getInstance().
                                            getGetIinDetailMainResponse().getResponseObject().getUmrnNo().get(i) + "</br></font>";


                        }
                        // The empty apiStatus means the dialog button only dismisses and never
                        // finishes the screen.
                        showSaveIinDataPopup(RegisterExistingIIN.this, "", "Below given all UMRN numbers will be mapped to your IIN No."
                                + umrnLines, R.layout.umrnlist_iin);
                    }
                    break;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onClick: ", e);
        }
    }

    private void apiSaveIinData() {
        try {
            // The progress dialog is shown before the request is built. Both callbacks dismiss it,
            // except when the call was cancelled.
            showProgressDialog(this, "Loading...", " ");
            SaveIinDataRequest saveIINDataRequest = new SaveIinDataRequest();
            SaveIinDataRequest.BankDatasBean bankDatasBean = new SaveIinDataRequest.BankDatasBean();
            List<SaveIinDataRequest.BankDatasBean> bankDatasBeanList = new ArrayList<>();

            // Inner try: if reading the cached response fails, the request keeps the fields set
            // before the failure and is still sent.
            try {
                saveIINDataRequest.setContactId(MFApplication.getInstance().getContactId());
                // PAN, UMRNs, bank data and the remaining fields come from the located IIN's
                // detail response.
                saveIINDataRequest.setFhPan(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getFhPan());
                saveIINDataRequest.setTaxStatusId(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getTaxStatusId());
                saveIINDataRequest.setHoldingNature(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getHoldingNature());
                saveIINDataRequest.setHoldingNatureId(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getHoldingNatureId());
                saveIINDataRequest.setJh1Pan(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getJh1Pan());
                saveIINDataRequest.setJh2Pan(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getJh2Pan());
                // These two values are the only ones taken from user input; the rest come from
                // cached data.
                saveIINDataRequest.setAccountNo(accountNoEdittext.getText().toString());
                saveIINDataRequest.setIfscCode(ifscCodeEdittext.getText().toString());
                saveIINDataRequest.setInvestorName(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getInvestorName());
                saveIINDataRequest.setIin(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getIin());
                saveIINDataRequest.setUpdatedBy(MFApplication.getInstance().getContactId());
                saveIINDataRequest.setUmrnNo(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getUmrnNo());

                // Only the first bank entry is sent, as a one-element list. With an empty list
                // this line throws, so setBankDatas is never reached.
                bankDatasBean.setBankName(MFApplication.getInstance()
                        .getGetIinDetailMainResponse().getResponseObject().getBankDatas().get(0).getBankName());
                bankDatasBean.setBankCode(MFApplication.getInstance().
                        getGetIinDetailMainResponse().getResponseObject().getBankDatas().get(0).getBankCode());

                bankDatasBeanList.add(bankDatasBean);

                saveIINDataRequest.setBankDatas(bankDatasBeanList);
            } catch (Exception e) {
                e.printStackTrace();
            }



            // enqueue sends the request asynchronously. On Android, Retrofit delivers the
            // callbacks on the main thread, which lets them touch views.
            saveIinDataResponseCall = JavaApiManager.setupRestClientForCommonHeader(this).saveIinDataResponse(saveIINDataRequest);
            saveIinDataResponseCall.enqueue(new Callback<SaveIinDataResponse>() {
                @Override
                public void onResponse(Call<SaveIinDataResponse> call, Response<SaveIinDataResponse> response) {
                    dismissProgressDialog();

                    saveIinDataResponse = response.body();
                    // Success needs HTTP 200, a non-null body and the status "success", compared
                    // without regard to case.
                    if (response.code() == 200 && saveIinDataResponse != null &&
                            "success".equalsIgnoreCase(saveIinDataResponse.getStatus())) {
                        dismissProgressDialog();

                        // The response object is passed in as reasonCode, but on success the popup
                        // replaces it with a fixed message.
                        showSaveIinDataPopup(RegisterExistingIIN.this, "success",
                                saveIinDataResponse.getResponseObject(), R.layout.saveiindatapopup);


                    } else if (saveIinDataResponse != null && "fail".equalsIgnoreCase(saveIinDataResponse.getStatus())
                            && "Token Expired".equals(saveIinDataResponse.getReasonCode())) {
                        // No popup is shown and the progress dialog is already gone. The save is
                        // not retried here.
                        MFApplication.getInstance().getToken(RegisterExistingIIN.this);
                    } else {
                        // Any other failure or HTTP code shows the server reason, if there is one.
                        showSaveIinDataPopup(RegisterExistingIIN.this, "fail", saveIinDataResponse != null && saveIinDataResponse.getReasonCode() != null
                                ? saveIinDataResponse.getReasonCode().toString() : "Something went wrong", R.layout.saveiindatapopup);
                    }
                }

                @Override
                public void onFailure(Call<SaveIinDataResponse> call, Throwable t) {
                    // A cancelled call gets no dialog dismissal and no popup.
                    if (!call.isCanceled()) {
                        dismissProgressDialog();
                        // No response body exists when the request itself failed
                        showSaveIinDataPopup(RegisterExistingIIN.this, "fail",
                                "Something went wrong", R.layout.saveiindatapopup);

                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiSaveIinData: ", e);
        }

    }

    /**
     * The layout passed in must contain btn_dialog and tv_msg. The dialog cannot be dismissed by
     * back or outside taps, only by its button.
     */
    public void showSaveIinDataPopup(final Activity activity, final String apiStatus, String reasonCode, int layoutId) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(layoutId);

            Button dialog_btn = dialog.findViewById(R.id.btn_dialog);
            CustomTextView tv_msg = dialog.findViewById(R.id.tv_msg);

            // Bold spans become <b> tags, so "<span style='font-weight: bold;'>X</span>" turns
            // into "<b>X</b>". Every "</span>" is replaced, not only those that close a bold span.
            if (reasonCode.contains("<span style='font-weight: bold;'>")){
                String replacestring = reasonCode.replace("<span style='font-weight: bold;'>", "<b>");
                reasonCode = replacestring.replace("</span>", "</b>");
                AppLog.d("reasoncode is", reasonCode);
            }

            String message = reasonCode;

            // On success the server text is discarded in favour of this fixed message.
            if (apiStatus.equalsIgnoreCase("success")) {
                message = "IIN details saved successfully. You can make a new transaction in 'Lumpsum' or 'SIP'. <br><br><b>Steps for Transaction:</b> Main Menu > Client List > Transact > Select a particular client > Menu pop-up > Transact > Fresh Purchase (New Folio) > 'Lumpsum' or 'SIP'.";
            }

            // The two-argument fromHtml exists from API 24; older versions use the single-argument
            // form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tv_msg.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_msg.setText(Html.fromHtml(message));
            }
            // Makes anchors in the message respond to taps, and Linkify then turns plain web URLs
            // in the text into links as well.
            tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
            Linkify.addLinks(tv_msg, Linkify.WEB_URLS);

            dialog_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only success closes the screen. On failure the screen stays open so the user
                    // can correct the fields and try again.
                    if (apiStatus.equalsIgnoreCase("success")) {
                        finish();
                    }
                }
            });


            dialog.show();
        } catch (Exception e) {
            AppLog.e(TAG, "showSaveIinDataPopup: ", e);
        }
    }

    /**
     * Checks the fields in order, stops at the first empty one with a toast, and returns false. It
     * returns true when all six are filled, and also when a check throws, since the exception is
     * only logged.
     */
    public boolean validation() {
        try {
            // The first four checks read values filled from cached data; the last two read what
            // the user typed.
            if (iinNumber_value.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "IIN number not found");
                return false;
            } else if (investor_name.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "Investor Name not found");
                return false;
            } else if (holding_nature.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "Holding nature not found");
                return false;
            } else if (bank_name.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "Bank Name not found");
                return false;
            } else if (accountNoEdittext.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "Please enter account no.");
                return false;
            } else if (ifscCodeEdittext.getText().toString().equalsIgnoreCase("")) {
                Utils.showAToast(this, "Please enter IFSC code");
                return false;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "validation: ", e);
        }
        return true;
    }
}
