/*
 * Shows the transactions of one holding passed in by the caller. onCreate reads the holding and
 * the "codestr" code from the intent and builds the list and toolbar. Each onResume records a
 * start time, resets isRetried, shows a progress dialog and asks MFApplication for a token. The
 * token result comes back through taskComplete, which on success runs apiCallGetTransactions. A
 * "Success" reply is stored through DatabaseManager, and displayTransaction reads it back from
 * there to bind the adapter. onPause logs the time spent on screen, marks the app as backgrounded
 * unless the user left with back or home, and cancels any pending request.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.AssetTransactionAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.AssetTransListRes;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetDetailActivity extends BaseActivity implements OnTaskCompletionListener {
    /**
     * Read from the "extra_model_assetlist" extra. It supplies the title, folio and scheme code,
     * and is passed to the adapter, so without it those steps throw and are logged.
     */
    AssetsListResponse.ClientPortfolioDatum holding;
    CustomTextView assetdetail_txtNoData;
    AssetTransListRes assetResponse;
    /**
     * Kept so onPause can cancel the request. A cancel then arrives in onFailure with isCanceled
     * true.
     */
    Call<AssetTransListRes> assetTransListResponseCall;
    private static final String TAG = "AssetDetailActivity";
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Epoch milliseconds as text, set in each onResume and handed to the analytics log in onPause.
     */
    private String start_time = "";
    /**
     * Set when leaving through back or the home action, so the onPause that follows does not mark
     * the app as backgrounded.
     */
    private boolean isbackPress = false;
    /**
     * Set when a failed transaction request has asked for a new token, so a failure that persists
     * is retried only once per resume.
     */
    private boolean isRetried = false;
    /**
     * From the "codestr" extra. It is sent both to the token request and as the "code" request
     * parameter.
     */
    String code = "";
    private List<AssetTransListRes.ClientPortfolioDatadetail> transactions;
    RecyclerView assetdetail_recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_asset_detail);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_screen);
            // Inherited listener through which MFApplication reports the token result to
            // taskComplete. It is set here, and onCreate always runs before onResume starts the
            // first request.
            taskCompletionListener = this;
            code = getIntent().getStringExtra("codestr");
            initView();
            setUpToolBar();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    /**
     * initialization of all views
     */
    private void initView() {
        try {
            // A value of another type throws here, which skips the view lookups that follow and
            // leaves the list without a layout manager.
            holding = (AssetsListResponse.ClientPortfolioDatum)
                    getIntent().getSerializableExtra("extra_model_assetlist");
            assetdetail_recyclerView = findViewById(R.id.assetdetail_recyclerView);
            assetdetail_txtNoData = findViewById(R.id.assetdetail_txtNoData);
            initializeRecyclerView();


        } catch (Exception e) {
            AppLog.e(TAG, "initView: ", e);
        }
    }

    /**
     * for intializing recycle view with linearlayout manager
     */
    private void initializeRecyclerView() {
        try {
            assetdetail_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            // Without an item animator, rebinding the list shows no change animations.
            assetdetail_recyclerView.setItemAnimator(null);
        } catch (Exception e) {
            AppLog.e(TAG, "initializeRecyclerView: ", e);
        }
    }


    // SetUp Custom Tool Bar
    private void setUpToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            CustomTextView mTitle = findViewById(R.id.toolbar_title);
            mTitle.setSelected(true);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            // If holding is missing, this throws before the navigation listener below is attached.
            mTitle.setText(holding.getSchemeNam());
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();

            });


        } catch (Exception e) {
            AppLog.e(TAG, "setUpToolBar: ", e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Set before finish so that the onPause that follows does not mark the app as
            // backgrounded.
            isbackPress = true;
            finish();
            // Must follow finish for the back animation to replace the default exit transition.
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } catch (Exception e) {
            AppLog.e(TAG, "onBackPressed: ", e);
        }

    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // for log user play screen time
            Utils.logAnalyticsEvent(this, getResources().getString(R.string.screen_id_assetdetailsactivity), start_time);
            // mark the app as backgrounded unless leaving via back press
            if (!isbackPress) {
                MFApplication.getInstance().setIsAppBackground(true);
            }

            if (assetTransListResponseCall != null) {
                assetTransListResponseCall.cancel();
            }

        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // for log user play screen time
            start_time = String.valueOf((System.currentTimeMillis()));
            // Reset on every resume, so each visit allows one failure retry.
            isRetried = false;
            firebaseAnalytics.setCurrentScreen(this, this.getClass().getSimpleName(), null /* class override */);

            /// for check network is available or not
            if (Utils.isNetworkAvailable()) {
                showProgressDialog(this, "Loading...", null);
                AppLog.i("===Asset Detail Activity");
                // The transaction request does not start here; it waits for a successful token
                // result in taskComplete.
                MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, code);
            } else {
                Utils.showAToast(this, getResources().getString(R.string.msg_internet_not_available));
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onResume: ", e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_asset_detail, menu);

        } catch (Exception e) {
            AppLog.e(TAG, "onCreateOptionsMenu: ", e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Handle action bar item clicks here. The action bar will
            // automatically handle clicks on the Home/Up button, so long
            // as you specify a parent activity in AndroidManifest.xml.
            int id = item.getItemId();
            if (id == R.id.action_home) {
                // Only the home action gives the caller result code 200. A back press leaves the
                // default result.
                setResult(200, null);
                isbackPress = true;
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

            }
        } catch (Exception e) {
            AppLog.e(TAG, "onOptionsItemSelected: ", e);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * for show detail of asset transaction
     */
    private void displayTransaction() {
        try {
            AssetTransListRes response;
            // The list is always read back from the database, not from the network reply, and only
            // the first payload entry is used. The "isfilterd" extra picks the asset-wise details
            // over the plain ones. If the database returns null, transactions keeps whatever it
            // held before.
            if ((response = DatabaseManager.getInstance(this).getAssetTrans()) != null) {
                if (getIntent().getBooleanExtra("isfilterd", false))
                    transactions = response.getPayload().get(0).getClientPortfolioAssetwiseDatadetails();
                else
                    transactions = response.getPayload().get(0).getClientPortfolioDatadetails();
            }
            if (transactions != null) {
                AssetTransactionAdapter assetTransactionAdapter = new AssetTransactionAdapter(this, transactions, holding);
                assetdetail_recyclerView.setAdapter(assetTransactionAdapter);

            }
        } catch (Exception e) {
            AppLog.e(TAG, "displayTransaction: ", e);
        }
    }

    /**
     * for getting trasactions
     */
    private void apiCallGetTransactions() {
        try {
            if (Utils.isNetworkAvailable()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("code", code);
                map.put("group", getIntent().getStringExtra("groupstring"));
                // The flag is always sent as an empty string.
                map.put("flag", "");
                // The folio number is trimmed because it is matched on the server as sent.
                map.put("folio", holding.getFolioNo().trim());
                map.put("scheme", holding.getSchemeCode());
                map.put("familyCode", getIntent().getStringExtra("familystring"));
                map.put("AssetType", getIntent().getStringExtra("assettype"));
                // The access token saved in shared preferences is sent with a "bearer " prefix.
                assetTransListResponseCall = KuberApiManager.getApiInstance().transactionList("bearer " + MFSharedPreferences.getObject("Access_Token"), map);
                assetTransListResponseCall.enqueue(new Callback<AssetTransListRes>() {
                    @Override
                    public void onResponse(Call<AssetTransListRes> call, Response<AssetTransListRes> response) {
                        // dismiss loader
                        dismissProgressDialog();
                        assetResponse = response.body();
                        try {
                            if (assetResponse != null && assetResponse.getPayload() != null && assetResponse.getStatus() != null &&
                                    response.body().getStatus().equalsIgnoreCase("Success")) {
                                // for checking response is not null
                                if (assetResponse.getPayload() != null &&
                                        assetResponse.getPayload().size() > 0) {
                                    // Storing comes before display because displayTransaction
                                    // reads only from the database.
                                    DatabaseManager.getInstance(AssetDetailActivity.this).insertAssetTrans(assetResponse);
                                    displayTransaction();

                                }
                            } else if (assetResponse != null && assetResponse.getPayload() != null && assetResponse.getStatus() != null &&
                                    response.body().getStatus().equalsIgnoreCase("Unauthorized")) {
                                // A new token leads through taskComplete to another transaction
                                // request. This path does not set isRetried.
                                MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, code);

                            } else if (assetResponse != null && assetResponse.getReasonCode() != null) {
                                // Both branches show the same reason text as a toast.
                                if (assetResponse.getReasonCode().toString().equalsIgnoreCase("Please provide partyId.")) {
                                    Utils.showAToast(AssetDetailActivity.this, assetResponse.getReasonCode().toString());
                                } else {
                                    Utils.showAToast(AssetDetailActivity.this, assetResponse.getReasonCode().toString());
                                }
                            }
                        } catch (Exception e) {
                            AppLog.e(TAG, "onResponse: apiCallGetTransactions", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<AssetTransListRes> call, Throwable t) {
                        try {
                            // A cancelled call comes from onPause, so the dialog is left alone
                            // here.
                            if (!call.isCanceled()) {
                                dismissProgressDialog();
                            }
                            AppLog.i("===Asset Detail Activity");
                            // The first failure that is not a cancel requests a new token, and
                            // that leads back to the transaction request once. A cancel asks for
                            // none, since onResume starts the requests again.
                            if (!call.isCanceled() && !isRetried) {
                                isRetried = true;
                                MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, code);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
            } else {
                dismissProgressDialog();
                Utils.showAToast(this, getString(R.string.msg_internet_not_available));
            }

        } catch (Exception e) {
            dismissProgressDialog();
            AppLog.e(TAG, "apiCallGetTransactions: ", e);
        }
    }

    @Override
    public void taskComplete(boolean success, String keyName, Object result) {
        try {
            // Only a successful result named "KuberTokenSuccess" starts the transaction request.
            // Every other result only dismisses the dialog shown in onResume.
            if (success && keyName.equalsIgnoreCase("KuberTokenSuccess")) {
                try {
                    // Network state is checked again because it can change while the token request
                    // is in flight.
                    if (Utils.isNetworkAvailable()) {

                        apiCallGetTransactions();

                    } else {
                        Utils.showAToast(this,
                                getResources().getString(R.string.msg_internet_not_available));
                    }
                } catch (Exception e) {
                    AppLog.e(TAG, "taskComplete: ", e);
                }

            } else {
                // A failed or differently named result ends the load, closing the dialog shown in
                // onResume.
                dismissProgressDialog();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "taskComplete: ", e);
        }
    }
}
