/*
 * Shows the family portfolio as a donut chart, with equity in one slice and debt, gold and liquid
 * holdings combined in another, and opens an asset list when the chart center or a slice is
 * tapped. Loading starts in onResume only while the page is visible to the user. Cached data from
 * the database is drawn at once and refreshed in the background; with no cache, a blocking dialog
 * is shown instead. Every network load first requests a token through the application object, and
 * taskComplete receives that result and calls apiCallPortFolio. A successful response is stored in
 * the database, and bindData reads it back, sums the asset classes and hands off to initAumMap,
 * which builds the chart and center text from the same response held in dashboardResponse.
 */
package com.rm.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.App;
import com.github.mikephil.charting.animation.ChartClick;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Data;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.activity.AssetListActivity;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomProgressDialog;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Sorting;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own token listener: onCreateView stores this in onTaskCompletionListener, and every
 * token request in the class passes that field, so results come back to taskComplete.
 */
public class FamilyFragment extends Fragment implements OnTaskCompletionListener {

    private static final String TAG = "FamilyFragment";
    /**
     * Latest cached response, set by bindData; initAumMap and the center-text builder read its
     * first payload entry, so they rely on bindData having set it first.
     */
    PortFolioResponse dashboardResponse;
    ImageView imageCenter;
    CustomTextView txtMsg;
    private PieChart aumChart;
    /**
     * Milliseconds since the epoch, as text, taken on each onResume and passed with the analytics
     * event logged in onPause.
     */
    private String start_time = "";
    View root = null;
    boolean isDataAvailableInDatabase = false;
    // Set when a failed portfolio request has fetched a new token, so each load retries once.
    boolean isTokenRetried = false;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Holds only the dialog most recently created by showProgressDialog, and is set back to null
     * when that dialog is dismissed while showing.
     */
    public CustomProgressDialog progressDialog;
    public OnTaskCompletionListener onTaskCompletionListener;
    /**
     * Last portfolio request, kept so onDestroy can cancel it; each new request overwrites it.
     */
    Call<PortFolioResponse> portFolioResponseCall;

    /**
     * This method is invoked when view created.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        try {
            // The inflated view is kept across view recreation, so the lookups and the analytics
            // instance are set up once, while the tap listener below is attached again on every
            // call.
            if (root == null) {
                root = inflater.inflate(R.layout.individual_fragment, container, false);
                firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                txtMsg = root.findViewById(R.id.aumtxtMessage);
                imageCenter = root.findViewById(R.id.circle_img);
            }
            onTaskCompletionListener = this;
            imageCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the list needs a chart holding data; until initAumMap has run,
                    // aumChart is null and taps on the center image do nothing.
                    if (aumChart != null && !aumChart.isEmpty()) {
                        ChartClick chartClick = new ChartClick();
                        chartClick.setStrIntent("Family");
                        chartClick.setStrIntentFor("Center");
                        Intent intent = new Intent(getActivity(), AssetListActivity.class);
                        // The same ChartClick is both stored on the application object and sent as
                        // an extra, so the list screen can reach it either way.
                        MFApplication.getInstance().setChartClick(chartClick);
                        intent.putExtra("Data", chartClick);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "onCreateView: ", e);
        }
        // Returns null if inflation itself fails, since root is still unset at that point.
        return root;
    }

    /**
     * This method is invoked when the visibility of screen change for user interaction.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);

            // A page can be resumed while hidden, and loading in onResume depends on the visible
            // hint, so becoming visible after resume runs onResume again by hand.
            if (isVisibleToUser && isResumed()) {
                AppLog.i(TAG, ".setUserVisibleHint" + isVisibleToUser);
                onResume();
            } else {
                AppLog.i(TAG, ".setUserVisibleHint" + isVisibleToUser);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "setUserVisibleHint: ", e);
        }
    }

    /**
     * This method is invoked to load the portfolio data.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), null);

            if (getUserVisibleHint()) {
                // Each load allows one token retry again; apiCallPortFolio sets the flag on its
                // first retry.
                isTokenRetried = false;
                if (DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioFamilyAssest() != null) {
                    // Cached data is drawn before any network work, so the screen is filled even
                    // when offline.
                    bindData();
                    if(Utils.isNetworkAvailable()) {
                        // This key is the one apiCallPortFolio writes with the time of its last
                        // success. Only a completed validation requests a token, and the token
                        // result then reaches taskComplete, which starts the portfolio request if
                        // the page is still visible.
                        MFApplication.getInstance().kuberApiValidation("KuberFamilyAssetWiseLastUpdateTime", new OnTaskCompletionListener() {
                            @Override
                            public void taskComplete(boolean isComplete, String message, Object responseObj) {

                                if (isComplete) {
                                    try {
                                        AppLog.i("===Family Fragment");
                                        MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }else{
                        // With cached data already drawn, being offline only shows a notice; the
                        // activity is cast to ClientDashBoard, and a different host throws and is
                        // caught below.
                        Utils.showMessageDialogOkPopUp((ClientDashBoard) getActivity(), getResources().getString(R.string.msg_internet_not_available));
                    }
                } else {
                    if (Utils.isNetworkAvailable()) {
                        // The blocking dialog is shown only when nothing is cached. The cached
                        // path refreshes silently behind already drawn data. A token that arrives
                        // while the page is hidden closes the dialog in taskComplete.
                        showProgressDialog(getActivity(), "Loading...", null);
                        AppLog.i("===Family Fragment");
                        MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                    }
                    else{
                        // Without cache or network no request runs, bindData is not called and the
                        // notice is the only output.
                        Utils.showMessageDialogOkPopUp((ClientDashBoard) getActivity(), getResources().getString(R.string.msg_internet_not_available));
                    }
                }
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onResume: ", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the start time taken in onResume.
        Utils.logAnalyticsEvent(getActivity(), getResources().getString(R.string.screen_id_familyfragment), start_time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // If no request was ever made, the field is null and the exception is caught here. A
            // cancelled Retrofit call reports through onFailure with isCanceled true.
            portFolioResponseCall.cancel();
            AppLog.e(TAG, "onDestroy: ===========");
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public void apiCallPortFolio() {
        try {
            // The party code is read from preferences; concatenating it with an empty string turns
            // a null code into the text "null".
            HashMap<String, String> dashboardMap = new HashMap<>();
            dashboardMap.put("code", "" + (String) MFSharedPreferences.getObject("partycode"));
            dashboardMap.put("flag", "C");
            dashboardMap.put("type", "FamilyAssest");

            // The header is "bearer " followed by the access token read from preferences at call
            // time, so a retry after a token refresh sends whatever token is stored then.
            portFolioResponseCall = KuberApiManager.getApiInstance().portfolio("bearer " + MFSharedPreferences.getObject("Access_Token"), dashboardMap);
            portFolioResponseCall.enqueue(new Callback<PortFolioResponse>() {
                @Override
                public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {
                    // Retrofit gives a null body for non-2xx responses, so such responses match
                    // neither branch below and end with the dialog closed and the cache unchanged.
                    PortFolioResponse portFolioResponse = response.body();
                    // The dialog closes before the body is checked, so a token retry that follows
                    // runs without it.
                    dismissProgressDialog();
                    try {

                        if (portFolioResponse != null && portFolioResponse.getStatus() != null && portFolioResponse.getStatus().equalsIgnoreCase("Success") && portFolioResponse.getPayload() != null) {
                            // Records the time of this success under the key that the validation
                            // in onResume names.
                            MFSharedPreferences.putObject("KuberFamilyAssetWiseLastUpdateTime", Long.valueOf(new Date().getTime()));
                            // Only such a response replaces the cached copy. bindData reads that
                            // copy back from the database, not from this response.
                            DatabaseManager.getInstance(getActivity()).insertPortFolioFamilyAssest(portFolioResponse);
                            bindData();
                        } else if (portFolioResponse != null && portFolioResponse.getStatus() != null && portFolioResponse.getStatus().equalsIgnoreCase("Unauthorized") && !isTokenRetried) {

                            // An expired token triggers one token refresh per load. Its success
                            // returns through taskComplete, which repeats this request while the
                            // fragment is visible.
                            isTokenRetried = true;
                            MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));

                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiCallPortFolio", e);
                    }
                }

                @Override
                public void onFailure(Call<PortFolioResponse> call, Throwable t) {
                    try{
                        // A cancelled call means the fragment is being destroyed, so the dialog is
                        // left alone. Any other failure dismisses it. In both cases, once per load,
                        // a new token is requested, and that leads back to apiCallPortFolio
                        // through taskComplete.
                        if (!call.isCanceled()) {
                            dismissProgressDialog();
                        }
                        if (!isTokenRetried) {
                            isTokenRetried = true;
                            MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                        }
                    }catch(Exception  ex){
                        ex.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallPortFolio: ", e);
            // A request that could not be built or enqueued closes the dialog here, since no
            // callback will run for it.
            dismissProgressDialog();
        }
    }

    /**
     * This method is invoked to show progress dialog.
     */
    public void showProgressDialog(Context context, String message, String header) {
        try {
            // A new dialog is made on every call and replaces the field, so dismissProgressDialog
            // reaches only the latest one.
            progressDialog = new CustomProgressDialog(context);
            progressDialog.CreateDialog(context, message);
            if (!progressDialog.isShowing()) {
                // Not cancelable, so it stays until dismissProgressDialog runs from a response, a
                // failure or a token result.
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "showProgressDialog: ", e);
        }
    }

    /**
     * This method is invoked to close progress dialog.
     */
    public void dismissProgressDialog() {
        try {
            // Calling this with no dialog, or with one already closed, does nothing; the field is
            // cleared only after a dismiss.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "dismissProgressDialog: ", e);
        }
    }

    private void bindData() {
        try {
            // Always reads from the database rather than from a response, so cached and fresh data
            // take the same path.
            dashboardResponse = DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioFamilyAssest();
            if (dashboardResponse != null && dashboardResponse.getPayload() != null) {
                isDataAvailableInDatabase = true;
                txtMsg.setVisibility(View.GONE);
                PortFolioResponse.PayloadBean.ClientFaimlyWiseBean familyWiseBean;
                // Each total starts at zero, so an asset class missing from the list contributes
                // nothing.
                BigDecimal totalLiq = new BigDecimal(0);
                BigDecimal totalDebt = new BigDecimal(0);
                BigDecimal totalEqu = new BigDecimal(0);
                BigDecimal totalGold = new BigDecimal(0);
                List<PortFolioResponse.PayloadBean.ClientFaimlyWiseBean> familyWiseList = dashboardResponse.getPayload().get(0).getClientFaimlyWise();
                for (int i = 0; i < familyWiseList.size(); i++) {
                    familyWiseBean = familyWiseList.get(i);
                    // Matching ignores case and surrounding spaces. Each class assigns rather than
                    // adds, so a repeated class keeps only its last AUM, and other classes are
                    // only logged. A null asset class or AUM throws, and the catch below stops the
                    // binding.
                    if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Liquid")) {
                        totalLiq = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                    } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Debt")) {
                        totalDebt = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                    } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Equity")) {
                        totalEqu = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                    } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Gold")) {
                        totalGold = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                    } else {
                        AppLog.d("clientIndividualBean:", "no data found");
                    }
                }
                // Debt, gold and liquid are grouped to match the single second slice in
                // initAumMap. Example: equity 300, debt 50, gold 30 and liquid 20 give 100 for the
                // group and 400 in all.
                BigDecimal totalDebtLiqOthr = totalDebt.add(totalGold);
                totalDebtLiqOthr = totalDebtLiqOthr.add(totalLiq);
                BigDecimal grandAum = totalEqu.add(totalDebtLiqOthr);

                // A zero or negative total shows the message instead of a chart; only a positive
                // total reaches initAumMap.
                if (grandAum.doubleValue() <= 0) {
                    txtMsg.setVisibility(View.VISIBLE);
                } else {
                    initAumMap();
                }

            } else if (dashboardResponse.getStatus().equalsIgnoreCase("Failure")) {
                txtMsg.setVisibility(View.VISIBLE);
                if (aumChart != null) {
                    aumChart.setVisibility(View.GONE);
                }
            } else {
                txtMsg.setVisibility(View.VISIBLE);
                if (aumChart != null) {
                    aumChart.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAumMap() {
        try {
            App.setShowCharCircle(true);
            // The chart view is looked up on each call and made visible again, in case bindData
            // hid it earlier.
            aumChart = root.findViewById(R.id.aumchartMy);
            aumChart.setVisibility(View.VISIBLE);
            aumChart.setNoDataText("");

            aumChart.setUsePercentValues(true);
            aumChart.setDescription("");
            // These offsets are replaced by the branch below, which sets the same values for every
            // resolution type.
            aumChart.setExtraOffsets(5.0f, 10.0f, 5.0f, 5.0f);
            aumChart.setDragDecelerationFrictionCoef(0.95f);
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                aumChart.setExtraOffsets(48.f, 0.1f, 48.f, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);

            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                aumChart.setExtraOffsets(48.f, 0.1f, 48.f, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                aumChart.setExtraOffsets(48.f, 0.1f, 48.f, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
                aumChart.setExtraOffsets(48.f, 0.1f, 48.f, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else {
                aumChart.setExtraOffsets(48.f, 0.1f, 48.f, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            }
            aumChart.setDrawHoleEnabled(true);
            aumChart.setHoleColor(Color.WHITE);
            aumChart.setTransparentCircleColor(Color.BLACK);
            aumChart.setTransparentCircleAlpha(40);
            // Replaces the radius of 55 set above, so the hole is drawn at 70 whatever the
            // resolution.
            aumChart.setHoleRadius(70f);
            aumChart.setDrawCenterText(true);
            aumChart.setRotationAngle(105);
            aumChart.setRotationEnabled(true);
            aumChart.setHighlightPerTapEnabled(true);
            aumChart.setDrawCenterText(true);

            // The totals are recomputed from dashboardResponse with the same rules as bindData,
            // since bindData does not pass its sums on.
            BigDecimal totalLiq = new BigDecimal(0);
            BigDecimal totalDebt = new BigDecimal(0);
            BigDecimal totalEqu = new BigDecimal(0);
            BigDecimal totalGold = new BigDecimal(0);
            BigDecimal totalAumBigDecimal;
            BigDecimal totalDebtLiqOthr;
            PortFolioResponse.PayloadBean.ClientFaimlyWiseBean familyWiseBean;
            List<PortFolioResponse.PayloadBean.ClientFaimlyWiseBean> familyWiseList = dashboardResponse.getPayload().get(0).getClientFaimlyWise();

            for (int i = 0; i < familyWiseList.size(); i++) {
                familyWiseBean = familyWiseList.get(i);
                if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Liquid")) {
                    totalLiq = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Debt")) {
                    totalDebt = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Equity")) {
                    totalEqu = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                } else if (familyWiseBean.getAssetClass().trim().equalsIgnoreCase("Gold")) {
                    totalGold = new BigDecimal(familyWiseBean.getAUM().doubleValue());
                } else {
                    AppLog.d("clientIndividualBean:", "no data found");
                }
            }

            ArrayList<Entry> yvalues = new ArrayList<Entry>();
            ArrayList<String> xVals = new ArrayList<>();
            totalDebtLiqOthr = totalDebt.add(totalGold);
            totalDebtLiqOthr = totalDebtLiqOthr.add(totalLiq);
            totalAumBigDecimal = totalEqu.add(totalDebtLiqOthr);
            String assetClass;
            BigDecimal assetValue;
            ArrayList<Data> dataAscValue = new ArrayList<>();
            ArrayList<Data> dataDesValue = new ArrayList<>();
            // Only a nonzero group gets a slice, so with equity at zero the chart holds the debt
            // slice alone. The ChartClick rides on the entry as its data, and a tap on that slice
            // sends it to the asset list.
            if (totalEqu.compareTo(BigDecimal.ZERO) != 0) {
                assetValue = totalEqu;
                assetClass = "Equity";
                ChartClick equtyClick = new ChartClick();
                equtyClick.setStrIntentFor(assetClass);
                equtyClick.setStrIntent("Family");
                equtyClick.setStrCurrentValue(Utils.convertValueToDecimal(assetValue + ""));
                equtyClick.setStrPieChartCurrentValue(Utils.convertValueToDecimal(assetValue + ""));
                // The ascending and descending lists each get their own new Entry, so resetting
                // the index of one does not change the other. The label is the class, a dash, the
                // formatted value and trailing spaces.
                dataAscValue.add(new Data(assetValue.floatValue(), new Entry(assetValue.floatValue(), 2, equtyClick), assetClass + "-" + Utils.convertValueToDecimalPortfolioDashboard(assetValue + "") + "      "));
                dataDesValue.add(new Data(assetValue.floatValue(), new Entry(assetValue.floatValue(), 2, equtyClick), assetClass + "-" + Utils.convertValueToDecimalPortfolioDashboard(assetValue + "") + "      "));
            }
            if (totalDebtLiqOthr.compareTo(BigDecimal.ZERO) != 0) {
                assetValue = totalDebtLiqOthr;
                assetClass = "Debt/Liq/Othr";
                ChartClick debtClick = new ChartClick();
                // A tap on this slice sends "Debt" as the list key, not the "Debt/Liq/Othr" label.
                debtClick.setStrIntentFor("Debt");
                debtClick.setStrIntent("Family");
                debtClick.setStrCurrentValue(Utils.convertValueToDecimal(assetValue + ""));
                debtClick.setStrPieChartCurrentValue(Utils.convertValueToDecimal(assetValue + ""));
                dataAscValue.add(new Data(assetValue.floatValue(), new Entry(assetValue.floatValue(), 3, debtClick), assetClass + "-" + Utils.convertValueToDecimalPortfolioDashboard(assetValue + "") + "      "));
                dataDesValue.add(new Data(assetValue.floatValue(), new Entry(assetValue.floatValue(), 3, debtClick), assetClass + "-" + Utils.convertValueToDecimalPortfolioDashboard(assetValue + "") + "      "));
            }
            // Both lists hold the same slices in opposite orders, feeding the arrangement below.
            Collections.sort(dataAscValue, Sorting.COMPARE_BY_VALUE_ASC);
            Collections.sort(dataDesValue, Sorting.COMPARE_BY_VALUE_DES);

            // Alternate smallest and largest slices around the chart
            ArrayList<Data> arrangeDataForPiechart = new ArrayList<>();
            // Example: equity 300 and the group 100 give ascending [group, equity] and descending
            // [equity, group]; position 0 takes the group and position 1 takes equity, and their x
            // indexes are rewritten to 0 and 1.
            for (int i = 0; i < dataAscValue.size(); i++) {
                if (i == 0) {
                    Data getDataToSetAsc = dataAscValue.get(0);
                    getDataToSetAsc.getEntry().setXIndex(0);
                    arrangeDataForPiechart.add(getDataToSetAsc);
                } else if (i == 1) {
                    Data getDataToSetDes = dataDesValue.get(0);
                    getDataToSetDes.getEntry().setXIndex(1);
                    arrangeDataForPiechart.add(getDataToSetDes);
                } else if (i == 2) {
                    Data getDataToSetAsc = dataAscValue.get(1);
                    getDataToSetAsc.getEntry().setXIndex(2);
                    arrangeDataForPiechart.add(getDataToSetAsc);
                } else if (i == 3) {
                    Data getDataToSetDes = dataDesValue.get(1);
                    getDataToSetDes.getEntry().setXIndex(3);
                    arrangeDataForPiechart.add(getDataToSetDes);
                }
            }
            // Entries and labels are added in the same order, so each entry's index points at its
            // own label in xVals.
            for (Data data : arrangeDataForPiechart) {
                yvalues.add(data.getEntry());
                xVals.add(data.getStrValue());
            }
            // The center shows the rupee string followed by the formatted sum of all four classes.
            aumChart.setCenterText(generateCenterSpannableTextMyDataChart(getString(R.string._rupee) + Utils.convertValueToDecimalPortfolioDashboard(totalAumBigDecimal + "")));
            // A positive total means at least one group is nonzero, so this holds whenever
            // bindData calls in.
            if (yvalues.size() > 0) {
                PieDataSet dataSet = new PieDataSet(yvalues, "Current Value");
                dataSet.setSliceSpace(0f);
                dataSet.setSelectionShift(5f);

                aumChart.setCenterTextColor(Color.BLACK);

                // add a lot of colors
                ArrayList<Integer> colors = new ArrayList<Integer>();
                // Slice colors are taken in order from the library's VORDIPLOM palette.
                for (int c : ColorTemplate.VORDIPLOM_COLORS)
                    colors.add(c);
                dataSet.setColors(colors);


                // The selection shift is set three times in this block; the last call, with 5, is
                // the one in effect.
                dataSet.setSelectionShift(20f); //used to change selectionshift of selected slice
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                dataSet.setValueLinePart1OffsetPercentage(20.f); //used to set offset(distance) between slice & line part ltr indicator side
                if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                    dataSet.setValueLinePart1Length(.9f);  //used to distance between slice&First line part
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                    dataSet.setValueLinePart1Length(.9f);  //used to distance between slice&First line part
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                    dataSet.setValueLinePart1Length(.85f);  //used to distance between slice&First line part
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
                    dataSet.setValueLinePart1Length(.85f);  //used to distance between slice&First line part
                } else {
                    // For other resolution types the length is set only strictly between 320 and
                    // 420 dpi; outside that range the library default stays.
                    if (metrics.densityDpi < 420 && metrics.densityDpi > 320) {
                        dataSet.setValueLinePart1Length(.75f);  ////used to distance between slice&First line part
                    }
                }
                dataSet.setValueLinePart2Length(0.4f); //used to set length of line part between first line part and top of lable line part right indicator side
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setSelectionShift(5f);


                PieData data = new PieData(xVals, dataSet);

                // In Percentage
                data.setValueFormatter(new PercentFormatter());
                // With percent values on, each slice shows its share of the total, so equity 300
                // and a group of 100 read as 75 % and 25 %.
                data.setValueTextSize(5f);
                data.setValueTextColor(getResources().getColor(R.color.white));
                aumChart.setData(data);
                // undo all highlights
                aumChart.highlightValues(null);

                aumChart.invalidate();

                // add/ remove dragging of PieChart
                aumChart.setTouchEnabled(true);
                // Legend stays hidden
                Legend l = aumChart.getLegend();
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
                l.setEnabled(false);

                //To Handel touch on slice
                if (!aumChart.isEmpty()) {
                    // Rectangles come from a static map on PieChart keyed by entry; a press inside
                    // one opens the asset list with that entry's ChartClick.
                    aumChart.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            final int touchX = (int) event.getX();
                            final int touchY = (int) event.getY();
                            // Only the initial press is checked; moves and releases pass through
                            // without action.
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                Map<Entry, Rect> rectsFor = PieChart.getRetanglesFamily();
                                for (Map.Entry<Entry, Rect> pair : rectsFor.entrySet()) {
                                    if (pair.getValue().contains(touchX, touchY)) {
                                        Entry key = pair.getKey();
                                        ChartClick chartClick = (ChartClick) key.getData();
                                        Intent intent = new Intent(getActivity(), AssetListActivity.class);
                                        intent.putExtra("IntentFor", "MyChart");
                                        MFApplication.getInstance().setChartClick(chartClick);
                                        intent.putExtra("Data", chartClick);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                                        // The first matching rectangle wins, so one press opens at
                                        // most one screen.
                                        break;
                                    }
                                }
                            }
                            // Returning true consumes every event, so the chart's own touch
                            // handling does not receive them.
                            return true;
                        }
                    });
                }
                aumChart.isHardwareAccelerated();
            } else {
                aumChart.setNoDataText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * generateCenterSpannableTextMyDataChart method used to add textSize,color,enoughSpace when to add more text
     * add Text to pieChart center
     */
    private SpannableString generateCenterSpannableTextMyDataChart(String strCurrentValRs) {
        SpannableString spannableStringResult = null;
        try {
            // The "as on" date comes from the first row of the family-wise list, which exists
            // because initAumMap runs only for a positive total.
            String strLastUpdate = "\nAs on " + dashboardResponse.getPayload().get(0).getClientFaimlyWise().get(0).getLastUpdateKey();
            // The amount starts on a new line after the header, and the date follows on a third
            // line.
            strCurrentValRs = "\n" + strCurrentValRs;
            SpannableString headerSpan = new SpannableString("  Current Value");

            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                headerSpan.setSpan(new RelativeSizeSpan(1.4f), 0, "  Current Value".length(), 0); //for Current Value text size
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                headerSpan.setSpan(new RelativeSizeSpan(1.2f), 0, "  Current Value".length(), 0); //for Current Value text size
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                headerSpan.setSpan(new RelativeSizeSpan(1.0f), 0, "  Current Value".length(), 0); //for Current Value text size
            } else {
                headerSpan.setSpan(new RelativeSizeSpan(1.0f), 0, "  Current Value".length(), 0); //for Current Value text size
            }
            SpannableString spannableStrRs = new SpannableString(strCurrentValRs);

            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi") || Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) { // to set size of Rs
                // Positions 0 and 1 are the newline and the first character of the passed text,
                // which starts with the rupee string.
                spannableStrRs.setSpan(new RelativeSizeSpan(0.6f), 0, 2, 0);
            } else {
                spannableStrRs.setSpan(new RelativeSizeSpan(0.6f), 0, 2, 0);
            }

            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi") || Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) { //for Rs to amount textsize,
                // From position 1 to the end, the amount after the newline is enlarged by a factor
                // chosen by resolution type.
                spannableStrRs.setSpan(new RelativeSizeSpan(1.9f), 1, strCurrentValRs.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                spannableStrRs.setSpan(new RelativeSizeSpan(1.8f), 1, strCurrentValRs.length(), 0);
            } else {
                spannableStrRs.setSpan(new RelativeSizeSpan(1.5f), 1, strCurrentValRs.length(), 0);
            }

            // One color covers the whole amount line, and the date line gets its own color below.
            spannableStrRs.setSpan(new ForegroundColorSpan(ColorTemplate.getCenterText()), 0, strCurrentValRs.length(), 0);

            SpannableString spannableStringDate = new SpannableString(strLastUpdate);
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                spannableStringDate.setSpan(new RelativeSizeSpan(1.0f), 0, strLastUpdate.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                spannableStringDate.setSpan(new RelativeSizeSpan(.9f), 0, strLastUpdate.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                spannableStringDate.setSpan(new RelativeSizeSpan(.9f), 0, strLastUpdate.length(), 0);
            } else {
                spannableStringDate.setSpan(new RelativeSizeSpan(.8f), 0, strLastUpdate.length(), 0);
            }
            spannableStringDate.setSpan(new ForegroundColorSpan(ColorTemplate.getCurrentValue()), 0, strLastUpdate.length(), 0);

            // Concatenation keeps each part's spans, giving header, amount and date in that order.
            spannableStringResult = new SpannableString(
                    TextUtils.concat(headerSpan, spannableStrRs, spannableStringDate));
            return spannableStringResult;
        } catch (Exception e) {
            AppLog.e(TAG, "generateCenterSpannableTextMyDataChart: ", e);
        }
        // Any failure returns null, which initAumMap passes on to setCenterText.
        return spannableStringResult;
    }

    /**
     * Receives token results: the requests made in onResume, in the retry branches of
     * apiCallPortFolio and in this class all pass onTaskCompletionListener, which points here.
     */
    @Override
    public void taskComplete(boolean isComplete, String message, Object responseObj) {
        if(isComplete){
            // Only a successful token result starts the portfolio request, and only while the
            // fragment is visible. A fragment that is off screen closes the first load's dialog
            // and waits for its next onResume instead.
            if(message.equalsIgnoreCase("KuberTokenSuccess")){
                if(isVisible()) {
                    apiCallPortFolio();
                } else {
                    dismissProgressDialog();
                }
            }
        } else {
            // A failed token request closes the dialog and starts no retry; the next onResume
            // begins a fresh load.
            dismissProgressDialog();
        }
    }
}
