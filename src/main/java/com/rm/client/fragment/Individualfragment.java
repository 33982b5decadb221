/*
 * Shows a client's individual portfolio as a pie chart of current value, with one equity slice and
 * one slice combining debt, gold and liquid, and the total and an "As on" date drawn in the hole.
 * On each resume of the visible page, onResume draws any copy cached in the database, then fetches
 * a token through MFApplication; the token result comes back to taskComplete, which starts
 * apiCallPortFolio. A successful response is saved to the database, and bindData reads it back,
 * checks the total and calls initAumMap to build the chart. Tapping the center image or a slice
 * opens AssetListActivity with a ChartClick stored on MFApplication and also passed as the "Data"
 * extra.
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

import androidx.annotation.Nullable;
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnTaskCompletionListener so that token requests made through MFApplication report
 * their result to taskComplete.
 */
public class Individualfragment extends Fragment implements OnTaskCompletionListener {
    /**
     * The copy last read from the database by bindData. initAumMap and
     * generateCenterSpannableTextMyDataChart read its first payload item, so bindData must run
     * before them.
     */
    PortFolioResponse dashboardResponse;
    /**
     * Kept across onCreateView calls, so the layout is inflated and its views are looked up only
     * once; each later call returns this same view.
     */
    View root = null;
    /**
     * Stays null until initAumMap first runs, which is why bindData and the center-image click
     * check it for null.
     */
    private PieChart aumChart;
    /**
     * Replaced by every showProgressDialog call; dismissProgressDialog clears it only when the
     * dialog was showing.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Set to true by bindData once a cached payload is found.
     */
    boolean isDataAvailableInDatabase = false;
    // Set when a failed portfolio request has fetched a new token, so each load retries once.
    boolean isTokenRetried = false;
    /**
     * Set to this fragment in onCreateView, which runs before onResume, and handed to
     * apiCallKuberToken so that token results reach taskComplete.
     */
    public OnTaskCompletionListener onTaskCompletionListener;
    FirebaseAnalytics firebaseAnalytics;
    ImageView imageCenter;
    CustomTextView txtMsg;
    private static final String TAG = "IndividualFragment";

    /**
     * The latest portfolio request; each apiCallPortFolio replaces it, and onDestroy cancels it.
     */
    Call<PortFolioResponse> portFolioResponseCall;

    /**
     * Set in milliseconds when a visible page resumes and passed to the analytics event in
     * onPause; it stays "" if the page was never resumed while visible.
     */
    private String start_time = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {

            // The view is built only the first time; later calls reuse root and the views found
            // here.
            if (root == null) {
                root = inflater.inflate(R.layout.individual_fragment, container, false);
                firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

                txtMsg = root.findViewById(R.id.aumtxtMessage);
                imageCenter = root.findViewById(R.id.circle_img);

            }
            // Assigned on every call, so the field is set before onResume hands it to the token
            // request.
            onTaskCompletionListener = this;

            // The listener is set again on each onCreateView call; a tap does nothing until
            // initAumMap has built a chart with data.
            imageCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (aumChart != null && !aumChart.isEmpty()) {

                        // A "Center" click carries no slice value, unlike slice taps, which pass
                        // the ChartClick built for that slice in initAumMap.
                        ChartClick chartClick = new ChartClick();
                        chartClick.setStrIntent("My");
                        chartClick.setStrIntentFor("Center");

                        Intent intent = new Intent(getActivity(), AssetListActivity.class);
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
        return root;
    }

    /**
     * A pager calls this when the page becomes current. onResume loads only when the hint is true,
     * so a page that is already resumed calls onResume here to start its load when the user swipes
     * to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {


            super.setUserVisibleHint(isVisibleToUser);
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

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Pages in a pager can be resumed while off screen; this check keeps hidden pages from
            // starting analytics or network work.
            if (getUserVisibleHint()) {
                start_time = String.valueOf(System.currentTimeMillis());
                firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null);
                // Reset for each load, so the portfolio request may fetch a new token again after
                // a failure or an "Unauthorized" status.
                isTokenRetried = false;

                // Whether a cached copy exists decides the path: show it and refresh quietly, or
                // show a dialog and wait for the network.
                PortFolioResponse portFolio = DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioIndividual();

                if (portFolio != null) {

                    // The cached chart is drawn at once; the refresh below runs without a progress
                    // dialog, and bindData redraws when a fresh response arrives.
                    bindData();

                    if (Utils.isNetworkAvailable()) {

                        AppLog.i("===Individual Fragment");

                        // The key names the timestamp that apiCallPortFolio stores after each
                        // success. The refresh goes on to a token request only when this
                        // validation reports success.
                        MFApplication.getInstance().kuberApiValidation("KuberInvidualAssetLastUpdateTime", new OnTaskCompletionListener() {
                            @Override
                            public void taskComplete(boolean success, String key, Object result) {

                                if (success) {

                                    try {
                                        // The token result comes back to taskComplete, which
                                        // starts apiCallPortFolio if the page is still visible.
                                        MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }
                        });

                    } else {
                        // Offline with a cached copy, the popup is shown while the cached chart
                        // stays on screen. The cast requires the host activity to be
                        // ClientDashBoard.
                        Utils.showMessageDialogOkPopUp((ClientDashBoard) getActivity(),
                                getResources().getString(R.string.msg_internet_not_available));
                    }

                } else {

                    // With no cached copy there is nothing to draw, so the dialog blocks the page
                    // until the first response or failure.
                    if (Utils.isNetworkAvailable()) {

                        // The dialog is dismissed from apiCallPortFolio's callbacks, or by
                        // taskComplete when the token arrives while the page is hidden.
                        showProgressDialog(getActivity(), "Loading...", null);

                        AppLog.i("===Individual Fragment");

                        MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));

                    } else {
                        Utils.showMessageDialogOkPopUp((ClientDashBoard) getActivity(),
                                getResources().getString(R.string.msg_internet_not_available));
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
        // Sends the screen id together with the start time set in onResume; it runs on every
        // pause, visible or not.
        Utils.logAnalyticsEvent(getActivity(), getResources().getString(R.string.screen_id_individualfragment), start_time);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling makes Retrofit call onFailure with isCanceled() true. The catch also
            // covers the case where no request was ever started and the field is still null.
            portFolioResponseCall.cancel();

            AppLog.e(TAG, "onDestroy: ===========" );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the stored party code with flag "C" and the asset type, using the stored access token
     * as a bearer header. enqueue runs the request off the main thread, and Retrofit on Android
     * delivers the callbacks on the main thread.
     */
    public void apiCallPortFolio() {

        try {

            final HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("code", MFSharedPreferences.getObject("partycode") + "");
            paramMap.put("flag", "C");
            paramMap.put("type", "IndiviualAssest");

            portFolioResponseCall = KuberApiManager.getApiInstance().portfolio("bearer " + MFSharedPreferences.getObject("Access_Token"), paramMap);
            portFolioResponseCall.enqueue(new Callback<PortFolioResponse>() {
                @Override
                public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {

                    // The dialog is closed before the body is checked, so it closes on any HTTP
                    // response, whatever its status.
                    PortFolioResponse portFolioResponse = response.body();
                    dismissProgressDialog();

                    try {

                        if (portFolioResponse != null
                                && portFolioResponse.getStatus() != null &&
                                portFolioResponse.getStatus().equalsIgnoreCase("Success") &&
                                portFolioResponse.getPayload() != null) {

                            // The time of this success, in epoch milliseconds, is saved under the
                            // same key that onResume passes to kuberApiValidation.
                            MFSharedPreferences.putObject("KuberInvidualAssetLastUpdateTime", new Date().getTime());

                            // Only a successful body replaces the cached copy, which bindData
                            // reads from the database.
                            DatabaseManager.getInstance(getActivity()).insertPortFolioIndividual(portFolioResponse);
                            bindData();

                        } else if (portFolioResponse != null
                                && portFolioResponse.getStatus() != null
                                && portFolioResponse.getStatus().equalsIgnoreCase("Unauthorized")
                                && !isTokenRetried) {

                            // An "Unauthorized" status fetches a new token once, and taskComplete
                            // repeats this request if the fragment is still visible. Any other
                            // non-success status leaves the view and the cached copy as they were.
                            isTokenRetried = true;
                            // The new token comes back to taskComplete; because isTokenRetried is
                            // now true, a second "Unauthorized" status ends the chain.
                            MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));

                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiCallPortFolio", e);
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<PortFolioResponse> call, Throwable t) {

                    try {

                        // A call cancelled in onDestroy leaves the dialog alone, since the
                        // fragment is gone. The first failure of a load, cancelled or not, still
                        // requests a new token, which leads back to this request through
                        // taskComplete while the fragment is visible.
                        if (!call.isCanceled()) {
                            dismissProgressDialog();
                        }

                        // This check is shared with the "Unauthorized" branch, so one load fetches
                        // at most one extra token, whichever path needed it first.
                        if (!isTokenRetried) {
                            isTokenRetried = true;
                            MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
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
     * blockToShow is not read. Each call makes a new dialog and drops any earlier reference. The
     * dialog is made non-cancelable so the user cannot close it while the load is running.
     */
    public void showProgressDialog(Context context, String message, String blockToShow) {
        try {

            progressDialog = new CustomProgressDialog(context);
            progressDialog.CreateDialog(context, message);
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

        } catch (Exception e) {
            AppLog.e(TAG, "showProgressDialog: ", e);
        }

    }

    /**
     * Safe to call more than once: a dialog that is already gone or was never shown is left alone.
     * The field is cleared only after a showing dialog is dismissed.
     */
    public void dismissProgressDialog() {

        try {

            if (progressDialog != null) {


                if (progressDialog.isShowing()) {

                    progressDialog.dismiss();
                    progressDialog = null;

                }

            }

        } catch (Exception e) {
            AppLog.e(TAG, "dismissProgressDialog: ", e);
        }

    }

    private void bindData() {
        try {

            // Reading back from the database, rather than taking the response passed in, means the
            // cached path and the fresh path draw the chart in the same way.
            dashboardResponse = DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioIndividual();

            if (dashboardResponse != null
                    && dashboardResponse.getPayload() != null) {
                isDataAvailableInDatabase = true;

                txtMsg.setVisibility(View.GONE);

                BigDecimal equaityAum = new BigDecimal(0);
                BigDecimal debtAum = new BigDecimal(0);
                BigDecimal goldAum = new BigDecimal(0);
                BigDecimal liquitAum = new BigDecimal(0);

                // Only the first payload item is used. Rows with the same asset class overwrite
                // each other rather than add up: Equity rows of 100 and then 50 leave equaityAum
                // at 50. Other class names are logged and skipped.
                for (PortFolioResponse.PayloadBean.ClientIndividualBean clientIndividualBean : dashboardResponse.getPayload().get(0).getClientIndividual()) {

                    if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Liquid")) {
                        // new BigDecimal(double) keeps the exact binary value of the double, so
                        // the sum below may carry long fractions before it is formatted.
                        liquitAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                    } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Debt")) {
                        debtAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                    } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Equity")) {
                        equaityAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                    } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Gold")) {
                        goldAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                    } else {
                        AppLog.d("clientIndividualBean:", "no data found");
                    }
                }

                // Used only to decide whether to draw. For example, all four at 0 gives a total of
                // 0, so the message is shown and initAumMap is not called. A negative total takes
                // the same path.
                BigDecimal totalVal = liquitAum.add(goldAum).add(equaityAum).add(debtAum);

                if (totalVal.doubleValue() <= 0) {
                    txtMsg.setVisibility(View.VISIBLE);
                } else {
                    initAumMap();
                }
            } else if (dashboardResponse != null
                    && dashboardResponse.getStatus().equalsIgnoreCase("Failure")) {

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

            // Sets a static flag on the chart library's App class before the chart is configured.
            App.setShowCharCircle(true);
            aumChart = root.findViewById(R.id.aumchartMy);
            aumChart.setVisibility(View.VISIBLE);
            aumChart.setNoDataText("");
            aumChart.setUsePercentValues(true);
            aumChart.setDescription("");
            aumChart.setExtraOffsets(5, 10, 5, 5);

            aumChart.setDragDecelerationFrictionCoef(0.95f);
            // Every density branch sets the same values, and the setHoleRadius(70f) call below
            // replaces the 55 set in each of them.
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                aumChart.setExtraOffsets(48, 0.1f, 48, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                aumChart.setExtraOffsets(48, 0.1f, 48, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {

                aumChart.setExtraOffsets(48, 0.1f, 48, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
                aumChart.setExtraOffsets(48, 0.1f, 48, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            } else {
                aumChart.setExtraOffsets(48, 0.1f, 48, 0.1f);
                aumChart.setHoleRadius(55f);
                aumChart.setTransparentCircleRadius(60f);
            }
            aumChart.setDrawHoleEnabled(true);
            aumChart.setHoleColor(Color.WHITE);
            aumChart.setTransparentCircleColor(Color.BLACK);
            aumChart.setTransparentCircleAlpha(40);
            aumChart.setHoleRadius(70f);
            aumChart.setDrawCenterText(true);
            aumChart.setRotationAngle(105);
            aumChart.setRotationEnabled(true);
            aumChart.setHighlightPerTapEnabled(true);
            aumChart.setDrawCenterText(true);

            // Repeats bindData's pass over the same cached payload, with the same rule that the
            // last row of a class wins.
            BigDecimal equaityAum = new BigDecimal(0);
            BigDecimal debtAum = new BigDecimal(0);
            BigDecimal goldAum = new BigDecimal(0);
            BigDecimal liquitAum = new BigDecimal(0);

            for (PortFolioResponse.PayloadBean.ClientIndividualBean clientIndividualBean : dashboardResponse.getPayload().get(0).getClientIndividual()) {

                if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Liquid")) {
                    liquitAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Debt")) {
                    debtAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Equity")) {
                    equaityAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                } else if (clientIndividualBean.getAssetClass().trim().equalsIgnoreCase("Gold")) {
                    goldAum = new BigDecimal(clientIndividualBean.getAUM().doubleValue());
                } else {
                    AppLog.d("clientIndividualBean:", "no data found");
                }
            }

            // Gold and liquid are folded into the debt slice. For example, equity 600, debt 300,
            // gold 50 and liquid 50 give a debt slice of 400 and a total of 1000, which the chart
            // shows as 60% and 40%.
            BigDecimal debtAumValue = debtAum.add(goldAum.add(liquitAum));
            BigDecimal totatAum = equaityAum.add(debtAumValue);

            ArrayList<Entry> yVals1 = new ArrayList<>();
            ArrayList<String> xVals = new ArrayList<>();
            ArrayList<Data> dataListAsc = new ArrayList<>();
            ArrayList<Data> dataListDesc = new ArrayList<>();

            // A slice whose value is exactly zero is left out; any non-zero value, even a negative
            // one, gets a slice. Each Entry carries its ChartClick as data for the touch listener.
            // The x indexes 2 and 3 given here are replaced in the loop below.
            if (equaityAum.compareTo(BigDecimal.ZERO) != 0) {
                ChartClick chartClick = new ChartClick();
                chartClick.setStrIntentFor("Equity");
                chartClick.setStrIntent("My");
                chartClick.setStrCurrentValue(Utils.convertValueToDecimal(equaityAum + ""));
                chartClick.setStrPieChartCurrentValue(Utils.convertValueToDecimal(equaityAum + ""));
                // The ascending and descending lists get separate Data and Entry objects built
                // from the same values, so rewriting an xIndex in one list leaves the other list's
                // entries unchanged.
                dataListAsc.add(new Data(equaityAum.floatValue(), new Entry(equaityAum.floatValue(), 2, chartClick), "Equity" + "-" + Utils.convertValueToDecimalPortfolioDashboard(equaityAum + "") + "      "));
                dataListDesc.add(new Data(equaityAum.floatValue(), new Entry(equaityAum.floatValue(), 2, chartClick), "Equity" + "-" + Utils.convertValueToDecimalPortfolioDashboard(equaityAum + "") + "      "));
            }

            if (debtAumValue.compareTo(BigDecimal.ZERO) != 0) {
                ChartClick chartClick = new ChartClick();
                chartClick.setStrIntentFor("Debt");
                chartClick.setStrIntent("My");
                chartClick.setStrCurrentValue(Utils.convertValueToDecimal(debtAumValue + ""));
                chartClick.setStrPieChartCurrentValue(Utils.convertValueToDecimal(debtAumValue + ""));

                dataListAsc.add(new Data(debtAumValue.floatValue(), new Entry(debtAumValue.floatValue(), 3, chartClick), "Debt/Liq/Othr" + "-" + Utils.convertValueToDecimalPortfolioDashboard(debtAumValue + "") + "      "));
                dataListDesc.add(new Data(debtAumValue.floatValue(), new Entry(debtAumValue.floatValue(), 3, chartClick), "Debt/Liq/Othr" + "-" + Utils.convertValueToDecimalPortfolioDashboard(debtAumValue + "") + "      "));
            }

            Collections.sort(dataListAsc, Sorting.COMPARE_BY_VALUE_ASC);
            Collections.sort(dataListDesc, Sorting.COMPARE_BY_VALUE_DES);

            ArrayList<Data> list = new ArrayList<>();

            // Interleave the smallest and largest slices
            for (int i = 0; i < dataListAsc.size(); i++) {

                // With both slices present, position 0 takes dataListAsc's first element and
                // position 1 takes dataListDesc's first. Each xIndex is rewritten to match its
                // position in list, and so its label's position in xVals.
                if (i == 0) {
                    Data dataObj = dataListAsc.get(0);
                    dataObj.getEntry().setXIndex(0);
                    list.add(dataObj);

                } else if (i == 1) {
                    Data dataObj = dataListDesc.get(0);
                    dataObj.getEntry().setXIndex(1);
                    list.add(dataObj);
                } else if (i == 2) {
                    Data dataObj = dataListAsc.get(1);
                    dataObj.getEntry().setXIndex(2);
                    list.add(dataObj);
                } else if (i == 3) {
                    Data dataObj = dataListDesc.get(1);
                    dataObj.getEntry().setXIndex(3);
                    list.add(dataObj);
                }
            }

            // Entries and labels are added in the same order, so the label at each index names the
            // entry with that xIndex.
            for (Data data : list) {
                yVals1.add(data.getEntry());

                xVals.add(data.getStrValue());
            }


            // The center text is built from the same total the slices share, prefixed with the
            // rupee string resource.
            aumChart.setCenterText(generateCenterSpannableTextMyDataChart(getString(R.string._rupee) + Utils.convertValueToDecimalPortfolioDashboard(totatAum + "")));

            // With no slices, the chart keeps an empty no-data text instead of a data set.
            if (yVals1.size() > 0) {
                PieDataSet dataSet = new PieDataSet(yVals1, "Current Value");

                // The selection shift is set to 5, then 20, then 5 again below; the last call
                // wins, so slices shift by 5.
                dataSet.setSliceSpace(0f);
                dataSet.setSelectionShift(5f);
                aumChart.setCenterTextColor(Color.BLACK);

                ArrayList<Integer> colors = new ArrayList<>();
                // The template colors are assigned to the slices in list order.
                for (int c : ColorTemplate.VORDIPLOM_COLORS)
                    colors.add(c);

                dataSet.setColors(colors);

                dataSet.setSelectionShift(20f);
                DisplayMetrics metrics = getResources().getDisplayMetrics();

                dataSet.setValueLinePart1OffsetPercentage(20.f);
                // The value-line length depends on the density string. For any other string,
                // densities from 321 to 419 dpi get 0.75, and the rest keep the data set's
                // default.
                if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {

                    dataSet.setValueLinePart1Length(0.9f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                    dataSet.setValueLinePart1Length(0.9f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                    dataSet.setValueLinePart1Length(0.85f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {

                    dataSet.setValueLinePart1Length(0.85f);
                } else if (metrics.densityDpi < 420 && metrics.densityDpi > 320) {

                    dataSet.setValueLinePart1Length(0.75f);
                }
                dataSet.setValueLinePart2Length(0.4f);
                dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                dataSet.setSelectionShift(5f);

                // PercentFormatter fits setUsePercentValues(true) above, so each slice label shows
                // its share of the total rather than the amount.
                PieData data = new PieData(xVals, dataSet);
                data.setValueFormatter(new PercentFormatter());

                data.setValueTextSize(5f);
                data.setValueTextColor(getResources().getColor(R.color.white));

                aumChart.setData(data);
                // Clears any slice left selected by an earlier bind before the chart redraws.
                aumChart.highlightValues(null);
                aumChart.invalidate();
                aumChart.setTouchEnabled(true);


                Legend l = aumChart.getLegend();
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
                // The legend is turned off, so the position set on the line above does not show.
                l.setEnabled(false);

                if (!aumChart.isEmpty()) {
                    aumChart.setOnTouchListener(new View.OnTouchListener() {
                                                    @SuppressWarnings("deprecation")
                                                    public boolean onTouch(View v, MotionEvent event) {

                                                        // Only ACTION_DOWN is checked. The point is tested
                                                        // against the rectangles that PieChart keeps for
                                                        // each Entry, and the first rectangle that contains
                                                        // it picks the slice.
                                                        int x = (int) event.getX();
                                                        int y = (int) event.getY();
                                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                                            // Open the asset list for the touched slice
                                                            for (Map.Entry<Entry, Rect> entry : PieChart.getRetanglesMy().entrySet()) {
                                                                if (entry.getValue().contains(x, y)) {

                                                                    ChartClick chartClick = (ChartClick) entry.getKey().getData();
                                                                    Intent intent = new Intent(getActivity(), AssetListActivity.class);
                                                                    // Slice taps add "IntentFor" = "MyChart", which the
                                                                    // center-image tap does not send.
                                                                    intent.putExtra("IntentFor", "MyChart");
                                                                    MFApplication.getInstance().setChartClick(chartClick);
                                                                    intent.putExtra("Data", chartClick);
                                                                    startActivity(intent);
                                                                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                                                    break;
                                                                }
                                                            }
                                                        }

                                                        // Returning true consumes every event, so the
                                                        // chart's own onTouchEvent is not called and its
                                                        // rotation and tap highlighting get no input.
                                                        return true;
                                                    }
                                                }

                    );
                }

                aumChart.isHardwareAccelerated();

            } else {
                aumChart.setNoDataText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private SpannableString generateCenterSpannableTextMyDataChart(String centerTotalVal) {

        try {

            // The "As on" date is taken from the first ClientIndividual item, which exists because
            // initAumMap runs only for a positive total.
            String asOnDate = "\nAs on " + dashboardResponse.getPayload().get(0).getClientIndividual().get(0).getLastUpdateKey();

            String header = "Current Value";
            String val = "\n" + centerTotalVal;

            String main = "  " + header;

            SpannableString headerSpan = new SpannableString(main);
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {

                // main is two spaces plus the 13-character header, 15 characters in all, so the
                // range 1 to 15 covers the second space and the whole header.
                headerSpan.setSpan(new RelativeSizeSpan(1.4f), 1, 15, 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {

                headerSpan.setSpan(new RelativeSizeSpan(1.2f), 1, 15, 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {

                headerSpan.setSpan(new RelativeSizeSpan(1f), 1, 15, 0);
            } else {
                headerSpan.setSpan(new RelativeSizeSpan(1f), 1, 15, 0);
            }

            SpannableString totalSpan = new SpannableString(val);
            // The 0.6 span covers the newline and the first character of the total, and the larger
            // span from index 1 overlaps it. Overlapping relative spans scale together, so that
            // first character is drawn at 0.6 times the larger factor.
            totalSpan.setSpan(new RelativeSizeSpan(.6f), 0, 2, 0);
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi") || Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {

                totalSpan.setSpan(new RelativeSizeSpan(1.9f), 1, val.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {

                totalSpan.setSpan(new RelativeSizeSpan(1.8f), 1, val.length(), 0);
            } else {
                totalSpan.setSpan(new RelativeSizeSpan(1.5f), 1, val.length(), 0);
            }

            totalSpan.setSpan(new ForegroundColorSpan(ColorTemplate.getCenterText()), 0, val.length(), 0);

            SpannableString dateSpan = new SpannableString(asOnDate);
            if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {

                dateSpan.setSpan(new RelativeSizeSpan(1f), 0, asOnDate.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {

                dateSpan.setSpan(new RelativeSizeSpan(.9f), 0, asOnDate.length(), 0);
            } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {

                dateSpan.setSpan(new RelativeSizeSpan(.9f), 0, asOnDate.length(), 0);
            } else {
                dateSpan.setSpan(new RelativeSizeSpan(0.8f), 0, asOnDate.length(), 0);
            }

            dateSpan.setSpan(new ForegroundColorSpan(ColorTemplate.getCurrentValue()), 0, asOnDate.length(), 0);

            // TextUtils.concat keeps the spans of each part in the joined text.
            return new SpannableString(TextUtils.concat(headerSpan, totalSpan, dateSpan));

        } catch (Exception e) {
            AppLog.e(TAG, "generateCenterSpannableTextMyDataChart: ", e);
            // On any error the center text is set to null and the rest of the chart is still
            // built.
            return null;
        }

    }


    /**
     * Receives token results from MFApplication. Only a successful "KuberTokenSuccess" starts
     * work; other successful method names are ignored, and any failure closes the dialog.
     */
    @Override
    public void taskComplete(boolean isCompleted, String methodName, Object data) {

        if (isCompleted) {
            if (methodName.equalsIgnoreCase("KuberTokenSuccess")) {

                // A token that arrives while the fragment is hidden starts no request and closes
                // the first load's dialog; the next onResume of a visible page starts the chain
                // again.
                if (isVisible()) {
                    // isVisible() requires the fragment to be added, not hidden, and its view
                    // attached and shown.
                    apiCallPortFolio();
                } else {
                    dismissProgressDialog();
                }
            }
        } else {
            dismissProgressDialog();
        }
    }

}
