package com.rm.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.rm.client.R;
import com.rm.client.adapter.ClientHomePagerAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.customview.CustomViewPager;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.service.ApiService;
import com.rm.client.util.AppLog;

/**
 * Main screen after login: the four tabs of ClientHomePagerAdapter under a toolbar whose options
 * menu opens the profile, RM, notification, FAQ, registration and report screens. On creation it
 * loads the IIN/FATCA status the transact tiles read and starts the background sync.
 */
public class ClientDashBoard extends BaseActivity implements OnTaskCompletionListener {
    private static final String TAG = "ClientDashBoard";
    Toolbar toolbar;
    TabLayout tabLayout;
    CustomViewPager viewPager;
    ClientHomePagerAdapter homePagerAdapter;
    /**
     * The menu item the user chose. Its screen opens only when the force-logout check answers
     * "isButtonClick", that is when the password has not changed since this login.
     */
    int selectedMenuItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_client_dashboard);
            // Results of apiIinFatcaAchCall and apiCallForceLogout arrive in taskComplete.
            taskCompletionListener = this;
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            viewPager = findViewById(R.id.homeViewPager);
            homePagerAdapter = new ClientHomePagerAdapter(getSupportFragmentManager(), this);
            viewPager.setAdapter(homePagerAdapter);
            tabLayout = findViewById(R.id.tab_layout);
            // setupWithViewPager rebuilds the tabs, so the custom views are set after it.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(homePagerAdapter.getTabView(i));
            }
            viewPager.setCurrentItem(getIntent().getIntExtra("TabNumber", 0));

            apiIinFatcaAchCall(this, getPartyIINId());
            startBackgroundSync();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // false: a changed password logs the user out; otherwise nothing is reported back.
        MFApplication.getInstance().apiCallForceLogout(this, false, this);
    }

    /**
     * partyIINId of the first IIN in the stored IIN list (saved by the background sync), or ""
     * when none is stored yet.
     */
    private String getPartyIINId() {
        try {
            return String.valueOf(DatabaseManager.getInstance(this).getIIN().getResponseObject().getIinData().get(0).getPartyIINId());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Starts ApiService's desktop sync. From Android O the service calls startForeground itself,
     * so it is started as a foreground service there.
     */
    private void startBackgroundSync() {
        Intent intent = new Intent(this, ApiService.class);
        intent.putExtra(ApiService.REQUEST_STRING, ApiService.APIS_DESKTOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true: the check reports "isButtonClick" when the user may go on.
        selectedMenuItemId = item.getItemId();
        MFApplication.getInstance().apiCallForceLogout(this, true, this);
        return true;
    }

    @Override
    public void taskComplete(boolean taskResult, String action, Object data) {
        if (taskResult && action.equalsIgnoreCase("isButtonClick")) {
            openMenuScreen(selectedMenuItemId);
        }
    }

    private void openMenuScreen(int itemId) {
        Class<?> screen;
        switch (itemId) {
            case R.id.action_client_profile:
                screen = ClientProfileActivity.class;
                break;
            case R.id.action_rm_detail:
                screen = RMDetailActivity.class;
                break;
            case R.id.action_notification:
                screen = NotificationActivity.class;
                break;
            case R.id.action_faq:
                screen = FAQActivity.class;
                break;
            case R.id.action_mf_registration:
                screen = MfRegistrationActiviity.class;
                break;
            case R.id.action_email_reports:
                screen = EmailReportActivity.class;
                break;
            case R.id.action_iin_register:
                screen = IINActivity.class;
                break;
            default:
                return;
        }
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }
}
