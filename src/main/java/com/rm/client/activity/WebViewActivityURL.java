/*
 * Shows a web page in a WebView under a toolbar, taking the URL and the toolbar title from the
 * launching Intent's "URL" and "toolbarScreen" extras. onCreate configures the WebView, shows a
 * loading dialog that the WebViewClient dismisses when the page finishes, and stores the start URL
 * in overrideUrl. onBackPressed uses that URL to decide whether to ask before leaving, and sets
 * isbackPress before finishing so onPause does not mark the app as backgrounded. onActivityResult
 * hands a picked file to whichever upload callback matches the platform level.
 */
package com.rm.client.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

public class WebViewActivityURL extends BaseActivity {


    WebView webView;
    /**
     * Set true only just before finish() on back or up navigation, so onPause can tell leaving
     * this screen apart from the app going to the background.
     */
    private boolean isbackPress = false;
    /**
     * Assigned only in onCreate and not updated when the page navigates, so the back check always
     * tests the starting URL.
     */
    private String overrideUrl = "";

    private static final String TAG = "WebViewActivityURl";
    /**
     * Pending file-chooser callback used below Lollipop, answered with one Uri or null.
     */
    private ValueCallback<Uri> mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 1;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending file-chooser callback used on Lollipop and later, answered with a Uri array.
     */
    public ValueCallback<Uri[]> uploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The toolbar is set up only when the device is not rooted.
        if (Utils.isDeviceRooted()) {
            Utils.showAlertDialogAndExitApp(WebViewActivityURL.this);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbarOnline);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                // Requires the launching Intent to carry extras; the title extra is cast to
                // String.
                String toolbarTitle = (String) getIntent().getExtras().get("toolbarScreen");
                getSupportActionBar().setTitle(toolbarTitle);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
        }

        webView = findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();

        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        // Cache and history are cleared before the load so each launch fetches the page fresh.
        webView.clearCache(true);
        webView.clearHistory();
        // Closes the "Loading..." dialog once the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgressDialog();
            }
        });

        /* for set url in webView */
        showProgressDialog(WebViewActivityURL.this, "Loading...", "");
        // The dialog is shown before loadUrl so onPageFinished has a dialog to dismiss.
        String url = getIntent().getStringExtra("URL");
        AppLog.i("url=== " + url);

        overrideUrl = url;
        webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                // parseResult turns the picker's result code and Intent into a Uri array, or null
                // when cancelled; the field is then cleared so the same request is answered only
                // once.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {

            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return;
                }
                // A cancelled pick or a missing Intent yields null, which still completes the
                // pending request.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else {
                // Reached only below Lollipop, for a request code other than
                // FILECHOOSER_RESULTCODE.
                Toast.makeText(WebViewActivityURL.this, "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
        }
        return;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isbackPress) {
            MFApplication.getInstance().setIsAppBackground(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The toolbar's up arrow goes through onBackPressed so it gets the same confirmation
            // check.
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onOptionsItemSelected: ", e);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // Substring matches against three fixed fragments pick pages that may hold unsaved
            // form input; only those ask for confirmation, and choosing No leaves the activity
            // open.
            if (overrideUrl != null && (overrideUrl.contains("portal.example/login")
                    || overrideUrl.contains("login?utm_source=armf") || overrideUrl.contains("addBank.htm"))) {
                Utils.showConfirmDialog(WebViewActivityURL.this, "If you have made any changes, it will be lost. Do you want to leave this page?", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before finish() so the onPause that follows does not flag the app as
                        // backgrounded.
                        isbackPress = true;
                        finish();
                        WebViewActivityURL.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                isbackPress = true;
                finish();
                WebViewActivityURL.this.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onBackPressed: ", e);
        }
    }

}
