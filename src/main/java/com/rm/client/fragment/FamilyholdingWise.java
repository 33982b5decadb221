/*
 * Shows a family's current holdings per member as a donut pie chart on a dashboard page, using a
 * stored portfolio response that it refreshes from the server. onResume, which setUserVisibleHint
 * also calls, draws any stored copy at once through bindData and then requests a token. The
 * fragment is its own token callback: taskComplete starts apiCallPortFolio, and on success that
 * stores the response and calls bindData again. bindData reaches initAumMap only when the summed
 * current value is positive. initAumMap keeps the four largest members plus an "Others" total,
 * orders the slices alternately from the small and large ends, and wires taps on the slices and
 * the centre image to detail screens. dashboardResponse, set by bindData, is shared with
 * initAumMap and the centre-text builder, so those must run after it.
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
import com.rm.client.activity.OtherFamilyMemberActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomProgressDialog;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.model.response.PortFolioResponse.PayloadBean.ClientFaimlyHoldingWiseBean;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Sorting;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnTaskCompletionListener so that every token request started here reports back to
 * taskComplete, which decides whether to fetch the portfolio.
 */
public class FamilyholdingWise extends Fragment  implements  OnTaskCompletionListener {
    /**
     * The view is inflated once and kept, so a later onCreateView returns the same view together
     * with the chart already configured on it.
     */
    View root = null;
    private static final String TAG = "FamilyholdingWise";
    private PieChart aumChart;


    public CustomProgressDialog progressDialog;
    PortFolioResponse dashboardResponse;
    CustomTextView txtMsg;
    boolean isDataAvailableInDatabase=false;
    // Set when a failed portfolio request has fetched a new token, so each load retries once.
    boolean isTokenRetried=false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try
        {
            // Inflate the layout for this fragment
            if (root == null) {
                root = inflater.inflate(R.layout.individual_fragment, container, false);
                firebaseAnalytics =  FirebaseAnalytics.getInstance(getActivity());
                txtMsg = root.findViewById(R.id.aumtxtMessage);
                imageCenter=root.findViewById(R.id.circle_img);
            }
            // Reassigned on each view creation. Every token request in this class passes this
            // field, so each result arrives at taskComplete.
            onTaskCompletionListener = this;

            // The centre image opens the asset list for the whole family, but only after
            // initAumMap has given the chart data; before that, a tap does nothing.
            imageCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (aumChart!=null && !aumChart.isEmpty())
                    {
                        ChartClick chartObject = new ChartClick();
                        chartObject.setStrIntent("FamilyHolding");
                        chartObject.setStrIntentFor("Center");
                        Intent intent = new Intent(getActivity(), AssetListActivity.class);
                        // The same ChartClick goes both onto the application singleton and into
                        // the intent extras, so the next screen can read it from either place.
                        MFApplication.getInstance().setChartClick(chartObject);
                        intent.putExtra("Data", chartObject);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }
            });

            return root;
        }catch (Exception e)
        {
            AppLog.e(TAG, "onCreateView: ",e );
        }

        // Reached only when inflation or a view lookup threw; the exception has already been
        // logged above.
        return null;

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            AppLog.i(TAG,".setUserVisibleHint"+isVisibleToUser);
            onResume();
        } else {
            AppLog.i(TAG,".setUserVisibleHint"+isVisibleToUser);
        }

    }
    @Override
    public void onResume() {
        try {

            super.onResume();

            // Start time recorded for the analytics event that onPause sends.
            start_time = String.valueOf(System.currentTimeMillis());
            firebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), null);
            if (getUserVisibleHint()) {
                // Each visible resume starts a new load and allows one token refresh again.
                isTokenRetried=false;

                // Stored data is drawn at once with no dialog and then refreshed quietly. With
                // nothing stored, a dialog the user cannot cancel stays up until the first request
                // ends.
                if (DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioFamilyHolding() != null)
                {
                    bindData();
                    if (Utils.isNetworkAvailable())
                    {
                        // The key passed is the preference that apiCallPortFolio writes with the
                        // time of the last successful fetch. Only a successful check requests a
                        // new token, which leads through taskComplete to apiCallPortFolio.
                        MFApplication.getInstance().kuberApiValidation("KuberFamilyHoldingWiseLastUpdateTime", new OnTaskCompletionListener() {
                            @Override
                            public void taskComplete(boolean isSuccess, String message, Object responseObject) {
                                if (isSuccess) {
                                    try {
                                        AppLog.i("===Family Holding Fragment ");
                                        MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }}
                            }
                        });
                    }
                    else
                    {
                        // When offline, the stored chart drawn just above stays on screen and only
                        // a notice is added.
                        Utils.showMessageDialogOkPopUp((ClientDashBoard) getActivity(), getResources().getString(R.string.msg_internet_not_available));
                    }
                }
                else if (Utils.isNetworkAvailable()) {
                    showProgressDialog(getActivity(), "Loading...", null);
                    AppLog.i("===Family Holding Fragment");
                    MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener,String.valueOf(MFSharedPreferences.getObject("partycode")));
                } else {
                    // When offline with nothing stored, the chart is never built and only this
                    // notice appears.
                    Utils.showMessageDialogOkPopUp(((ClientDashBoard) getActivity()), getResources().getString(R.string.msg_internet_not_available));
                }
            }
        }catch(Exception e)
        {
            AppLog.e(TAG, "onResume: ",e );
        }
    }

    private String start_time = "";
    BigDecimal otherstotal = new BigDecimal(0);
    @Override
    public void onPause() {
        super.onPause();
        // Sends the screen event together with the start time that onResume recorded.
        Utils.logAnalyticsEvent(getActivity(),getResources().getString(R.string.screen_id_familyholdingfragment),start_time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling an enqueued Retrofit call delivers onFailure with isCanceled true. That
            // path leaves the dialog alone but can still request a token once.
            portFolioResponseCall.cancel();
            AppLog.e(TAG, "onDestroy: ===========");
        }catch (Exception e)
        {e.printStackTrace();}

    }

    /**
     * Latest portfolio request, kept so that onDestroy can cancel it; each call to
     * apiCallPortFolio replaces it.
     */
    Call<PortFolioResponse> portFolioResponseCall;
    public void apiCallPortFolio() {
        try {

            // The query carries the stored party code as "code", flag "C" and type
            // "FamilyHolding"; the access token goes into the bearer authorization header.
            HashMap<String, String> queryParam = new HashMap<>();
            queryParam.put("code", (String) MFSharedPreferences.getObject("partycode") + "");
            queryParam.put("flag", "C");
            queryParam.put("type", "FamilyHolding");
            Call<PortFolioResponse> responsePortFolioCall = KuberApiManager.getApiInstance().portfolio("bearer " + MFSharedPreferences.getObject("Access_Token")
                    , queryParam);
            portFolioResponseCall=responsePortFolioCall;
            responsePortFolioCall.enqueue(new Callback<PortFolioResponse>() {

                @Override
                public void onResponse(Call<PortFolioResponse> call, Response<PortFolioResponse> response) {

                    PortFolioResponse portFolioResponse = response.body();
                    // The dialog closes on every response, before the status is checked, so an
                    // Unauthorized retry runs without a dialog.
                    dismissProgressDialog();

                    try {

                        if (portFolioResponse != null && portFolioResponse.getStatus() != null && portFolioResponse.getStatus().equalsIgnoreCase("Success") &&
                                portFolioResponse.getPayload() != null) {
                            // This timestamp is the value that onResume later names to
                            // kuberApiValidation.
                            MFSharedPreferences.putObject("KuberFamilyHoldingWiseLastUpdateTime", new Date().getTime());
                            // Only such a body is stored. bindData reads this stored copy, not the
                            // network response.
                            DatabaseManager.getInstance(getActivity()).insertPortFolioFamilyHolding(portFolioResponse);
                            bindData();

                        } else if (portFolioResponse != null && portFolioResponse.getStatus() != null && portFolioResponse.getStatus().equalsIgnoreCase("Unauthorized") && !isTokenRetried) {
                            isTokenRetried=true;
                            MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener,String.valueOf(MFSharedPreferences.getObject("partycode")));
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiCallPortFolio",e );
                    }
                }

                @Override
                public void onFailure(Call<PortFolioResponse> call, Throwable t) {
                    try {


                        // A cancelled call comes from onDestroy, so the dialog is not touched in
                        // that case.
                        if (!call.isCanceled())
                        {
                            dismissProgressDialog();
                        }

                         // The first failure of a load, cancelled or not, refreshes the token.
                         // That leads back to apiCallPortFolio only while the fragment is visible.
                         if (!isTokenRetried) {
                             isTokenRetried=true;
                             MFApplication.getInstance().apiCallKuberToken(onTaskCompletionListener, String.valueOf(MFSharedPreferences.getObject("partycode")));
                         }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } catch (Exception e) {
            AppLog.e(TAG, "apiCallPortFolio: ",e );
            dismissProgressDialog();
        }

    }

    /**
     * Builds a new dialog the user cannot cancel on each call and keeps it in progressDialog,
     * which dismissProgressDialog closes. message_id is not read.
     */
    public void showProgressDialog(Context context, String msg, String message_id) {


        try {
            progressDialog = new CustomProgressDialog(context);
            progressDialog.CreateDialog(context, msg);
            if (!progressDialog.isShowing()) {
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "showProgressDialog: ",e );
        }

    }

    /**
     * Clears the field after closing, so extra calls from later callbacks do nothing.
     */
    public void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            AppLog.e(TAG, "dismissProgressDialog: ",e );
        }

    }

    /**
     * Reads the stored family-holding response, not the network one, and chooses between the chart
     * and the message text. Example: member values 0 and 0 sum to 0, so txtMsg is shown and
     * initAumMap is skipped; values 10 and 5 sum to 15, so the chart is built.
     */
    private void bindData()
    {
        try {
             dashboardResponse = DatabaseManager.getInstance(MFApplication.getContext()).getPortFolioFamilyHolding();
            if (dashboardResponse != null &&  dashboardResponse.getPayload() != null) {
                isDataAvailableInDatabase=true;
                txtMsg.setVisibility(View.GONE);
                BigDecimal totalValue = new BigDecimal(0);

                // Only the first payload element is read, both here and in initAumMap.
                for (int k = 0; k < dashboardResponse.getPayload().get(0).getClientFaimlyHoldingWise().size(); k++) {
                    totalValue = totalValue.add(new BigDecimal(dashboardResponse.getPayload().get(0).getClientFaimlyHoldingWise().get(k).getCurrentValue().doubleValue()));

                }
                if (totalValue.doubleValue() <= 0) {
                    txtMsg.setVisibility(View.VISIBLE);
                } else {

                    initAumMap();
                }


            } else if (dashboardResponse.getStatus().equalsIgnoreCase("Failure") ) {

                txtMsg.setVisibility(View.VISIBLE);
                if (aumChart!=null)
                {
                aumChart.setVisibility(View.GONE);
                }

            }
            else
            {
                txtMsg.setVisibility(View.VISIBLE);
                if (aumChart!=null)
                {
                    aumChart.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Slice colours built by initAumMap in the same order as the chart entries, so colour i paints
     * slice i.
     */
    ArrayList<Integer> colors ;

    /**
     * Configures the chart, turns the stored members into at most five slices, orders and colours
     * them, sets the centre text and attaches the tap handler. It depends on dashboardResponse
     * having been set by bindData.
     */
    private void initAumMap() {
        try {


            App.setShowCharCircle(true);

            aumChart = root.findViewById(R.id.aumchartMy);
            aumChart.setVisibility(View.VISIBLE);
            aumChart.setNoDataText("");

            aumChart.setUsePercentValues(true);
            aumChart.setDescription("");

            aumChart.setExtraOffsets(5, 10, 5, 5);
            aumChart.setDragDecelerationFrictionCoef(0.95f);


                // Every density branch sets the same offsets and radii. The hole radius is set
                // again to 70 further down, and that later value is the one the chart keeps.
                if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                    aumChart.setExtraOffsets(48f, .10f, 48f, .10f);
                    aumChart.setHoleRadius(55);
                    aumChart.setTransparentCircleRadius(60);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                    aumChart.setExtraOffsets(48f, .10f, 48f, .10f);
                    aumChart.setHoleRadius(55);
                    aumChart.setTransparentCircleRadius(60);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                    aumChart.setExtraOffsets(48f, .10f, 48f, .10f);
                    aumChart.setHoleRadius(55);
                    aumChart.setTransparentCircleRadius(60);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
                    aumChart.setExtraOffsets(48f, .10f, 48f, .10f);
                    aumChart.setHoleRadius(55);
                    aumChart.setTransparentCircleRadius(60);
                } else {
                    aumChart.setExtraOffsets(48f, .10f, 48f, .10f);
                    aumChart.setHoleRadius(55);
                    aumChart.setTransparentCircleRadius(60);
                }


            aumChart.setDrawHoleEnabled(true);
            aumChart.setHoleColor(Color.WHITE);
            aumChart.setTransparentCircleColor(Color.BLACK);

            aumChart.setTransparentCircleAlpha(40);

            aumChart.setHoleRadius(70);
            aumChart.setDrawCenterText(true);

            aumChart.setRotationAngle(90);
            // enable rotation of the aumChart by touch
            aumChart.setRotationEnabled(true);
            aumChart.setHighlightPerTapEnabled(true);

            aumChart.setDrawCenterText(true);


            ArrayList<Entry> yData = new ArrayList<Entry>();
            ArrayList<String> labels = new ArrayList<String>();
            ArrayList<Data> dataList = new ArrayList<Data>();
            ArrayList<Data> dataListDesc = new ArrayList<Data>();
            List<ClientFaimlyHoldingWiseBean> clientFaimlyHolding = new ArrayList<ClientFaimlyHoldingWiseBean>(dashboardResponse.getPayload().get(0).getClientFaimlyHoldingWise());
            // Sorts by current value from largest to smallest, so the first four entries are the
            // biggest holdings.
            Collections.sort(clientFaimlyHolding, new Comparator<ClientFaimlyHoldingWiseBean>() {
                @Override
                public int compare(ClientFaimlyHoldingWiseBean lhs, ClientFaimlyHoldingWiseBean rhs) {
                    Double lhsValue = lhs.getCurrentValue();
                    Double rhsValue = rhs.getCurrentValue();

                    return Double.compare(rhsValue, lhsValue);
                }
            });
            // The application singleton receives this sorted copy; the list inside the stored
            // response keeps its original order.
            MFApplication.getInstance().setSortedFamilyData(clientFaimlyHolding);

            for(int i=0; i<clientFaimlyHolding.size(); i++) {
                AppLog.d("sorted list", ""+ clientFaimlyHolding.get(i).getCurrentValue());
            }

            // With more than four members, the four largest get their own slices and the rest are
            // summed into one slice. With four or fewer, each member gets a slice labelled with
            // the full name.
            if (clientFaimlyHolding.size() > 4) {

                for (int k = 0; k < 4; k++) {

                    BigDecimal yValue = new BigDecimal(clientFaimlyHolding.get(k).getCurrentValue().doubleValue());
                    ChartClick chartObject = new ChartClick();
                    chartObject.setStrIntentFor(clientFaimlyHolding.get(k).getMFCode());
                    chartObject.setStrIntent("FamilyHolding");
                    try {
                        chartObject.setPartId(MFSharedPreferences.getObject("rmPartyId").toString());
                        chartObject.setContactId(MFSharedPreferences.getObject("contactid").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String label="";
                    String clientName=clientFaimlyHolding.get(k).getClientName().trim();
                    // Example: "A B Cdef" has spaces at positions 1 and 3, so its first three
                    // words join as "A.B.Cdef"; "A Cdef" becomes "A.Cdef"; any other name is used
                    // whole.
                    String[] name=clientName.split(" ");
                    // names starting with initials are shortened to dotted initials
                    if(clientName.length() > 3 && clientName.charAt(1) == ' ' && clientName.charAt(3) == ' '){
                        for(int i=0;i<3;i++){
                            if(label.isEmpty()){
                                label =name[i];
                            }
                            else{
                                label += '.'+name[i];
                            }
                        }
                    }
                    else if(clientName.length() > 1 && clientName.charAt(1) == ' '){
                        for(int i=0;i<2;i++){
                            if(label.isEmpty()){
                                label =name[i];
                            }
                            else{
                                label += '.'+name[i];
                            }
                        }
                    }
                    else{
                        label=clientFaimlyHolding.get(k).getClientName().trim();
                    }
                    chartObject.setStrReturnsPercentageValue("0");
                    chartObject.setContactName(clientFaimlyHolding.get(k).getClientName());
                    // Each slice is added twice, as separate Data objects, to one list later
                    // sorted ascending and one sorted descending. The label is the name, a dash
                    // and the formatted value.
                    dataList.add(new Data(yValue.floatValue(), new Entry(yValue.floatValue(), 0, chartObject), label + "-" + Utils.convertValueToDecimalPortfolio("" + yValue)));
                    dataListDesc.add(new Data(yValue.floatValue(), new Entry(yValue.floatValue(), 0, chartObject), label + "-" + Utils.convertValueToDecimalPortfolio("" +yValue )));

                }

                // remaining members are grouped into a single "Others" slice
                BigDecimal other = new BigDecimal(0);
                BigDecimal val = new BigDecimal(0);
                // The Others slice gets no party or contact id. Its contact name "Others" is what
                // the tap handler checks to open the member list.
                ChartClick chartObject = new ChartClick();

                chartObject.setStrIntentFor("Others");
                chartObject.setStrIntent("FamilyHolding");
                chartObject.setContactName("Others");
                // Example: values 100, 50, 30, 20, 10 and 5 give named slices 100, 50, 30 and 20,
                // plus an Others slice of 10 + 5 = 15.
                for (int k = 4; k < clientFaimlyHolding.size(); k++) {
                    val = new BigDecimal(clientFaimlyHolding.get(k).getCurrentValue().doubleValue());
                    Utils.getTwoDecimalValueBigdecimal(val);
                    other = other.add(new BigDecimal(clientFaimlyHolding.get(k).getCurrentValue().doubleValue()));

                }
                // Unlike the named slices, the Others label uses the dashboard formatter.
                dataList.add(new Data(other.floatValue(), new Entry(other.floatValue(), 0, chartObject), "Others" + "-" + Utils.convertValueToDecimalPortfolioDashboard("" + other)));
                dataListDesc.add(new Data(other.floatValue(), new Entry(other.floatValue(), 0, chartObject), "Others" + "-" + Utils.convertValueToDecimalPortfolioDashboard("" + other)));

            } else {
                for (int k = 0; k < clientFaimlyHolding.size(); k++) {
                    BigDecimal yValue = new BigDecimal(clientFaimlyHolding.get(k).getCurrentValue().doubleValue());
                    ChartClick chartObject = new ChartClick();
                    chartObject.setStrIntentFor(clientFaimlyHolding.get(k).getMFCode());
                    AppLog.e("clientFaimlyHolding",clientFaimlyHolding.get(k).getMFCode());
                    chartObject.setStrIntent("FamilyHolding");
                    try {
                        chartObject.setPartId(MFSharedPreferences.getObject("rmPartyId").toString());
                        chartObject.setContactId(MFSharedPreferences.getObject("contactid").toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    chartObject.setStrReturnsPercentageValue("0");
                    chartObject.setContactName(clientFaimlyHolding.get(k).getClientName());

                    dataList.add(new Data(yValue.floatValue(), new Entry(yValue.floatValue(), 0, chartObject), clientFaimlyHolding.get(k).getClientName() + "-" + Utils.convertValueToDecimalPortfolio("" + yValue)));
                    dataListDesc.add(new Data(yValue.floatValue(), new Entry(yValue.floatValue(), 0, chartObject), clientFaimlyHolding.get(k).getClientName() + "-" + Utils.convertValueToDecimalPortfolio("" + yValue)));

                }

            }
            // Total of all members, including those merged into Others. It fills the centre text
            // and is passed to the Others screen.
            BigDecimal totalval = new BigDecimal(0);


            for (int k = 0; k < clientFaimlyHolding.size(); k++) {

                totalval = totalval.add(new BigDecimal(clientFaimlyHolding.get(k).getCurrentValue().doubleValue()));

            }


            // The ascending and descending copies feed the alternating loop below.
            Collections.sort(dataList, Sorting.COMPARE_BY_VALUE_ASC);
            Collections.sort(dataListDesc, Sorting.COMPARE_BY_VALUE_DES);
            colors = new ArrayList<Integer>();

            // slices alternate between smallest and largest values
            ArrayList<Data> removedDuplicatedList = new ArrayList<Data>();
            int  colorIndex=0;
            // The lists hold at most five entries (four members plus Others), so indices 0 to 4
            // reach every slice. Continuing the example, ascending 15, 20, 30, 50, 100 and
            // descending 100, 50, 30, 20, 15 give the order Others 15, 100, 20, 50, 30.
            for (int i=0;i<dataList.size();i++) {
                if (i==0) {
                    Data data = dataList.get(0);
                    Entry entry = data.getEntry();
                    ChartClick chartClick= (ChartClick) entry.getData();
                    // Others always gets the fixed green. Named slices take the next template
                    // colour, so colorIndex advances only for them and the colours stay matched to
                    // the slices.
                    if (!removedDuplicatedList.contains(data) && chartClick.getStrIntentFor().equalsIgnoreCase("others")) {
                        // The x index is the slice's position in removedDuplicatedList, which is
                        // also its position in the labels list built after the loop.
                        data.getEntry().setXIndex(0);
                        removedDuplicatedList.add(data);

                        colors.add(Color.rgb(102, 207, 165));
                    } else  {
                        if (!removedDuplicatedList.contains(data)){
                            data.getEntry().setXIndex(0);
                            removedDuplicatedList.add(data);
                            colors.add(ColorTemplate.VORDIPLOM_COLORS[colorIndex]);
                            colorIndex++;
                        }

                    }

                }
                else if (i==1) {
                    Data data = dataListDesc.get(0);
                    Entry entry = data.getEntry();
                    ChartClick chartClick= (ChartClick) entry.getData();
                    if (!removedDuplicatedList.contains(data) && chartClick.getStrIntentFor().equalsIgnoreCase("others")) {
                        data.getEntry().setXIndex(1);
                        removedDuplicatedList.add(data);

                        colors.add(Color.rgb(102, 207, 165));
                    } else  {
                        if (!removedDuplicatedList.contains(data)){
                            data.getEntry().setXIndex(1);
                            removedDuplicatedList.add(data);
                            colors.add(ColorTemplate.VORDIPLOM_COLORS[colorIndex]);
                            colorIndex++;
                        }

                    }

                }
                else if (i==2) {
                    Data data = dataList.get(1);
                    Entry entry = data.getEntry();
                    ChartClick chartClick= (ChartClick) entry.getData();
                    if (!removedDuplicatedList.contains(data) && chartClick.getStrIntentFor().equalsIgnoreCase("others")) {
                        data.getEntry().setXIndex(2);
                        removedDuplicatedList.add(data);

                        colors.add(Color.rgb(102, 207, 165));
                    } else  {
                        if (!removedDuplicatedList.contains(data)){
                            data.getEntry().setXIndex(2);
                            removedDuplicatedList.add(data);
                            colors.add(ColorTemplate.VORDIPLOM_COLORS[colorIndex]);
                            colorIndex++;
                        }

                    }

                }
                else if (i==3) {
                    Data data = dataListDesc.get(1);
                    Entry entry = data.getEntry();
                    ChartClick chartClick= (ChartClick) entry.getData();
                    if (!removedDuplicatedList.contains(data) && chartClick.getStrIntentFor().equalsIgnoreCase("others")) {
                        data.getEntry().setXIndex(3);
                        removedDuplicatedList.add(data);

                        colors.add(Color.rgb(102, 207, 165));
                    } else  {
                        if (!removedDuplicatedList.contains(data)){
                            data.getEntry().setXIndex(3);
                            removedDuplicatedList.add(data);
                            colors.add(ColorTemplate.VORDIPLOM_COLORS[colorIndex]);
                            colorIndex++;
                        }

                    }

                }
                else if (i==4) {
                    Data data = dataList.get(2);
                    Entry entry = data.getEntry();
                    ChartClick chartClick= (ChartClick) entry.getData();
                    if (!removedDuplicatedList.contains(data) && chartClick.getStrIntentFor().equalsIgnoreCase("others")) {
                        data.getEntry().setXIndex(4);
                        removedDuplicatedList.add(data);

                        colors.add(Color.rgb(102, 207, 165));
                    } else  {
                        if (!removedDuplicatedList.contains(data)){
                            data.getEntry().setXIndex(4);
                            removedDuplicatedList.add(data);
                            colors.add(ColorTemplate.VORDIPLOM_COLORS[colorIndex]);
                            colorIndex++;
                        }

                    }

                }

            }

            // Entries and labels are appended in the final slice order, so entry i, label i and
            // colour i line up.
            for (Data data : removedDuplicatedList) {
                yData.add(data.getEntry());
                labels.add(data.getStrValue());
            }
            AppLog.d("TOTALAUM",totalval+"");

            // The centre text shows the total of all members with the rupee sign, plus the date
            // line built in generateCenterSpannableTextMyDataChart.
            aumChart.setCenterText(generateCenterSpannableTextMyDataChart(getString(R.string._rupee)+Utils.convertValueToDecimalPortfolioDashboard("" + totalval)));


            if (yData.size() > 0) {


                PieDataSet pieDataSet = new PieDataSet(yData, "Current Value");

                pieDataSet.setSliceSpace(0);
                // The selection shift is set three times; the last call, 5, is the value the data
                // set keeps.
                pieDataSet.setSelectionShift(5);


                aumChart.setCenterTextColor(Color.BLACK);


                pieDataSet.setColors(colors);
                pieDataSet.setSelectionShift(20);
                DisplayMetrics metrics = getResources().getDisplayMetrics();

                pieDataSet.setValueLinePart1OffsetPercentage(20.f);
                // The first value-line length depends on the density bucket. A screen outside
                // these buckets and outside 321–419 dpi keeps the data set's default length.
                if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
                    pieDataSet.setValueLinePart1Length(0.90f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
                    pieDataSet.setValueLinePart1Length(0.90f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
                    pieDataSet.setValueLinePart1Length(0.85f);
                } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
                    pieDataSet.setValueLinePart1Length(0.85f);
                } else if (metrics.densityDpi < 420 && metrics.densityDpi > 320) {
                    pieDataSet.setValueLinePart1Length(0.75f);
                }
                pieDataSet.setValueLinePart2Length(.4f);
                pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
                pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                pieDataSet.setSelectionShift(5);
                final PieData pieData = new PieData(labels, pieDataSet);

                // With percent values enabled above, each slice's value is shown as its share of
                // the total.
                pieData.setValueFormatter(new PercentFormatter());
                pieData.setValueTextSize(5);
                pieData.setValueTextColor(getResources().getColor(R.color.white));

                aumChart.setData(pieData);
                // Clears any slice highlight left from a previous draw.
                aumChart.highlightValues(null);
                aumChart.invalidate();
                aumChart.setTouchEnabled(true);


                Legend l = aumChart.getLegend();
                l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
                // The legend is hidden; slice labels are drawn outside the slices instead.
                l.setEnabled(false);

                final BigDecimal finalTotalval = totalval;
                if(!aumChart.isEmpty()) {
                    // Handles taps itself by hit-testing the rectangles the chart records for each
                    // entry. Returning true consumes every event, so the chart's own onTouchEvent,
                    // including rotation and tap highlighting, is not called.
                    aumChart.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            final int touchX = (int) event.getX();
                            final int touchY = (int) event.getY();

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The rectangle map is read through a static accessor on
                                    // PieChart rather than from this chart instance. The first
                                    // rectangle that contains the down point decides the action.
                                    for (Map.Entry<Entry, Rect> entry : PieChart.getRetanglesFamilyHolding().entrySet()) {

                                        Rect rect = entry.getValue();
                                        if (rect.contains(touchX, touchY)) {
                                            Entry value = entry.getKey();
                                            ChartClick chartObject = (ChartClick) value.getData();

                                            // Others opens the member list with the overall total;
                                            // any other slice opens its asset list with the
                                            // ChartClick built in initAumMap.
                                            if (chartObject.getContactName().equalsIgnoreCase("others")) {

                                                Intent intent = new Intent(getActivity(), OtherFamilyMemberActivity.class);
                                                intent.putExtra("centerValue",  String.valueOf(finalTotalval));
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                                            } else {

                                                Intent intent = new Intent(getActivity(), AssetListActivity.class);
                                                intent.putExtra("IntentFor", "MyChart");
                                                MFApplication.getInstance().setChartClick(chartObject);
                                                intent.putExtra("Data", chartObject);
                                                startActivity(intent);
                                                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                            }


                                            // Stops at the first hit, so one tap starts only one
                                            // activity.
                                            break;
                                        }
                                    }


                                    break;
                            }
                            return true;
                        }
                    });
                }


                aumChart.isHardwareAccelerated();


            } else {
                aumChart.setNoDataText("");
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    private SpannableString generateCenterSpannableTextMyDataChart(String centerTotal) {

        // The date shown is the last update key of the first member in the stored, unsorted list.
        String date = "\nAs on " + dashboardResponse.getPayload().get(0).getClientFaimlyHoldingWise().get(0).getLastUpdateKey();
        String amount = "\n" + centerTotal;

        // The first span covers all 15 characters of "  Current Value".
        SpannableString firstSpan = new SpannableString("  Current Value");
        if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
            firstSpan.setSpan(new RelativeSizeSpan(1.4f), 0, 15, 0);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
            firstSpan.setSpan(new RelativeSizeSpan(1.2f), 0, 15, 0);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
            firstSpan.setSpan(new RelativeSizeSpan(1f), 0, 15, 0);
        } else {
            firstSpan.setSpan(new RelativeSizeSpan(1f), 0, 15, 0);
        }
        SpannableString secondSpan = new SpannableString(amount);
        // The first two characters, the newline and the first character of centerTotal, get 0.6.
        // From index 1 the larger span also applies, so that character carries both spans.
        secondSpan.setSpan(new RelativeSizeSpan(0.6f), 0, 2, 0);
        if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi") || Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
            secondSpan.setSpan(new RelativeSizeSpan(1.9f), 1, amount.length(), 0);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
            secondSpan.setSpan(new RelativeSizeSpan(1.8f), 1, amount.length(), 0);
        } else {
            secondSpan.setSpan(new RelativeSizeSpan(1.5f), 1, amount.length(), 0);
        }
        secondSpan.setSpan(new ForegroundColorSpan(ColorTemplate.getCenterText()), 0, amount.length(), 0);
        SpannableString thirdSpan = new SpannableString(date);
        if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {
            thirdSpan.setSpan(new RelativeSizeSpan(1f), 0, date.length(), 0);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
            thirdSpan.setSpan(new RelativeSizeSpan(.9f), 0, date.length(), 0);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
            thirdSpan.setSpan(new RelativeSizeSpan(.9f), 0, date.length(), 0);
        } else {
            thirdSpan.setSpan(new RelativeSizeSpan(.8f), 0, date.length(), 0);
        }

        thirdSpan.setSpan(new ForegroundColorSpan(ColorTemplate.getCurrentValue()), 0, date.length(), 0);
        // Joins the three parts into a label line, an amount line and an "As on" date line.
        return new SpannableString(TextUtils.concat(firstSpan, secondSpan, thirdSpan));

    }
    FirebaseAnalytics firebaseAnalytics;
    ImageView imageCenter;
    /**
     * Points to this fragment once onCreateView has run, and is passed to every token request.
     */
    public OnTaskCompletionListener onTaskCompletionListener;
    /**
     * Only "KuberTokenSuccess" is acted on, and only while the fragment is visible. A token that
     * arrives after leaving this page starts no portfolio request and closes the first load's
     * dialog, as a failed token request does.
     */
    @Override
    public void taskComplete(boolean isSuccess, String message, Object responseObject) {
        if (isSuccess) {


            if (message.equalsIgnoreCase("KuberTokenSuccess")) {
                if (isVisible())
                    apiCallPortFolio();
                else
                    dismissProgressDialog();

            }

        } else {
            // A failed token or validation result only closes the dialog; whatever is already
            // drawn stays.
            dismissProgressDialog();
        }
    }

}
