package com.rm.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartClick;
import com.rm.client.R;
import com.rm.client.adapter.AssetListAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.AssetListItemOnClickListner;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the holdings behind a tap on a portfolio pie: the ChartClick in extra "Data" (or, without
 * it, MFApplication.getChartClick()) names the group in strIntent ("My", "Family",
 * "FamilyHolding") and in strIntentFor the asset slice ("Equity", "Debt"), a member's MFCode or
 * "Center" for all. The cached copy is shown at once; each resume requests a retail token, and on
 * success taskComplete fetches the holdings, stores them and shows them from the database. A row
 * opens AssetDetailActivity with that holding's transactions.
 */
public class AssetListActivity extends BaseActivity implements OnTaskCompletionListener, AssetListItemOnClickListner {
    private static final String TAG = "AssetListActivity";
    RecyclerView assetlist_recyclerView;
    CustomTextView assetlist_txtNoData;
    Call<AssetsListResponse> assetsListResponseCall;
    ChartClick chartClick;
    /**
     * The request values; group, assetType and familyCode are also the database key, and all four
     * go on to AssetDetailActivity. "" (not null) where unused, as a null key never matches.
     */
    String code = "", group = "", assetType = "", familyCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_asset_list);
            getWindow().setBackgroundDrawableResource(R.drawable.bg_screen);
            taskCompletionListener = this;
            chartClick = (ChartClick) getIntent().getSerializableExtra("Data");
            if (chartClick == null) {
                chartClick = MFApplication.getInstance().getChartClick();
            }
            code = String.valueOf(MFSharedPreferences.getObject("partycode"));
            group = chartClick.getStrIntent();
            // The centre covers the whole group; a family-holding slice or row names one member;
            // the other slices name an asset class.
            if (!chartClick.getStrIntentFor().equalsIgnoreCase("Center")) {
                if (group.equalsIgnoreCase("FamilyHolding")) {
                    familyCode = chartClick.getStrIntentFor();
                } else {
                    assetType = chartClick.getStrIntentFor();
                }
            }
            assetlist_recyclerView = findViewById(R.id.assetlist_recyclerView);
            assetlist_txtNoData = findViewById(R.id.assetlist_txtNoData);
            assetlist_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            setUpToolBar();
            displayAssets();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        CustomTextView mTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A member's name, else the slice ("MyChart" taps), else the whole group.
        if (chartClick.getContactName() != null) {
            mTitle.setText(chartClick.getContactName());
        } else if ("MyChart".equals(getIntent().getStringExtra("IntentFor"))) {
            mTitle.setText(chartClick.getStrIntentFor());
        } else {
            mTitle.setText(R.string.all_holdings);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isNetworkAvailable()) {
            showProgressDialog(this, "Loading...", null);
            MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, code);
        } else {
            Utils.showAToast(this, getString(R.string.msg_internet_not_available));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (assetsListResponseCall != null) {
            assetsListResponseCall.cancel();
        }
    }

    /**
     * Shows the stored holdings for this group, asset type and member; nothing stored leaves the
     * list as it is, an empty list shows the no-data text.
     */
    private void displayAssets() {
        AssetsListResponse response = DatabaseManager.getInstance(this).getAssetListData(group, assetType, familyCode);
        if (response != null) {
            List<AssetsListResponse.ClientPortfolioDatum> assets = response.getPayload().get(0).getClientPortfolioData();
            if (assets != null && assets.size() > 0) {
                assetlist_txtNoData.setVisibility(View.GONE);
                assetlist_recyclerView.setAdapter(new AssetListAdapter(this, assets, this));
            } else {
                assetlist_txtNoData.setVisibility(View.VISIBLE);
                assetlist_recyclerView.setAdapter(null);
            }
        }
    }

    private void apiCallGetAssets() {
        try {
            // The same keys as AssetDetailActivity's transaction request, without folio and scheme.
            HashMap<String, String> map = new HashMap<>();
            map.put(Constant.CODE, code);
            map.put("group", group);
            map.put("flag", "");
            map.put("folio", "");
            map.put("scheme", "");
            map.put("familyCode", familyCode);
            map.put(Constant.ASSET_TYPE, assetType);
            assetsListResponseCall = KuberApiManager.getApiInstance().assetList(Constant.BEARER + MFSharedPreferences.getObject("Access_Token"), map);
            assetsListResponseCall.enqueue(new Callback<AssetsListResponse>() {
                @Override
                public void onResponse(Call<AssetsListResponse> call, Response<AssetsListResponse> response) {
                    dismissProgressDialog();
                    AssetsListResponse assetsListResponse = response.body();
                    try {
                        if (assetsListResponse != null && assetsListResponse.getStatus() != null
                                && assetsListResponse.getStatus().equalsIgnoreCase("Success")
                                && assetsListResponse.getPayload() != null && assetsListResponse.getPayload().size() > 0) {
                            DatabaseManager.getInstance(AssetListActivity.this).insertAssetListData(assetsListResponse, group, assetType, familyCode);
                            displayAssets();
                        } else if (assetsListResponse != null && assetsListResponse.getStatus() != null
                                && assetsListResponse.getStatus().equalsIgnoreCase("Unauthorized")) {
                            // A new token leads back here through taskComplete.
                            MFApplication.getInstance().apiCallKuberToken(taskCompletionListener, code);
                        } else if (assetsListResponse != null && assetsListResponse.getReasonCode() != null) {
                            Utils.showAToast(AssetListActivity.this, assetsListResponse.getReasonCode().toString());
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiCallGetAssets", e);
                    }
                }

                @Override
                public void onFailure(Call<AssetsListResponse> call, Throwable t) {
                    dismissProgressDialog();
                    // A call cancelled by onPause is not reported.
                    if (!call.isCanceled()) {
                        Utils.showAToast(AssetListActivity.this, getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            AppLog.e(TAG, "apiCallGetAssets: ", e);
        }
    }

    @Override
    public void taskComplete(boolean success, String keyName, Object result) {
        if (success && "KuberTokenSuccess".equalsIgnoreCase(keyName)) {
            apiCallGetAssets();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onAssetListItemClick(AssetsListResponse.ClientPortfolioDatum model) {
        Intent intent = new Intent(this, AssetDetailActivity.class);
        intent.putExtra(Constant.EXTRA_MODEL_ASSETLIST, model);
        intent.putExtra(Constant.CODESTRING, code);
        intent.putExtra(Constant.GROUPSTRING, group);
        intent.putExtra(Constant.FAMILYSTRING, familyCode);
        intent.putExtra(Constant.ASSETTYPE, assetType);
        // An asset-class slice lists its asset-wise transactions.
        intent.putExtra(Constant.ISFILTERD, !assetType.isEmpty());
        startActivityForResult(intent, 200);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * AssetDetailActivity's home action returns 200: this screen closes too, back to the dashboard.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            finish();
        }
    }
}
