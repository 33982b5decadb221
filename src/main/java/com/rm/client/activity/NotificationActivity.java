/*
 * Lists the user's notifications and then sends a request to mark them read. onCreate finds the
 * views and sets up a vertical RecyclerView and the toolbar. Only when the network is available
 * does it show a progress dialog and fetch the notifications. A successful fetch binds the list to
 * a new adapter and starts the read request; other outcomes show the empty-list text or ask the
 * application for a new token. Each callback of both requests dismisses the progress dialog.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.adapter.NewNotificationAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.NotificationResponse;
import com.rm.client.model.response.ReadNotificationResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity  extends BaseActivity {
    private static final String TAG = "NotificationActivity";

    RecyclerView recyclerViewNotification;
    CustomTextView noRecordTv;
    private boolean isbackPress = false;
    NewNotificationAdapter notificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // init must run first, because initializeRecyclerView uses the RecyclerView field it
        // assigns.
        init();
        initializeRecyclerView();
        setUpToolBar();
        // When offline, no request is made and no dialog is shown, so the list stays without an
        // adapter.
        if (Utils.isNetworkAvailable()) {
            showProgressDialog(this, "Fetching Notifications..", null);
            apiCallGetNotifications();
        }
    }

    public void init(){
        recyclerViewNotification = findViewById(R.id.rv_notificationList);
        noRecordTv = findViewById(R.id.no_record_tv);
    }

    private void initializeRecyclerView() {
        try {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerViewNotification.setLayoutManager(mLayoutManager);
            recyclerViewNotification.setItemAnimator(new DefaultItemAnimator());
            // Fixed size tells RecyclerView that item changes do not alter its own size, which
            // saves a layout pass.
            recyclerViewNotification.setHasFixedSize(true);
        } catch (Exception e) {
            AppLog.e(TAG, "initializeRecyclerView: ", e);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.menu_notification));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Finishes directly without calling the superclass and then plays the back animation; the
     * toolbar arrow also comes here.
     */
    @Override
    public void onBackPressed() {
        try {
            isbackPress = true;
            finish();
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } catch (Exception e) {
            AppLog.e(TAG, "onBackPressed: ", e);
        }
    }

    /**
     * Builds a new adapter from the response list on each call; a null or empty list leaves any
     * earlier adapter in place and shows the empty-list text.
     */
    public void bindData(NotificationResponse notificationResponse) {
        try {
            List<NotificationResponse.ResponseListObject> notificationList = notificationResponse.getResponseListObject();
            if (notificationList != null && notificationList.size() > 0) {
                notificationAdapter = new NewNotificationAdapter(NotificationActivity.this, notificationList);
                recyclerViewNotification.setAdapter(notificationAdapter);
            } else {
                noRecordTv.setVisibility(View.VISIBLE);
                AppLog.i("===List is empty");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void apiCallGetNotifications() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("portalOrApp", Constant.DEVICE_TYPE);
            Call<NotificationResponse> notificationResponseCall = JavaApiManager.setupRestClientForCommonHeader(this)
                    .getNotifications(params);
            notificationResponseCall.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    NotificationResponse notificationResponse = response.body();
                    try {
                        // Success needs a body, a non-null list and a status of success in any
                        // letter case; only then is the list bound and the read request sent.
                        if (notificationResponse != null && notificationResponse.getResponseListObject() != null && notificationResponse.getStatus() != null && notificationResponse.getStatus().equalsIgnoreCase("success")) {
                            noRecordTv.setVisibility(View.GONE);

                            bindData(notificationResponse);
                            dismissProgressDialog();
                            // The read request is sent only after the list is bound, so a failed
                            // or empty-status fetch sends no read request.
                            apiCallReadNotifications();
                        }else if (notificationResponse != null && notificationResponse.getResponseListObject() != null && notificationResponse.getStatus() != null && notificationResponse.getStatus().equalsIgnoreCase("fail") && "Token Expired".equals(notificationResponse.getReasonCode())) {
                            dismissProgressDialog();
                            MFApplication.getInstance().getToken(NotificationActivity.this);
                        } else {
                            noRecordTv.setVisibility(View.VISIBLE);
                            dismissProgressDialog();
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    dismissProgressDialog();
                    if (!call.isCanceled()) {
                        dismissProgressDialog();
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallGetNotifications: ", e);
        }
    }

    /**
     * Sends the stored contact id and the merchant constant. When called from the fetch callback
     * the dialog is already dismissed, so the dismissals here repeat that step.
     */
    public void apiCallReadNotifications() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("partyId", String.valueOf(MFSharedPreferences.getString("contactid")));
            params.put("sourceSystemId", Constant.MERCHANTID);
            Call<ReadNotificationResponse> readNotificationResponseCall =
                    JavaApiManager.setupRestClientForCommonHeader(this).getReadNotifications(params);
            readNotificationResponseCall.enqueue(new Callback<ReadNotificationResponse>() {
                @Override
                public void onResponse(Call<ReadNotificationResponse> call, Response<ReadNotificationResponse> response) {
                    ReadNotificationResponse readNotificationResponse = response.body();
                    // Every outcome dismisses the dialog; only a fail status with reason Token
                    // Expired also requests a new token. The status is compared without regard to
                    // case.
                    if (readNotificationResponse != null && readNotificationResponse.getStatus() != null && readNotificationResponse.getStatus().equalsIgnoreCase("Success")) {
                        dismissProgressDialog();
                    }else if (readNotificationResponse != null && readNotificationResponse.getStatus() != null && readNotificationResponse.getStatus().equalsIgnoreCase("fail") && "Token Expired".equals(readNotificationResponse.getReasonCode())) {
                        dismissProgressDialog();
                        MFApplication.getInstance().getToken(NotificationActivity.this);
                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onFailure(Call<ReadNotificationResponse> call, Throwable t) {
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }
}
