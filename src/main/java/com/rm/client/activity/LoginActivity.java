/*
 * Runs a client sign-in screen that wipes the cached database rows and stored preferences, checks
 * the username and password fields, and then works through a chain of network calls before it
 * opens the client dashboard. A submit tap or the keyboard Done action calls doLogin, which calls
 * the inherited apiTokenCall. The taskComplete method then routes results by action name:
 * "getToken" leads to apiLogin, and "KuberTokenSuccess" leads to apiCallGetProfile. A successful
 * login stores session values in MFSharedPreferences, and a successful profile fetch starts the
 * dashboard. A first-time login opens a change-password dialog instead, and a successful change
 * logs in again with the new password. The asynchronous callbacks share loginResponse, the two
 * Call fields and the progress dialog, and onPause cancels any call still running.
 */
package com.rm.client.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomEdittext;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ChangePasswordResponse;
import com.rm.client.model.response.LoginResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements OnTaskCompletionListener, View.OnClickListener {
    private static final String TAG = "LoginActivity";
    /**
     * Last login body, set in apiLogin's callback. apiCallGetProfile reads its client code source
     * id, so a successful apiLogin must come before the profile step.
     */
    LoginResponse loginResponse;
    CustomEdittext userName;
    CustomEdittext passWord;
    ImageView btnSubmit;
    CustomTextView forgetPasswordText;
    CustomTextView addNewUser;
    ImageView icon_rmcode;
    ImageView icon_password;
    /**
     * Kept as fields rather than locals so that onPause can cancel whatever request is still
     * running.
     */
    Call<LoginResponse> loginResponseCall;
    Call<ProfileResponse> profileResponseCall;
    ScrollView scrollView;
    Dialog changePasswordDialog;
    ImageView closeIv;
    EditText oldPasswordTv;
    EditText newPasswordTv;
    EditText confirmPasswordTv;
    Button submitBtn;
    CustomTextView passwordValidationTv;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Epoch milliseconds as a string, set in onResume and sent with the analytics event in
     * onPause. It is empty until the first onResume.
     */
    private String start_time = "";

    /**
     * After a layout pass, scrolls the form to the bottom 100 ms later and then unregisters
     * itself. Because removal happens inside the delayed runnable, each layout pass within those
     * 100 ms can queue its own scroll. Layouts after the first runnable has run no longer scroll.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The whole setup sits in one try, so an exception part-way through leaves the later
            // views unbound and is only logged.
            setContentView(R.layout.activity_login);
            // Every visit to this screen starts with no stored session: database rows and
            // preferences are wiped before anything else runs.
            clearCachedData();
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // The dialog is created once here without a title bar. Its content is set only when
            // openChangePasswordDialog runs.
            changePasswordDialog = new Dialog(this);
            changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            userName = findViewById(R.id.userName);
            passWord = findViewById(R.id.passWord);
            btnSubmit = findViewById(R.id.btnSubmit);
            forgetPasswordText = findViewById(R.id.forgetPasswordText);
            addNewUser = findViewById(R.id.addNewUser);
            scrollView = findViewById(R.id.scrollView);
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_screen);

            btnSubmit.setOnClickListener(this);
            forgetPasswordText.setOnClickListener(this);
            addNewUser.setOnClickListener(this);
            // Registers this activity as the inherited listener. That listener is passed to
            // MFApplication.apiCallKuberToken in apiLogin, so token results come back through
            // taskComplete.
            taskCompletionListener = this;

            icon_rmcode = findViewById(R.id.icon_rmcode);
            // Both field icons are shrunk to 30 by 30 pixels by resize before they are shown.
            icon_rmcode.setImageDrawable(resize(getResources().getDrawable(R.drawable.login)));
            icon_password = findViewById(R.id.icon_password);
            icon_password.setImageDrawable(resize(getResources().getDrawable(R.drawable.password)));

            // Asks the keyboard to capitalise every character of the username.
            userName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            // The Done key on the password field does the same as the submit button. Returning
            // true consumes that action, and returning false for any other action leaves it to the
            // default handling.
            passWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    AppLog.d("password", "pass");
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        doLogin();
                        return true;
                    }
                    return false;
                }
            });

            passWord.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // setLetterSpacing exists only from Lollipop on, hence the version check.
                    // Typed characters get 0.4 em spacing, and the spacing goes back to 0 once the
                    // field is emptied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        passWord.setLetterSpacing(0.4f);
                    }
                    if (s.length() == 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            passWord.setLetterSpacing(0.0f);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        start_time = String.valueOf(System.currentTimeMillis());
        // Reports this activity's simple class name to Firebase Analytics as the current screen.
        firebaseAnalytics.setCurrentScreen(LoginActivity.this, this.getClass().getSimpleName(), null);
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            AppLog.e(TAG, "TRy onPause: ");
            // Logs the screen-view event with this screen's id and the time stored in onResume.
            Utils.logAnalyticsEvent(this,getResources().getString(R.string.screen_id_loginactivity),start_time);
            // A cancelled call still reaches its onFailure, where isCanceled lets the callback
            // skip the error toast.
            if (loginResponseCall != null)
                loginResponseCall.cancel();
            if (profileResponseCall != null)
                profileResponseCall.cancel();
        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Built before the switch because both link branches use it. The submit branch ignores
            // it.
            Intent intent = new Intent(this, WebViewActivityURL.class);
            switch (v.getId()) {
                case R.id.btnSubmit:
                    doLogin();
                    break;
                case R.id.forgetPasswordText:
                    // Opens the forgot-password page in the in-app web view, with "toolbarScreen"
                    // as the title shown.
                    intent.putExtra("URL", "https://wealth.company.example/ChangePasswordUtilityAPP/ForgotPassword");
                    intent.putExtra("toolbarScreen", "Forgot Password");
                    startActivity(intent);
                    break;

                case R.id.addNewUser:
                    intent.putExtra("URL", "https://mutualfund.company.example/ARISMF-CLIENT-WEB/login/mobileRegistration.htm");
                    intent.putExtra("toolbarScreen", "New Client Registration");
                    startActivity(intent);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onClick: ", e);
        }
    }

    /**
     * Checks only for emptiness, and the username is checked first. An empty username shows its
     * dialog, takes focus and returns false without looking at the password. A field holding just
     * spaces counts as filled. Any exception also returns false.
     */
    public boolean validate() {
        try {
            String strUserName = userName.getText().toString();
            String strPassword = passWord.getText().toString();
            if (strUserName.isEmpty()) {
                Utils.showValidDialog(this, "Please enter valid Username");
                userName.requestFocus();
                return false;
            } else if (strPassword.isEmpty()) {
                Utils.showValidDialog(this, "Please enter valid Password");
                passWord.requestFocus();
                return false;
            } else {
                // The keyboard is hidden only when both fields pass.
                Utils.hideSoftKeyboard(this);
                return true;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "validate: ", e);
            return false;
        }
    }

    public void doLogin() {
        try {
            // Wiping again before each attempt drops anything an earlier, half-finished attempt
            // stored. The network check comes before validation, so an offline tap shows only the
            // toast.
            clearCachedData();
            if (Utils.isNetworkAvailable()) {
                if (validate()) {
                    AppLog.d("loading login", "login");
                    // This progress dialog stays up across the token, login, second-token and
                    // profile steps. A callback along that chain or a failed taskComplete
                    // dismisses it.
                    showProgressDialog(this, "Login...Please Wait", "Checking Your Credentials");
                    apiTokenCall();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "doLogin: ", e);
        }
    }

    /**
     * This drives the login chain: a successful "getToken" sends the login request, and a
     * successful "KuberTokenSuccess" loads the profile. A failure of either closes the login
     * dialog with the reload message.
     */
    @Override
    public void taskComplete(boolean taskResult, String action, Object data) {
        if (taskResult) {
            if (action.equalsIgnoreCase("getToken")) {
                // The fields are read again when the token arrives, so edits made after the tap
                // are the ones sent. A true result with any other action is ignored, and a false
                // result is handled the same whatever its action.
                apiLogin(userName.getText().toString(), passWord.getText().toString());
            } else if (action.equalsIgnoreCase("KuberTokenSuccess")) {
                apiCallGetProfile();
            }
        } else {
            dismissProgressDialog();
            Toast.makeText(this, getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Expects a BitmapDrawable. Any other kind fails the cast, and onCreate's catch logs it.
     * Scaling passes filter false, so pixels are sampled without smoothing, and the size is fixed
     * in pixels whatever the screen density.
     */
    private Drawable resize(Drawable image) {
        Bitmap source = ((BitmapDrawable) image).getBitmap();
        Bitmap bitmap = Bitmap.createScaledBitmap(source, 30, 30, false);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * setContentView runs on every call, so the dialog's views and the fields that point at them
     * are rebound each time. With setCancelable(false), back presses and outside taps do not close
     * it; only the close icon does.
     */
    public void openChangePasswordDialog() {
        changePasswordDialog.setCancelable(false);
        changePasswordDialog.setContentView(R.layout.popup_change_password);
        closeIv = changePasswordDialog.findViewById(R.id.iv_close);
        oldPasswordTv = changePasswordDialog.findViewById(R.id.tv_old_password);
        newPasswordTv = changePasswordDialog.findViewById(R.id.tv_new_password);
        confirmPasswordTv = changePasswordDialog.findViewById(R.id.tv_confirm_password);
        submitBtn = changePasswordDialog.findViewById(R.id.btn_submit);
        passwordValidationTv = changePasswordDialog.findViewById(R.id.passwordValidation_tv);
        // The validation rules string is parsed as HTML, so its markup shows as formatting.
        passwordValidationTv.setText(Html.fromHtml(getString(R.string.passwordValidation)));
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordDialog.dismiss();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog is shown before the network check. The offline branch
                // dismisses it and shows a toast.
                showProgressDialog(LoginActivity.this, "Please wait...", null);
                if (Utils.isNetworkAvailable()) {
                    apiCallChangePassword();
                } else {
                    dismissProgressDialog();
                    Utils.showAToast(LoginActivity.this, getResources().getString(R.string.msg_internet_not_available));
                }
            }
        });
        changePasswordDialog.show();
    }

    /**
     * Sends the username as clientCode together with the three dialog fields. The key names are
     * the ones the server request uses.
     */
    public void apiCallChangePassword() {
        try {
            if (Utils.isNetworkAvailable()) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("clientCode", userName.getText().toString());
                map.put("oldPassword", oldPasswordTv.getText().toString());
                map.put("newPassword", newPasswordTv.getText().toString());
                map.put("cofirmPassword", confirmPasswordTv.getText().toString());
                // Uses the client from setupRestClientForCommonHeader, while apiLogin passes its
                // headers one by one.
                Call<ChangePasswordResponse> call = JavaApiManager.setupRestClientForCommonHeader(this).getChangePassword(map);

                call.enqueue(new Callback<ChangePasswordResponse>() {
                    @Override
                    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                        dismissProgressDialog();
                        ChangePasswordResponse changePasswordResponse = response.body();
                        try {
                            // A success status, case-insensitive, shows a confirmation. Pressing
                            // its button logs in straight away with the typed new password, which
                            // skips the token step that doLogin runs.
                            if (changePasswordResponse != null && changePasswordResponse.getStatus() != null && changePasswordResponse.getStatus().equalsIgnoreCase("Success")) {
                                Utils.showValidDialog(LoginActivity.this, "Password changed successfully !", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        apiLogin(userName.getText().toString(), newPasswordTv.getText().toString());
                                    }
                                });
                            } else if (changePasswordResponse != null && changePasswordResponse.getStatus() != null &&
                                    changePasswordResponse.getStatus().equalsIgnoreCase("fail") && changePasswordResponse.getReasonCode().equals("Token Expired")) {
                                MFApplication.getInstance().getToken(LoginActivity.this);
                            } else {
                                // Every other body, with an unknown status, null status or missing
                                // reason, shows the reason code. A null body or null reason code
                                // throws here, and the catch below closes the progress dialog.
                                Utils.showValidDialog(LoginActivity.this, changePasswordResponse.getReasonCode().toString(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                });
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                        // A transport failure only closes the progress dialog and shows no
                        // message.
                        dismissProgressDialog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixing "" turns a null argument into the text "null" rather than a null map value. The
     * token, merchant id, MAC id and Android id go as separate headers on the plain API instance.
     */
    public void apiLogin(String user, String password) {
        try {
            if (Utils.isNetworkAvailable()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userName", "" + user);
                map.put("passWord", "" + password);
                String androidId = MFApplication.getInstance().getAndroidId();
                loginResponseCall = JavaApiManager.getApiInstance().doLogin(Constant.CONTENT_TYPE, MFApplication.getInstance().getStrToken(), Constant.MERCHANTID, Constant.MACID, androidId, map);
                loginResponseCall.enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        dismissProgressDialog();
                        int responseCode = response.code();
                        loginResponse = response.body();
                        // A null body or null status ends here, with only the dialog dismissal
                        // above.
                        if (loginResponse != null && loginResponse.getStatus() != null) {
                        // Success needs all three: HTTP 200, a status of "success" in any case,
                        // and a non-null client code.
                        if (responseCode == 200 && loginResponse.getStatus().equalsIgnoreCase("success") &&
                                loginResponse.getResponseObject().getClientCode() != null) {
                            // 0: regular login, 1: first login, password must be changed
                            if (loginResponse.getResponseObject().getFirtTimeLogin() == 0) {
                                // An empty source id stores nothing and starts no later step. The
                                // dialog is already closed at this point.
                                if (loginResponse.getResponseObject().getClientCodeSourceId().length() > 0) {
                                    try {
                                        // The keys are written one by one. If a token getter
                                        // returns null, trim throws, the catch below logs it, and
                                        // the keys written before it, "is_login" among them, stay
                                        // stored.
                                        MFSharedPreferences.putObject("mfcode", loginResponse.getResponseObject().getMfCode());
                                        MFSharedPreferences.putObject("partycode", loginResponse.getResponseObject().getClientCodeSourceId());
                                        MFSharedPreferences.putObject("rmPartyId", loginResponse.getResponseObject().getRmPartyId());
                                        MFSharedPreferences.putObject("rmCode", loginResponse.getResponseObject().getRmCode());
                                        MFSharedPreferences.putObject("contactid", loginResponse.getResponseObject().getPartyId());
                                        MFSharedPreferences.putObject("loginDateTime", loginResponse.getResponseObject().getLoginDateTime());
                                        MFSharedPreferences.putObject("userId", loginResponse.getResponseObject().getUserId());
                                        MFSharedPreferences.putObject("is_login", true);
                                        MFSharedPreferences.putObject("refreshToken", loginResponse.getResponseObject().getRefreshToken().trim());
                                        MFSharedPreferences.putObject("accessToken", loginResponse.getResponseObject().getAccessToken().trim());

                                        // Closes the change-password dialog in case this login
                                        // came from its success button. If it is not showing, this
                                        // has no visible effect.
                                        changePasswordDialog.dismiss();
                                        // The party code is read back from preferences and passed
                                        // through String.valueOf, so a missing value becomes
                                        // "null". The result returns to taskComplete.
                                        MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (loginResponse.getResponseObject().getFirtTimeLogin() == 1) {
                                dismissProgressDialog();
                                openChangePasswordDialog();
                            } else {
                                dismissProgressDialog();
                                Toast.makeText(LoginActivity.this, (loginResponse.getReasonCode() != null) ? loginResponse.getReasonCode().toString() : getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                            }
                        }
                        else if (loginResponse.getStatus().equalsIgnoreCase("fail") && loginResponse.getReasonCode() != null && loginResponse.getReasonCode().equals("Token Expired")) {
                            dismissProgressDialog();
                            MFApplication.getInstance().getToken(LoginActivity.this);
                        } else {
                            dismissProgressDialog();
                            // Reached for a non-200 code, an unmatched status, or a success that
                            // has no client code. The server's reason code is shown if present,
                            // and the credentials hint otherwise.
                            Toast.makeText(LoginActivity.this, (loginResponse.getReasonCode() != null) ? loginResponse.getReasonCode().toString() : "Please check your login credentials", Toast.LENGTH_LONG).show();
                        }
                    }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // Calls cancelled in onPause end here too. Only failures that were not
                        // cancelled show the toast, but every failure closes the dialog.
                        dismissProgressDialog();
                        // For example, a call cancelled when the user leaves the screen closes the
                        // dialog but shows no toast, while a timeout shows the reload message.
                        if (!call.isCanceled())
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Utils.showMessageDialogOkPopUp(this, getResources().getString(R.string.msg_internet_not_available));
            }
        } catch (Exception e) {
            AppLog.e(TAG, "apiLogin: ", e);

        }
    }

    /**
     * Reads loginResponse, so it must run after a successful apiLogin. If loginResponse is null,
     * the exception is caught and logged below.
     */
    private void apiCallGetProfile() {
        try {
            if (Utils.isNetworkAvailable()) {

                HashMap<String, String> map = new HashMap<>();
                map.put("clientCodeSourceId", "" + loginResponse.getResponseObject().getClientCodeSourceId());
                profileResponseCall = JavaApiManager.setupRestClientForCommonHeader(this).profile(map);
                profileResponseCall.enqueue(new Callback<ProfileResponse>() {
                    @Override
                    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                        dismissProgressDialog();
                        int responseCode = response.code();
                        ProfileResponse profileResponse = response.body();
                        if (profileResponse != null && responseCode == 200) {
                            // Putting the constant first makes a null status fall through to the
                            // later branches instead of throwing.
                            if ("success".equalsIgnoreCase(profileResponse.getStatus())) {
                                try {
                                    // contactid and userId were stored at login and are
                                    // overwritten here with the profile values.
                                    MFSharedPreferences.putObject("AppVersion", Utils.getVersionName(getApplicationContext()));
                                    MFSharedPreferences.putObject("partyid", profileResponse.getResponseObject().getRmPartyId());
                                    MFSharedPreferences.putObject("contactid", profileResponse.getResponseObject().getPartyId());
                                    MFSharedPreferences.putObject("client_name", profileResponse.getResponseObject().getName());
                                    MFSharedPreferences.putObject("userId", profileResponse.getResponseObject().getUserId());
                                    MFSharedPreferences.putObject("clientpanNo", profileResponse.getResponseObject().getPanNo());
                                    MFSharedPreferences.putObject("isClientIinActive", profileResponse.getResponseObject().getIin());
                                    // The same ids are also kept on the application object. The
                                    // party ids are turned into strings with a "" prefix.
                                    MFApplication.getInstance().setClientUserId(profileResponse.getResponseObject().getUserId());
                                    MFApplication.getInstance().setOwnerPartyId("" + profileResponse.getResponseObject().getRmPartyId());
                                    MFApplication.getInstance().setContactId("" + profileResponse.getResponseObject().getPartyId());

                                    startActivity(new Intent(LoginActivity.this, ClientDashBoard.class));
                                    // finish takes the login screen off the back stack, so
                                    // pressing back on the dashboard does not return to it. The
                                    // transition override is applied right after.
                                    finish();
                                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    AppLog.d(TAG, "userId " + MFSharedPreferences.getObject("userId"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("fail".equalsIgnoreCase(profileResponse.getStatus()) && "Token Expired".equals(profileResponse.getReasonCode())) {
                                dismissProgressDialog();
                                MFApplication.getInstance().getToken(LoginActivity.this);
                            } else {
                                dismissProgressDialog();
                                Toast.makeText(LoginActivity.this, getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            dismissProgressDialog();
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<ProfileResponse> call, Throwable t) {
                        // A cancelled call shows no toast. This callback does not dismiss the
                        // progress dialog.
                        if (!call.isCanceled())
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.msg_reaload_dashboard), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Utils.showMessageDialogOkPopUp(this, getResources().getString(R.string.msg_internet_not_available));
            }
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallGetProfile: ", e);
        }
    }

    /**
     * Called from onCreate and from every doLogin attempt. Database rows are deleted before
     * preferences are cleared, and both share one try, so if the database step throws, the
     * preferences are left as they were.
     */
    private void clearCachedData () {
        try {
            DatabaseManager.getInstance(this).deletedata();
            AppLog.e("LoginDataClear");
            MFSharedPreferences.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
