/*
 * Shows a client's email-report screen: a header with current value, invested amount and three
 * returns, above a tabbed pager of report pages. Each resume asks the application for a fresh
 * token, and its completion arrives in taskComplete. taskComplete then starts the portfolio AUM,
 * holdings and family-data calls asynchronously. The AUM and holdings answers are stored in the
 * local database, and bindTopData rebuilds the header only from those stored copies, so it draws
 * nothing until both exist. The family answer is put on the application and, for tab 0, rebuilds
 * the pager; pausing cancels all three calls.
 */
package com.rm.client.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.ClientReportPagerAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomTextView;
import com.rm.client.customview.CustomViewPager;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.FamilyDataResponse;
import com.rm.client.model.response.MfDesktopHolding;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailReportActivity extends BaseActivity implements OnTaskCompletionListener {
        BigDecimal abs_ret;
private static final String TAG = "EmailReportActivity";
        private CustomViewPager viewPager;
        /**
         * Tab to open, read from the TabNumber extra (0 when absent). A value of 0 also makes the
         * family response rebuild the pager, and 1 or 2 selects that page in tabCustomize.
         */
        int pos;
LinearLayout linMain2;
CustomTextView txtCurrentValue;
CustomTextView txtInvested;
CustomTextView abs_ret_text_view;
CustomTextView ann_ret_text_view;
CustomTextView xirr_text_view;
ImageView up_down_image_abs_return;
ImageView up_down_image_ann_return;
ImageView up_down_image_xirr;

Context mcontext;
String strCurrentValue;
String strInvested;
String strabs_ret;
String strann_ret;
String strxirr_big;
/**
 * Header numbers, recomputed from the stored AUM and holdings on every bindTopData; the str fields
 * hold their text forms before formatting.
 */
BigDecimal currentValue;
BigDecimal investedValue;
BigDecimal ann_ret;
BigDecimal xirr_big;
/**
 * Resume time in milliseconds, sent with the screen analytics event logged on pause.
 */
private String start_time = "";
/**
 * Kept so onPause can cancel calls still in flight; a cancel reaches onFailure with isCanceled
 * true, which suppresses the toasts and token retries.
 */
Call<PortFolioResponse> portFolioResponseCall;
Call<FamilyDataResponse> familyDataResponseCall;
Call<MfDesktopHolding> mfDesktopHoldingCall;
/**
 * True only when no AUM was stored before the current token arrived; it decides which response
 * closes the progress dialog opened by apiFamilyData.
 */
private boolean enableLoader;
private ClientReportPagerAdapter homePagerAdapter;
    FirebaseAnalytics firebaseAnalytics;

Toolbar toolbar;

    /**
     * Set by onBackPressed before finish, so the onPause that follows does not mark the app as
     * backgrounded.
     */
    private boolean isbackPress=false;
    // Set when a failed portfolio call has asked for a new token, so a failure that persists is
    // retried only once per resume.
    private boolean isRetried=false;

    /**
     * Called when Email Report page is created
     * @param savedInstanceState saved state of the activity
     */
@Override
protected void onCreate(Bundle savedInstanceState) {
        try {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_report);
            firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        // Registers this activity so the token request made in onResume reports back to
        // taskComplete.
        taskCompletionListener = this;
        mcontext = this;
            initView();
            setupToolbar();
            // Draws the header at once from whatever AUM and holdings are already stored, before
            // any network answer.
            bindTopData();

        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
}

    /**
     * Called when Email Report page is resumed
     */
@Override
protected void onResume() {
        try {
        super.onResume();
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(this,getClass().getSimpleName(),null);
            // Each resume allows one token retry after a failed portfolio call.
            isRetried=false;

            // The token is refreshed first on every resume; the data calls only start once
            // taskComplete hears KuberTokenSuccess.
            MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));

                        } catch(Exception e){
            AppLog.e(TAG, "onResume: ", e);

            }

}

    /**
     * Called when Email Report page is paused
     */
@Override
protected void onPause() {
        try {
        super.onPause();
            Utils.logAnalyticsEvent(this,getResources().getString(R.string.screen_id_email_report),start_time);
        // Cancelling here makes each callback's onFailure see isCanceled, so no toast or token
        // request follows after the screen is gone.
        if(portFolioResponseCall!=null)portFolioResponseCall.cancel();
            if(familyDataResponseCall!=null)familyDataResponseCall.cancel();
            if(mfDesktopHoldingCall!=null)mfDesktopHoldingCall.cancel();
            if(!isbackPress)
           MFApplication.getInstance().setIsAppBackground(true);

        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }

}

    /**
     * Api call to get Portfolio Data
     * @param enableLoader whether the progress dialog is handled by this call
     */
public void apiCallPortFolio(final boolean enableLoader) {
        try {

        HashMap<String, String> params = new HashMap<>();
        // Party code from preferences; with flag C and type AUMData this asks for the client-wise
        // AUM rows that bindTopData reads.
        params.put("code", "" + MFSharedPreferences.getObject("partycode"));
        params.put("flag", "C");
        params.put("type","AUMData");

        // The stored access token is sent as a bearer header, which is why a fresh token is
        // fetched before this call.
        portFolioResponseCall = KuberApiManager.getApiInstance().portfolio("bearer " + MFSharedPreferences.getObject("Access_Token"), params);
        portFolioResponseCall.enqueue(new Callback<PortFolioResponse>() {
@Override
public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {
        try {
        final PortFolioResponse portFolioResponse = response.body();
            // The answer is stored before it is checked, and bindTopData reads from this store
            // rather than from the response.
            DatabaseManager.getInstance(mcontext).insertPortFolioAUM(portFolioResponse);
        // Only the first-load path (enableLoader true) closes the dialog, rebinds the header and
        // asks for a token on Unauthorized; otherwise the new AUM waits in the store for the next
        // bindTopData.
        if (enableLoader) {
        dismissProgressDialog();

            if (portFolioResponse != null && portFolioResponse.getStatus() != null &&  portFolioResponse.getStatus().equalsIgnoreCase("Success") && portFolioResponse.getPayload()!= null) {
                //set data
                bindTopData();
            } else if(portFolioResponse != null && portFolioResponse.getStatus() != null && portFolioResponse.getStatus().equalsIgnoreCase("Unauthorized"))         {
                // A new token leads back into taskComplete, which issues all three calls again.
                MFApplication.getInstance().apiCallKuberToken(taskCompletionListener,String.valueOf(MFSharedPreferences.getObject("partycode")));

            }
        }

        } catch (Exception e) {
        AppLog.e(TAG, "onResponse: apiCallPortFolio", e);
        }
        }

@Override
public void onFailure(Call<PortFolioResponse> call, Throwable t) {
        try {
        // The dialog is closed even on a cancel, but the reload toast appears only for a real
        // failure.
        dismissProgressDialog();
        if (!call.isCanceled()) {
        dismissProgressDialog();
        Utils.showAToast(EmailReportActivity.this, getResources().getString(R.string.msg_reaload_dashboard));
        }

        // Only the first failure that is not a cancel asks for a new token, which repeats the
        // calls once; a cancel asks for none, since onResume starts them again.
        if (!call.isCanceled() && !isRetried) {
        isRetried=true;
        MFApplication.getInstance().apiCallKuberToken(taskCompletionListener,String.valueOf(MFSharedPreferences.getObject("partycode")));
        }

        } catch (Exception e) {
        e.printStackTrace();
        }
        }
        });
        } catch (Exception e) {
        AppLog.e(TAG, "apiCallPortFolio: ", e);
        dismissProgressDialog();
        }
        }

    /**
     * Retail holdings of the whole portfolio (no group), whose last row carries the returns the
     * header shows. A successful answer is kept on the application and stored for bindTopData.
     */
    private void apiCallMfDesktopHolding() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("code", "" + MFSharedPreferences.getObject("partycode"));
            params.put("group", "");
            params.put("flag", "");
            params.put("folio", "");
            params.put("scheme", "");
            params.put("familyCode", "");
            params.put("AssetType", "");
            mfDesktopHoldingCall = KuberApiManager.getApiInstance().getdesktopholding("bearer " + MFSharedPreferences.getObject("Access_Token"), params);
            mfDesktopHoldingCall.enqueue(new Callback<MfDesktopHolding>() {
                @Override
                public void onResponse(Call<MfDesktopHolding> call, Response<MfDesktopHolding> response) {
                    MfDesktopHolding mfDesktopHolding = response.body();
                    // Status is compared from the literal side, so a null status counts as a
                    // failed answer and the stored holdings stay as they were.
                    if (mfDesktopHolding != null && "Success".equalsIgnoreCase(mfDesktopHolding.getStatus()) && mfDesktopHolding.getPayload() != null) {
                        MFApplication.getInstance().setMfDesktopHolding(mfDesktopHolding);
                        DatabaseManager.getInstance(mcontext).insertMfHolding(mfDesktopHolding);
                        // Rebinds only after the new holdings are in the database, since
                        // bindTopData reads them from there.
                        bindTopData();
                    }
                }

                @Override
                public void onFailure(Call<MfDesktopHolding> call, Throwable t) {
                    // The header keeps the stored returns.
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallMfDesktopHolding: ", e);
        }
    }

    /**
     * Retrofit call for Family data
     */
    private void apiFamilyData() {

        try {
            // The dialog opened here is closed by this response when enableLoader is false, and by
            // the portfolio response when it is true.
            showProgressDialog(this, "Loading...", null);

            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", "" + MFSharedPreferences.getObject("contactid"));
            params.put("ownerpartyId", "" + MFSharedPreferences.getObject("partyid"));

            familyDataResponseCall = JavaApiManager.setupRestClientForCommonHeader(EmailReportActivity.this).getFamilyData(params);
            familyDataResponseCall.enqueue(new Callback<FamilyDataResponse>() {
                @Override
                public void onResponse(Call<FamilyDataResponse> call, Response<FamilyDataResponse> response) {

                    FamilyDataResponse familyDataResponse = response.body();
                    // enableLoader here is the activity field set in taskComplete, not a parameter
                    // of this call.
                    if (!enableLoader) dismissProgressDialog();
                    // Stored even when the body is null, replacing any earlier family data.
                    MFApplication.getInstance().setFamilyDataResponse(familyDataResponse);
                    try {
                        // On tab 0 the pager gets a new adapter after the family data is on the
                        // application. Other tabs keep the adapter from initView and only check
                        // for an expired token.
                        if (0 == pos) {
                            homePagerAdapter = new ClientReportPagerAdapter(getSupportFragmentManager(), EmailReportActivity.this);
                            viewPager.setAdapter(homePagerAdapter);
                            tabCustomize();
                        } else {
                            if (familyDataResponse.getStatus() != null && familyDataResponse.getStatus().equalsIgnoreCase("fail")) {
                                if (familyDataResponse.getReasonCode().equals("Token Expired")) {
                                    dismissProgressDialog();
                                    // Token Expired asks the application for a new token, passing
                                    // this activity.
                                    MFApplication.getInstance().getToken(EmailReportActivity.this);
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiFamilyData", e);
                    }
                }

                @Override
                public void onFailure(Call<FamilyDataResponse> call, Throwable t) {
                    // A cancel from onPause is silent. Any other failure still builds the tab-0
                    // pager, then shows the reload toast.
                    if (!call.isCanceled()) {
                        dismissProgressDialog();
                        if (0 == pos) {
                            homePagerAdapter = new ClientReportPagerAdapter(getSupportFragmentManager(), EmailReportActivity.this);
                            viewPager.setAdapter(homePagerAdapter);
                            tabCustomize();
                        }
                        Utils.showAToast(EmailReportActivity.this, getResources().getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiFamilyData: ", e);
        }
    }

    /**
     * Sets the Current Value,Principal Investment and Return Data on Page
     */
private void bindTopData() {
        AppLog.i( "Bind TOP Data: 123");
        try {

        final PortFolioResponse portFolioAUM = DatabaseManager.getInstance(this).getPortFolioAUM();
        final MfDesktopHolding mfDesktopHoldingData = DatabaseManager.getInstance(this).getMfDesktopHoldingData();

        // The header stays as it is until both answers have been stored at least once.
        if (portFolioAUM == null ||mfDesktopHoldingData==null) return;
            // Values come from the first payload entry and its first client-wise AUM row; an empty
            // list throws, is logged below, and leaves the views unchanged.
            currentValue = new BigDecimal(portFolioAUM.getPayload().get(0).getClientWiseAUMData().get(0).getCurrentValue().doubleValue());
            investedValue = new BigDecimal(portFolioAUM.getPayload().get(0).getClientWiseAUMData().get(0).getInvestment().doubleValue());
            // Returns come from the last ClientPortfolioData row of the first payload entry; for
            // example, with three rows, index 2 is read.
            abs_ret = new BigDecimal(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().get(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().size()-1).getAbsReturn().doubleValue());
            ann_ret = new BigDecimal(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().get(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().size()-1).getAnnReturn().doubleValue());
            xirr_big = new BigDecimal(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().get(mfDesktopHoldingData.getPayload().get(0).getClientPortfolioData().size()-1).getXIRR().doubleValue());


            strCurrentValue = String.valueOf(currentValue);
            strInvested = String.valueOf(investedValue);
            strabs_ret = String.valueOf(abs_ret);
            strann_ret = String.valueOf(ann_ret);
            strxirr_big=String.valueOf(xirr_big);


            // The sign is tested on the float value, so a return too small for a float, such as
            // 1e-50, counts as zero and gets the neutral icon and white text.
            if (abs_ret.floatValue() > 0.00) {
                up_down_image_abs_return.setImageResource(R.drawable.up_icon);
                abs_ret_text_view.setTextColor(Color.parseColor("#53b113"));
            } else if (abs_ret.floatValue() == 0.00) {
                up_down_image_abs_return.setImageResource(R.drawable.trans_up_icon);
                abs_ret_text_view.setTextColor(getResources().getColor(R.color.white));
            } else if (abs_ret.floatValue() < 0.00) {
                up_down_image_abs_return.setImageResource(R.drawable.down_icon);
                abs_ret_text_view.setTextColor(Color.parseColor("#fd4d4d"));
            }
            if (ann_ret.floatValue() > 0.00) {
                up_down_image_ann_return.setImageResource(R.drawable.up_icon);
                ann_ret_text_view.setTextColor(Color.parseColor("#53b113"));
            } else if (ann_ret.floatValue() == 0.00) {
                up_down_image_ann_return.setImageResource(R.drawable.trans_up_icon);
                ann_ret_text_view.setTextColor(getResources().getColor(R.color.white));
            } else if (ann_ret.floatValue() < 0.00) {
                up_down_image_ann_return.setImageResource(R.drawable.down_icon);
                ann_ret_text_view.setTextColor(Color.parseColor("#fd4d4d"));

            }
            if (xirr_big.floatValue() > 0.00) {
                up_down_image_xirr.setImageResource(R.drawable.up_icon);
                xirr_text_view.setTextColor(Color.parseColor("#53b113"));
            } else if (xirr_big.floatValue() == 0.00) {
                up_down_image_xirr.setImageResource(R.drawable.trans_up_icon);
                xirr_text_view.setTextColor(getResources().getColor(R.color.white));
            } else if (xirr_big.floatValue() < 0.00) {
                up_down_image_xirr.setImageResource(R.drawable.down_icon);
                xirr_text_view.setTextColor(Color.parseColor("#fd4d4d"));
            }


            // A BigDecimal made from a double prints its exact binary value, so 0.1 prints as
            // 0.1000000000000000055511151231257827021181583404541015625. Parsing that back into a
            // Double and printing it yields the short 0.1 that is formatted below.
            Double abs_ret_double=Double.parseDouble(abs_ret+"");
            Double ann_ret_double=Double.parseDouble(ann_ret+"");
            Double xirr_big_double=Double.parseDouble(xirr_big+"");
            strabs_ret = "" + abs_ret_double;
            strann_ret = "" + ann_ret_double;
            strxirr_big = "" + xirr_big_double;

            // Only the return strings went through the Double round-trip; the value strings are
            // passed as the BigDecimal text.
            txtCurrentValue.setText(getResources().getString(R.string._rupee) + "  " + Utils.convertValueToDecimalPortfolio(strCurrentValue.trim()));
            txtInvested.setText(getResources().getString(R.string._rupee) + "  " + Utils.convertValueToDecimalPortfolio(strInvested.trim()));
            abs_ret_text_view.setText(Utils.getTwoDecimalValueBigdecimal(new BigDecimal(strabs_ret)).trim() + "%");
            ann_ret_text_view.setText(Utils.getTwoDecimalValueBigdecimal(new BigDecimal(strann_ret)).trim() + "%");
            xirr_text_view.setText(Utils.getTwoDecimalValueBigdecimal(new BigDecimal(strxirr_big)).trim() + "%");

        } catch (Exception e) {

            AppLog.e(TAG, "bindTopData: ", e);
    }

}

    /**
     * To set-up Email Report Toolbar on Page
     */
private void setupToolbar() {
        try {
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView client=findViewById(R.id.client);
        TextView title=findViewById(R.id.toolbar_name);
        setSupportActionBar(toolbar);
        title.setText(getString(R.string.emailreports));
         // Names over 18 characters keep their first 17 and gain two dots, so a 20-character name
         // shows as 19 characters; an 18-character name is shown whole.
         if(MFSharedPreferences.getObject("client_name").toString().length()>18){
             client.setText(MFSharedPreferences.getObject("client_name").toString().subSequence(0,17)+"..");
         }else {
             client.setText(MFSharedPreferences.getObject("client_name").toString());
         }

        if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true); //show back button
        }
        // The toolbar arrow goes through onBackPressed, so it also sets isbackPress and plays the
        // back animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        onBackPressed();
        }
        });
        }catch (Exception e){
        AppLog.e(TAG, "setupToolbar: ", e);
        }
        }

    /**
     * Called on Pressing Back button
     */
@Override
public void onBackPressed() {
        try {
            // Must be set before finish, because finish leads to onPause, which reads this flag.
            isbackPress=true;
        finish();
        // Clears the portfolio response held on the application when leaving this screen.
        MFApplication.getInstance().setPortFolioResponse(null);
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

        } catch (Exception e) {
        AppLog.e(TAG, "onBackPressed: ", e);
        }
}

    /**
     *For the completion of a Async task
     * @param success     If Service Passed or Failed
     * @param from        Class Identifier
     * @param result      Result of Service
     */
@Override
public void taskComplete(boolean success, String from, Object result) {

        try {

        // Only the token result is handled; results from other sources are ignored.
        if (from.equalsIgnoreCase("KuberTokenSuccess")) {
        if (success) {
        // A stored AUM means this is not a first load, so the portfolio call runs with
        // enableLoader false. With nothing stored it runs with true, so its response closes the
        // dialog and binds the header.
        if (DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioAUM() != null) {
        enableLoader = false;
        if (Utils.isNetworkAvailable()) {
        apiCallPortFolio(enableLoader);
        } else {
        Utils.showMessageDialogOkPopUp(this,getResources().getString(R.string.msg_internet_not_available));

        }
        } else {
        enableLoader = true;
        if (Utils.isNetworkAvailable()) {
        apiCallPortFolio(true);
        } else {
        Utils.showMessageDialogOkPopUp(this,getResources().getString(R.string.msg_internet_not_available));

        }
        }
        // These two start whether or not the network check passed and whichever portfolio branch
        // ran.
        apiCallMfDesktopHolding();
        apiFamilyData();
        }
        else {
        try {
        // A failed token only closes the dialog; no data call is made.
        dismissProgressDialog();
        } catch (Exception e) {
        AppLog.e(TAG, "taskComplete: ", e);
        }

        }
        }
        } catch (Exception e) {
        AppLog.e(TAG, "taskComplete: ", e);
        }

}

    /**
     * Initializes Views on Activity.Sets up Client report Pager adapters
     */
    void initView() {
        try {
            pos = getIntent().getIntExtra("TabNumber", 0);

        linMain2 = findViewById(R.id.linMain2);
        txtCurrentValue = findViewById(R.id.txtCurrentValue);
        txtInvested = findViewById(R.id.txtInvested);
        abs_ret_text_view = findViewById(R.id.abs_ret_text_view);
        abs_ret_text_view.setSelected(true);
        ann_ret_text_view = findViewById(R.id.ann_ret_text_view);
        ann_ret_text_view.setSelected(true);
        xirr_text_view = findViewById(R.id.xirr_ret_text_view);
        xirr_text_view.setSelected(true);
        up_down_image_abs_return = findViewById(R.id.up_down_image_abs_return);
        up_down_image_ann_return = findViewById(R.id.up_down_image_ann_return);
        up_down_image_xirr = findViewById(R.id.up_down_image_xirr);

        viewPager = findViewById(R.id.homeViewPager);
        viewPager.setPagingEnabled(true);
            // An adapter is set at once so tabs exist before any data arrives; on tab 0 the family
            // response later replaces it.
            homePagerAdapter = new ClientReportPagerAdapter(getSupportFragmentManager(),this);
            viewPager.setAdapter(homePagerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override public void onPageSelected(int position) { super.onPageSelected(position); } });
            tabCustomize();

            } catch (Exception e) {
            AppLog.e(TAG, "initView: ", e);
            }

    }

    /**
     * This method displays the tab on the page
     */
void tabCustomize() {
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Tabs are rebuilt from the current adapter, so this runs again each time apiFamilyData
        // replaces the adapter.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
        TabLayout.Tab tab = tabLayout.getTabAt(i);
        if(tab!=null)
            tab.setCustomView(homePagerAdapter.getTabView(i));

        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Only 1 and 2 move the pager; 0 and any other value leave it where setAdapter put it.
        if(pos==1){
            viewPager.setCurrentItem(1);}
        if(pos==2){
            viewPager.setCurrentItem(2);}

        }

}
