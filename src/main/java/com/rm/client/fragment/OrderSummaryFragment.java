/*
 * Lists the client's recent orders from a transaction-history request, showing a copy cached in
 * the local database first and then refreshing it from the server. Loading starts from onResume
 * only while the fragment is the visible pager page, and setUserVisibleHint re-enters onResume
 * when the page becomes visible after resuming. The public methods resend a payment link or
 * resubmit a transaction, and their success paths call apiCallTransactionhistory again so the list
 * reflects the change. showsuccessdialog carries a resubmit success from onReinitiate into
 * bindData, which shows the confirmation once the reloaded list arrives. Pending calls are held in
 * fields so onPause and onDestroy can cancel them.
 */
package com.rm.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.adapter.OrderSummaryAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ReinitiateResponse;
import com.rm.client.model.response.RetriggerLinkOrderSummary;
import com.rm.client.model.response.TransactionHistoryResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSummaryFragment extends Fragment {
    RecyclerView recyclerView;
    OrderSummaryAdapter orderSummaryAdapter;
    List<TransactionHistoryResponse.ResponseListObjectBean> transactionHistoryList;
    View view;
    private static final String TAG = "OrderSummaryFragment";
    FirebaseAnalytics firebaseAnalytics;
    CustomTextView blankordersummary;
    /**
     * Time the screen became visible, in milliseconds as text; onPause passes it with the screen
     * id to the analytics event.
     */
    private String start_time = "";
    /**
     * Set by a successful resubmit and read in bindData; it is cleared only when the user taps the
     * resulting dialog, so it survives further binds until then.
     */
    boolean showsuccessdialog = false;
    public static int API_TYPE = 1;
    SwipeRefreshLayout refreshLayout;
    /**
     * Each request is kept in a field so the lifecycle methods can cancel it; starting a new
     * request overwrites the previous reference.
     */
    Call<TransactionHistoryResponse> transactionHistoryCall;
    Call<ReinitiateResponse> reinitiateResponseCall;

    Call<RetriggerLinkOrderSummary> retriggerLinkOrderSummaryCall;

    public OrderSummaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Failures here are only logged, so view is returned as null if inflation threw.
        try {
            view = inflater.inflate(R.layout.fragment_order_summary, container, false);

            firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            blankordersummary =  view.findViewById(R.id.blankordersummary);

            refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
            // Pull-to-refresh always fetches with enableLoader true, which makes the reply call
            // the activity's dismissProgressDialog.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshContent();

                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "onCreateView: ", e);
        }

        return view;
    }

    /**
     * Posting to the refresh layout runs the request on the UI thread after the current frame.
     * With no network, no request is made and the spinner is stopped.
     */
    private void refreshContent() {
        try{
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (Utils.isNetworkAvailable()) {
                        apiCallTransactionhistory(true);
            } else {
                        refreshLayout.setRefreshing(false);
            }
            }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "refreshContent: ", e);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // A page made visible after it has already resumed gets no new onResume from the
            // system, so it is called here to load data; isResumed keeps this from running before
            // the normal onResume has happened.
            if (isVisibleToUser && isResumed()) {
                AppLog.i("Order summary", ".setUserVisibleHint" + isVisibleToUser);
                onResume();
            } else {
                AppLog.i("Order summary", ".setUserVisibleHint" + isVisibleToUser);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "setUserVisibleHint: ", e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Pages kept alive off screen also resume, so hidden pages skip both loading and the
            // screen-time start.
            if (getUserVisibleHint()) {
                try {
                    start_time = String.valueOf(System.currentTimeMillis());
                    firebaseAnalytics.setCurrentScreen(getActivity(), getClass().getSimpleName(), null);

                    TransactionHistoryResponse transactionHistoryResponse =
                            DatabaseManager.getInstance(getActivity()).getOrderSummary();
                    // With a cached copy the list shows at once and the refresh runs without a
                    // progress dialog, hence enableLoader false. With no cache a dialog opens
                    // first and true tells the reply to close it. With no cache and no network
                    // nothing is loaded.
                    if (transactionHistoryResponse != null) {

                        bindData(transactionHistoryResponse);
                        apiCallTransactionhistory(false);
                    } else {
                        if (Utils.isNetworkAvailable()) {

                            ((ClientDashBoard) getActivity()).showProgressDialog(getActivity(), "Loading...", null);
                            apiCallTransactionhistory(true);
                        }
                    }

                } catch (Exception e) {
                    AppLog.e(TAG, "onResume: ", e);
                }


            }
        } catch (Exception e) {
            AppLog.e(TAG, "onResume: ", e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Stops a pull-to-refresh spinner that would otherwise keep turning while the page is
            // away.
            refreshLayout.setRefreshing(false);
            Utils.logAnalyticsEvent(getActivity(),getResources().getString(R.string.screen_id_ordersummaryfragment), start_time);
            // Cancelled calls reach onFailure, where the isCanceled checks skip all view work for
            // them.
            if (transactionHistoryCall != null)
                transactionHistoryCall.cancel();

            if (reinitiateResponseCall != null)
                reinitiateResponseCall.cancel();
        } catch (Exception e) {
            AppLog.e(TAG, "onPause: ", e);
        }

    }

    /**
     * A resend-link request still pending when the page goes is cancelled, so its reply finds no
     * detached page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retriggerLinkOrderSummaryCall != null)
            retriggerLinkOrderSummaryCall.cancel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            // Runs after onCreateView and before onResume, so recyclerView has its layout manager
            // before bindData first uses it.
            transactionHistoryList = new ArrayList<>();
            recyclerView = view.findViewById(R.id.ordersummaryrecycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        } catch (Exception e) {
            AppLog.e(TAG, "onViewCreated: ", e);
        }

    }

    /**
     * Replaces the list and builds a new adapter from the response. A null list leaves the current
     * adapter in place. An empty list attaches its empty adapter and shows the blank view.
     */
    void bindData(TransactionHistoryResponse responseObject) {
        try {
            // A null response throws here inside the try and is only logged, leaving the screen as
            // it was; this happens when the last branch of apiCallTransactionhistory binds a
            // missing body.
            if (responseObject.getResponseListObject() != null) {
                transactionHistoryList = responseObject.getResponseListObject();
                orderSummaryAdapter = new OrderSummaryAdapter(getActivity(), transactionHistoryList, OrderSummaryFragment.this);
                if (transactionHistoryList.size() > 0) {
                    recyclerView.setAdapter(orderSummaryAdapter);
                    blankordersummary.setVisibility(View.GONE);
                    // The confirmation appears only when the reloaded list is non-empty, so a
                    // resubmit followed by an empty list shows none.
                    if (showsuccessdialog) {
                        Utils.showMessageDialogOnEmailReport(getActivity(), "", "Transaction Resubmitted successfully", true, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showsuccessdialog = false;
                            }
                        });
                    }

                } else {
                    recyclerView.setAdapter(orderSummaryAdapter);
                    blankordersummary.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            AppLog.e(TAG, "bindData: ", e);
        }
    }

    /**
     * enableLoader tells whether the caller's flow has a progress dialog open. Only then is the
     * dialog dismissed when this call completes.
     */
    public void apiCallTransactionhistory(boolean enableLoader) {

        try {
            HashMap<String, String> body = new HashMap<>();

            // Party and contact come from the application object, and noofDays is always sent as
            // the text "30".
            body.put("partyId", MFApplication.getInstance().getOwnerPartyId());
            body.put("contactId", MFApplication.getInstance().getContactId());
            body.put("noofDays", "30");

            transactionHistoryCall = JavaApiManager.setupRestClientForCommonHeader(getActivity()).transactionHistory(body);
            transactionHistoryCall.enqueue(new Callback<TransactionHistoryResponse>() {
                @Override
                public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                    TransactionHistoryResponse transactionHistoryResponse = response.body();
                    // The body is handed to insertOrderSummary before its status is checked, so
                    // failed replies pass through it too.
                    DatabaseManager.getInstance(getActivity()).insertOrderSummary(transactionHistoryResponse);
                    // Success needs a non-null body, list and status, with status "success" in any
                    // letter case; only this branch keeps the stored copy.
                    if (transactionHistoryResponse != null && transactionHistoryResponse.getResponseListObject() != null && transactionHistoryResponse.getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        try {
                            refreshLayout.setRefreshing(false);
                            if (enableLoader) {
                                ((ClientDashBoard) getActivity()).dismissProgressDialog();
                            }
                            bindData(transactionHistoryResponse);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (transactionHistoryResponse != null && transactionHistoryResponse.getStatus() != null && response.body().getStatus().equalsIgnoreCase("fail") && transactionHistoryResponse.getReasonCode().equals("Token Expired")) {
                        // An expired token stops the spinner and closes the dialog whatever
                        // enableLoader is, then asks the application for a new token; the history
                        // is not requested again here.
                        refreshLayout.setRefreshing(false);
                        ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        MFApplication.getInstance().getToken(getActivity());
                    } else {
                        // Any other reply clears the cached copy so the next onResume has nothing
                        // old to show, then binds whatever came back and forces the blank view
                        // visible.
                        DatabaseManager.getInstance(getActivity()).deleteOrderSummary();
                        bindData(transactionHistoryResponse);
                        refreshLayout.setRefreshing(false);
                        blankordersummary.setVisibility(View.VISIBLE);
                        if (enableLoader) {
                            ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        }
                    }

                }

                @Override
                public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                    // A call cancelled in onPause also lands here while the page may be away, so
                    // only real network failures touch the views; the list is left as it was.
                    if (!call.isCanceled()) {
                        refreshLayout.setRefreshing(false);
                        if (enableLoader) {
                            ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        }
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a payment-link request for one order, deriving the payment mode and transaction type
     * codes from the row's display text.
     */
    public void onRetriggerLinkPending(Context context, TransactionHistoryResponse.ResponseListObjectBean responseListObjectBean) {
        try {
            String iin = responseListObjectBean.getIin();
            String transactiontype = responseListObjectBean.getTransactionType();
            String paymentSubMode = responseListObjectBean.getPaymentMode();
            String paymentRefNo = responseListObjectBean.getPaymentRefNo();
            String paymentSubModeRef;
            String trxnType;
            // Redemption, switch and systematic transfer/withdrawal orders send an empty payment mode
            if (transactiontype.contains("Redemption") || transactiontype.contains("Switch")
                    || transactiontype.contains("SWP") || transactiontype.contains("Redeem")
                    || transactiontype.contains("STP")) {
                paymentSubModeRef = "";
            } else if (transactiontype.contains("Lumpsum") || transactiontype.contains("SIP")) {
                // For purchases the payment mode text maps to a short code, compared ignoring
                // case: "Online" gives "OL" and "RTGS/NEFT" gives "TR". Any other mode gives null,
                // which is still put in the body.
                if (paymentSubMode.equalsIgnoreCase("Online"))
                    paymentSubModeRef = "OL";
                else if (paymentSubMode.equalsIgnoreCase("OTM"))
                    paymentSubModeRef = "M";
                else if (paymentSubMode.equalsIgnoreCase("RTGS/NEFT"))
                    paymentSubModeRef = "TR";
                else if (paymentSubMode.equalsIgnoreCase("Cheque"))
                    paymentSubModeRef = "Q";
                else if (paymentSubMode.equalsIgnoreCase("UPI"))
                    paymentSubModeRef = "UPI";
                else
                    paymentSubModeRef = null;
            } else {
                // A type that matches neither group also sends a null payment mode.
                paymentSubModeRef = null;
            }
            // Tests run in order and the first match wins, so "New" only counts for purchases. For
            // example, "SIP New" gives "FP", a plain "Lumpsum" gives "AP", and "Redemption" gives
            // "R" with an empty payment mode.
            if ((transactiontype.contains("Lumpsum") || transactiontype.contains("SIP")) && transactiontype.contains("New"))
                trxnType = "FP";
            else if (transactiontype.contains("Lumpsum") || transactiontype.contains("SIP"))
                trxnType = "AP";
            else if (transactiontype.contains("Redeem") || transactiontype.contains("Redemption"))
                trxnType = "R";
            else if (transactiontype.contains("Switch"))
                trxnType = "S";
            else if (transactiontype.contains("STP"))
                trxnType = "STP";
            else if (transactiontype.contains("SWP"))
                trxnType = "SWP";
            else
                trxnType = null;
            ((ClientDashBoard) getActivity()).showProgressDialog(getActivity(), "Loading...", null);

            // By this point the progress dialog is open; an exception in the mapping above, such
            // as a null transaction type, is caught before the dialog opens.
            HashMap<String, String> body = new HashMap<>();
            body.put("iin", iin);
            body.put("paymentMode", paymentSubModeRef);
            body.put("paymentRefNo", paymentRefNo);
            body.put("trxnType", trxnType);
            body.put("returnFlag", "N");


            // Built with the context argument, while the other requests here use getActivity().
            retriggerLinkOrderSummaryCall = JavaApiManager.setupRestClientForCommonHeader(context).getRetriggerLinkOrderSummary(body);
            retriggerLinkOrderSummaryCall.enqueue(new Callback<RetriggerLinkOrderSummary>() {
                @Override
                public void onResponse(Call<RetriggerLinkOrderSummary> call, Response<RetriggerLinkOrderSummary> response) {
                    ((ClientDashBoard) getActivity()).dismissProgressDialog();
                    // The dialog is already dismissed above, and each branch dismisses it again
                    // before reporting.
                    int statusCode = response.code();
                    RetriggerLinkOrderSummary retriggerLinkOrderSummary = response.body();
                    try {
                        // Success needs HTTP 200, service return code "0" and message "Success",
                        // while return code "1" with "Failure" shows the server's error message
                        // instead. Both of these reload the history, and any other reply only
                        // toasts the reload message. A missing response object throws and is
                        // logged by the catch.
                        if (statusCode == 200 && retriggerLinkOrderSummary != null && retriggerLinkOrderSummary.getResponseObject().getServiceReturnCode() != null && retriggerLinkOrderSummary.getResponseObject().getServiceReturnCode().equalsIgnoreCase("0") && retriggerLinkOrderSummary.getResponseObject().getServiceMsg() != null && retriggerLinkOrderSummary.getResponseObject().getServiceMsg().equalsIgnoreCase("Success")) {
                            ((ClientDashBoard) getActivity()).dismissProgressDialog();

                            Utils.showMessageDialogOnEmailReport(getActivity(), "", "Link has been sent successfully", true, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showsuccessdialog = false;
                                }
                            });
                            // Offline the reload is skipped, leaving the list unchanged.
                            if (Utils.isNetworkAvailable()) {
                                apiCallTransactionhistory(true);
                            }
                        } else if (statusCode == 200 && retriggerLinkOrderSummary != null && retriggerLinkOrderSummary.getResponseObject().getServiceReturnCode() != null && retriggerLinkOrderSummary.getResponseObject().getServiceReturnCode().equalsIgnoreCase("1") && retriggerLinkOrderSummary.getResponseObject().getServiceMsg() != null && retriggerLinkOrderSummary.getResponseObject().getServiceMsg().equalsIgnoreCase("Failure")) {

                            ((ClientDashBoard) getActivity()).dismissProgressDialog();
                            Utils.showMessageDialogOnEmailReport(getActivity(), "", retriggerLinkOrderSummary.getResponseObject().getErrorMsg(), false, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    showsuccessdialog = false;
                                }
                            });

                            if (Utils.isNetworkAvailable()) {
                                apiCallTransactionhistory(true);
                            }
                        } else {
                            ((ClientDashBoard) getActivity()).dismissProgressDialog();
                            Utils.showAToast(getActivity(), getString(R.string.msg_reaload_dashboard));
                        }
                    } catch (Exception e) {
                        AppLog.e(TAG, "onResponse: apiTokenCall", e);
                    }
                }

                @Override
                public void onFailure(Call<RetriggerLinkOrderSummary> call, Throwable t) {
                    // After a real failure the no-internet toast is chosen only when the stored
                    // call is cancelled, which also clears that reference; otherwise the reload
                    // message is toasted.
                    if (!call.isCanceled()) {
                        ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        if (retriggerLinkOrderSummaryCall != null && retriggerLinkOrderSummaryCall.isCanceled()) {
                            retriggerLinkOrderSummaryCall = null;
                            Utils.showAToast(getActivity(), getResources().getString(R.string.msg_internet_not_available));
                        } else {
                            Utils.showAToast(getActivity(), getString(R.string.msg_reaload_dashboard));
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resubmits one transaction and, on success, chains into a history reload whose reply closes
     * the progress dialog opened here.
     */
    public void onReinitiate(String transactionTypeId, String onlineTrxnRegisterId, String onlineChildTrxnRegisterId) {
        try {
            ((ClientDashBoard) getActivity()).showProgressDialog(getActivity(), "Loading...", null);
            HashMap<String, String> body = new HashMap<>();
            body.put("partyId", String.valueOf(MFSharedPreferences.getObject("rmPartyId")));
            body.put("contactId", String.valueOf(MFSharedPreferences.getObject("contactid")));
            // The register id is sent under both onlineTrxnHistoryId and onlineTrxnRegisterId.
            body.put("onlineTrxnHistoryId", onlineTrxnRegisterId);
            body.put("transactionTypeId", transactionTypeId);
            body.put("onlineTrxnRegisterId", onlineTrxnRegisterId);
            // Party, contact and user come from shared preferences, not from the application
            // object that the history request uses.
            body.put("lastModifiedBy", MFSharedPreferences.getObject("userId") + "");
            body.put("onlineChildTrxnRegisterId", onlineChildTrxnRegisterId);
            body.put("flag", "Resubmit");
            body.put("deviceType", Constant.DEVICE_TYPE);

            reinitiateResponseCall = JavaApiManager.setupRestClientForCommonHeader(getActivity()).reinitiateTrxn(body);
            reinitiateResponseCall.enqueue(new Callback<ReinitiateResponse>() {
                @Override
                public void onResponse(Call<ReinitiateResponse> call, Response<ReinitiateResponse> response) {
                    ReinitiateResponse reinitiateResponse = response.body();

                    if (reinitiateResponse != null && reinitiateResponse.getResponseObject() != null && reinitiateResponse.getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        try {
                            // The flag is set before the reload so bindData can show the
                            // confirmation, and the progress dialog stays open until the history
                            // reply closes it.
                            showsuccessdialog = true;
                            apiCallTransactionhistory(true);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (reinitiateResponse != null && reinitiateResponse.getStatus() != null && reinitiateResponse.getStatus().equalsIgnoreCase("fail") && reinitiateResponse.getReasonCode().equals("Token Expired")) {
                        ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        // As in the history request, an expired token only fetches a new one and
                        // the resubmit is not retried.
                        MFApplication.getInstance().getToken(getActivity());
                    } else {
                        ((ClientDashBoard) getActivity()).dismissProgressDialog();
                        Utils.showMessageDialogOnEmailReport(getActivity(), "", "Transaction Resubmitted Failed. Please Re-initiate again", false, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });

                    }

                }

                @Override
                public void onFailure(Call<ReinitiateResponse> call, Throwable t) {
                    // A real network failure only closes the dialog, and no message is shown.
                    if (!call.isCanceled()) {
                        ((ClientDashBoard) getActivity()).dismissProgressDialog();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
