/*
 * Shows the RM contact details held in the profile response cached on the application singleton,
 * as a read-only screen with tappable phone and email links. onCreate sets up the toolbar and
 * registers the activity as the task listener. onStart binds the views and fills them on every
 * start, so the values shown follow whatever profile is cached at that moment. onResume records a
 * start time, and onPause sends it to the analytics helper with the screen id. If no profile is
 * cached, a fallback message replaces the main layout.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

public class RMDetailActivity extends BaseActivity implements OnTaskCompletionListener {
    private static final String TAG = RMDetailActivity.class.getSimpleName();
    /**
     * Bound in initview and filled in setdata; they stay null until the first onStart.
     */
    CustomTextView rmName, rmToll, rmCustomerEmail, rmBranch, rmMobileNo, rmMobileNo2, rmEmailNo, textViewNoRecord;
    LinearLayout linearLayMain;
    /**
     * Epoch milliseconds as a string, set in onResume. It stays empty until the first resume.
     */
    private String start_time = "";
    FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rmdetail);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.menu_rm_detail));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The inherited listener points at this activity, but taskComplete below has an empty
        // body, so any result delivered through it is ignored.
        taskCompletionListener = this;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Also reported in onResume, so the screen name is sent on every start and on every
        // resume.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, this.getClass().getSimpleName(), null);
        initview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume and pause pair yields one analytics event timed from this value.
        start_time = String.valueOf(System.currentTimeMillis());
        firebaseAnalytics.setCurrentScreen(this, getClass().getSimpleName(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utils.logAnalyticsEvent(RMDetailActivity.this, getResources().getString(R.string.screen_id_rmdetail_activity), start_time);
    }

    /**
     * Runs on every onStart, so the lookups and the data fill repeat each time the screen becomes
     * visible. Any exception is logged, and the views keep their previous content.
     */
    void initview() {
        try {

            rmName = findViewById(R.id.txt_rm_name);
            rmMobileNo = findViewById(R.id.txt_rm_mobile_no);
            // LinkMovementMethod makes the anchor spans set in setdata respond to taps. Without it
            // the tel: and mailto: links would render but not open.
            rmMobileNo.setMovementMethod(LinkMovementMethod.getInstance());
            rmMobileNo2 = findViewById(R.id.txt_rm_mobile_no2);
            rmMobileNo2.setMovementMethod(LinkMovementMethod.getInstance());
            rmEmailNo = findViewById(R.id.txt_rm_email_id);
            rmEmailNo.setMovementMethod(LinkMovementMethod.getInstance());
            rmBranch = findViewById(R.id.txt_branch_name);
            rmToll = findViewById(R.id.txt_rm_tollfree);
            rmToll.setMovementMethod(LinkMovementMethod.getInstance());
            rmCustomerEmail = findViewById(R.id.txt_rm_cus_email_id);
            rmCustomerEmail.setMovementMethod(LinkMovementMethod.getInstance());
            linearLayMain = findViewById(R.id.linearLayMain);
            textViewNoRecord = findViewById(R.id.textViewNoRecord);
            // Must follow all lookups, because setdata writes to these fields.
            setdata();
        } catch (Exception e) {
            AppLog.e(TAG, "initview: ", e);

        }
    }

    void setdata() {
        try {
            if (MFApplication.getInstance().getProfileResponse() != null) {
                ProfileResponse response = MFApplication.getInstance().getProfileResponse();
                textViewNoRecord.setVisibility(View.GONE);
                linearLayMain.setVisibility(View.VISIBLE);


                // The href is tel: plus the number, and the visible text is the same number. For
                // example, 9876543210 gives a link labelled 9876543210 that opens the dialer.
                String mobileLink = "<a href=\"tel:" + response.getResponseObject().getRmMobileNo1() + "\">" + response.getResponseObject().getRmMobileNo1() + "</a>";
                String emailLink = "<a href=\"mailto:" + response.getResponseObject().getRmEmailId() + "\">" + response.getResponseObject().getRmEmailId() + "</a>";


                rmName.setText(response.getResponseObject().getRmName());
                // The second number is shown only when present and different from the first,
                // ignoring case. Otherwise rmMobileNo2 keeps whatever visibility the layout gives
                // it. A null first number throws here.
                if (response.getResponseObject().getRmMobileNo2() != null && !response.getResponseObject().getRmMobileNo1().equalsIgnoreCase(response
                        .getResponseObject().getRmMobileNo2())) {
                    String mobile2Link = "<a href=\"tel:" + response.getResponseObject()
                            .getRmMobileNo2() + "\">" + response.getResponseObject().getRmMobileNo2() + "</a>";
                    // Both branches set the first number the same way; only the handling of the
                    // second number differs.
                    rmMobileNo.setText(Utils.htmlStringToSpanned(mobileLink));
                    rmMobileNo2.setVisibility(View.VISIBLE);
                    rmMobileNo2.setText(Utils.htmlStringToSpanned(mobile2Link));
                } else {
                    rmMobileNo.setText(Utils.htmlStringToSpanned(mobileLink));
                }
                rmEmailNo.setText(Utils.htmlStringToSpanned(emailLink));
                rmBranch.setText(response.getResponseObject().getRmAddress());

                // Three fixed numbers joined by " / ". Each href holds the digits without spaces,
                // while the visible text is grouped.
                String tollFreeLinks = "<a href=\"tel:18000000001\">1800 000 0001</a>" + " / " + "<a href=\"tel:18000000002\">1800 000 0002</a>" + " / " + "<a href=\"tel:18000000003\">1800 000 0003</a>";
                rmToll.setText(Utils.htmlStringToSpanned(tollFreeLinks));
                rmCustomerEmail.setText(Utils.htmlStringToSpanned("<a href=\"mailto:customersupport@mfclient.example\">customersupport@mfclient.example</a>"));
            } else {
                // Literal text rather than a string resource. The details block is hidden so only
                // this message shows.
                textViewNoRecord.setText("Something went wrong");
                textViewNoRecord.setVisibility(View.VISIBLE);
                linearLayMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "setdata: ", e);
        }

    }

    @Override
    public void taskComplete(boolean isSuccess, String whichApi, Object data) {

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
        // super is still called for every item, including home.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finish is called and then the back animation pair is
        // applied.
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

    }
}
