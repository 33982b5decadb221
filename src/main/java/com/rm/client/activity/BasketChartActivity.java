/*
 * Shows one basket's products as an animated pie chart and a list, with an optional PDF report
 * download and a purchase button. onCreate registers a download-complete receiver, fills views
 * from the application's basket name and the intent extras "pdf_url", "basket Id" and "product
 * Id", and then requests the basket products under a progress dialog. The response's product list
 * is stored on MFApplication, and initChart reads it back from there to draw one slice per
 * product. The PDF icon passes through a storage-permission check before DownloadManager queues
 * the file, and the receiver matches the queued id before offering to open it. The purchase button
 * forwards both ids to BasketTransact.
 */
package com.rm.client.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.App;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.rm.client.R;
import com.rm.client.adapter.ProductAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketProduct;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BasketChartActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView recyclerView;
    Call<BasketProduct> basketProductCall;
    /**
     * Relative path appended to a fixed base URL in downloadpdf; when it is null or empty the PDF
     * layout is never made visible.
     */
    String pdfUrl = "";
    ImageView pdficon;
    LinearLayout pdfLayout;
    DownloadManager manager;
    /**
     * Id returned by DownloadManager.enqueue and compared against each completion broadcast; it
     * stays 0 until a download is queued.
     */
    long downloadId;
    String basketId = "";
    String basketProductId = "";
    CustomTextView basketnamechart;
    Button purchaseButton;
    private static final String TAG = "BasketChartActivity";
    private AnimatedPieView basketChart;
    /**
     * Final so the instance registered in onCreate is the same one unregistered in onDestroy.
     */
    private final DownloadBroadcastReceiver downloadReceiver = new DownloadBroadcastReceiver();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Listens for the PDF download's completion until onDestroy.
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            setContentView(R.layout.basketchart);
            setUpToolBar();
            initView();
            // The dialog is shown before the network check, so each branch must close it: the else
            // branch directly, or apiProduct's callbacks.
            showProgressDialog(this, "Loading...", null);
            if (Utils.isNetworkAvailable()) {
                apiProduct();
            } else {
                dismissProgressDialog();
                Utils.showMessageDialogOkPopUp(this, getResources().getString(R.string.msg_internet_not_available));
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    private void initView() {
        recyclerView = findViewById(R.id.productlist);
        pdficon = findViewById(R.id.pdficon);
        purchaseButton = findViewById(R.id.btn_purchase);
        basketnamechart = findViewById(R.id.basketnamechart);
        pdfLayout = findViewById(R.id.pdfLayout);
        basketChart = findViewById(R.id.basketchart);
        pdficon.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);

        // The name is trimmed for the title but used as stored in the button text.
        String title = MFApplication.getInstance().getBasketName().trim() + " Basket";
        basketnamechart.setText(title);
        purchaseButton.setTransformationMethod(null);
        String btnText = "Invest in " + MFApplication.getInstance().getBasketName() + " Basket";
        purchaseButton.setText(btnText);
        // The keys contain spaces and must match what the starting activity puts. A missing key in
        // a present bundle sets the field to null, not "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pdfUrl = (String) extras.get("pdf_url");
            basketId = (String) extras.get("basket Id");
            basketProductId = (String) extras.get("product Id");

        }
        if (pdfUrl != null && !pdfUrl.equals("")) {
            pdfLayout.setVisibility(View.VISIBLE);
        }

    }

    private void setUpToolBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            TextView toolbar_name = findViewById(R.id.toolbar_name);
            TextView client = findViewById(R.id.client);

            // Names longer than 18 characters are cut to 17 plus ".."; a 20-character name shows
            // as 19 characters, and an 18-character name is kept whole.
            if (MFSharedPreferences.getObject("client_name").toString().length() > 18) {

                client.setText(MFSharedPreferences.getObject("client_name").toString().substring(0, 17) + "..");
            } else {
                client.setText(MFSharedPreferences.getObject("client_name").toString());
            }


            setSupportActionBar(toolbar);
            toolbar_name.setText(MFApplication.getInstance().getBasketName().trim());
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            AppLog.e(TAG, "setUpToolbar: ", e);
        }
    }

    public void bindDataChart() {
        try {
            // With no stored product list the chart is left unbuilt. Invalidate forces the chart
            // view to redraw after its config changes.
            if (MFApplication.getInstance().getProductlist() != null) {
                initChart();
                this.getWindow().getDecorView().findViewById(R.id.basketchart)
                        .invalidate();
            }
        } catch (Exception e) {
            AppLog.e(TAG, "bindDataChart: ", e);
        }

    }

    private void initChart() {
        App.setShowCharCircle(false);
        AnimatedPieViewConfig config = new AnimatedPieViewConfig();
        // The empty select listener and setCanTouch(false) leave the slices inert; the other
        // arguments are library settings passed as they stand.
        config.startAngle(0.9224089f)// Starting angle offset
                .selectListener(new OnPieSelectListener<IPieInfo>() {
                    @Override
                    public void onSelectPie(IPieInfo pieInfo, boolean isFloatUp) {

                    }
                }).strokeMode(true)
                .drawText(true)
                .duration(1200)
                .setSplitAngle(3f)
                .textMargin(5)
                .setCanTouch(false)
                .focusAlphaType(16)
                .textGravity(33)
                .interpolator(new DecelerateInterpolator());

        // Radius, text size and stroke width are chosen by Constant.RESOLUTIONTYPE, ignoring case.
        // An unrecognised value gets the hdpi radius and text size but stroke width 100.
        if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxxhdpi")) {

            config.pieRadius(190f);
            config.pieRadiusRatio(0.90f);
            config.textSize(34f);
            config.strokeWidth(150);
        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xxhdpi")) {
            config.pieRadius(170f);
            config.pieRadiusRatio(0.90f);
            config.textSize(32f);
            config.strokeWidth(130);

        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("xhdpi")) {
            config.pieRadius(113f);
            config.pieRadiusRatio(0.90f);
            config.textSize(28f);
            config.strokeWidth(100);

        } else if (Constant.RESOLUTIONTYPE.equalsIgnoreCase("hdpi")) {
            config.pieRadius(95f);
            config.pieRadiusRatio(0.90f);
            config.textSize(26f);
            config.strokeWidth(90);

        } else {
            config.pieRadius(95f);
            config.pieRadiusRatio(0.90f);
            config.textSize(26f);
            config.strokeWidth(100);

        }

        // Each product adds one slice weighted by the integer part of its share: " 33.75 " trims
        // to "33.75", splits to "33" and gives 33.0f. A value such as ".5" yields "" and throws
        // NumberFormatException, which bindDataChart catches and logs, leaving the chart
        // unstarted.
        for (int i = 0; i < MFApplication.getInstance().getProductlist().size(); i++) {
            AppLog.d("dataproduct", "" + Float.parseFloat(MFApplication.getInstance().getProductlist().get(i).getSchemeSharing().trim().split("\\.")[0]));
            config.addData(new SimplePieInfo(Float.parseFloat(MFApplication.getInstance().getProductlist().get(i).getSchemeSharing().trim().split("\\.")[0]), getColor(MFApplication.getInstance().getProductlist().get(i).getSchemeColor())), true);
        }


        // The config must be applied before start, which runs the 1200 ms animation.
        basketChart.applyConfig(config);
        basketChart.start();
    }

    /**
     * The product id extra is sent as productType alongside basketId.
     */
    public void apiProduct() {

        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("basketId", basketId);
            map.put("productType", basketProductId);

            basketProductCall = JavaApiManager.setupRestClientForCommonHeader(this).getbasketProduct(map);

            basketProductCall.enqueue(new Callback<BasketProduct>() {
                @Override
                public void onResponse(Call<BasketProduct> call, Response<BasketProduct> response) {
                    // Dismissed before the body is parsed, so every response path closes the
                    // dialog.
                    dismissProgressDialog();
                    BasketProduct basketProduct = response.body();
                    // The product list is stored before the status check, and cleared when an
                    // error status brings no body. bindDataChart reads it from the application,
                    // not from this response.
                    MFApplication.getInstance().setProductlist(basketProduct != null ? basketProduct.getResponseListObject() : null);
                    try {
                        // A null body throws here; the catch dismisses again, which does nothing
                        // by then, and logs.
                        if (basketProduct.getStatus() != null && basketProduct.getStatus().equalsIgnoreCase("Success")) {
                            bindDataChart();
                            basketChart.refreshDrawableState();
                            recyclerView.setNestedScrollingEnabled(false);
                            // The adapter gets no data from this callback, and the list is wired
                            // only after the chart is built.
                            recyclerView.setAdapter(new ProductAdapter());
                            recyclerView.setLayoutManager(new LinearLayoutManager(BasketChartActivity.this));
                        } else if (basketProduct.getStatus() != null && basketProduct.getStatus().equalsIgnoreCase("fail")) {
                            // Only the exact reason "Token Expired" asks the application for a new
                            // token; this activity does not repeat the product request itself.
                            if (basketProduct.getReasonCode().equals("Token Expired")) {
                                MFApplication.getInstance().getToken(BasketChartActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        AppLog.e(TAG, "onResponse: apiProduct", e);
                    }

                }

                @Override
                public void onFailure(Call<BasketProduct> call, Throwable t) {
                    // A cancelled call leaves the screen as it is. Any other failure closes the
                    // dialog and opens ClientDashBoard with TabNumber 2.
                    if (!call.isCanceled()) {
                        dismissProgressDialog();
                        Intent intent = new Intent(BasketChartActivity.this, ClientDashBoard.class);
                        intent.putExtra("TabNumber", 2);
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiProduct: ", e);
            dismissProgressDialog();
        }
    }


    /**
     * Null or empty gives black, and a missing "#" is added, so "1E88E5" becomes "#1E88E5". Text
     * that parseColor rejects throws IllegalArgumentException to the caller.
     */
    private int getColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        if (!color.startsWith("#")) {
            color = "#" + color;
        }

        return Color.parseColor(color);
    }

    /**
     * The background flag is cleared before the system permission dialog may appear. On API 23 and
     * later a missing permission is requested with code 1 and false is returned, so the download
     * starts from onRequestPermissionsResult instead.
     */
    public boolean isStoragePermissionGranted() {
        MFApplication.getInstance().setIsAppBackground(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MFApplication.getInstance().setIsAppBackground(false);
        // The request code is not checked; the first result being granted is enough to start the
        // download.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            AppLog.v("", "Permission: " + permissions[0] + "was " + grantResults[0]);
            //resume tasks needing this permission
            MFApplication.getInstance().setIsAppBackground(false);
            downloadpdf();
        }
    }

    private void downloadpdf() {
        String url = "https://mutualfund.example/CLIENT-WEB" + pdfUrl;
        // Each run of whitespace becomes one "%20", so "Basket  Report.pdf" becomes
        // "Basket%20Report.pdf".
        String encodedUrl = url.replaceAll("\\s+", "%20");
        AppLog.d("pdfurl", encodedUrl);
        if (Utils.isNetworkAvailable() && encodedUrl != null && !encodedUrl.isEmpty()) {
            // The permission is checked again; without it nothing is queued and no message is
            // shown.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(BasketChartActivity.this, "Downloading...", Toast.LENGTH_LONG).show();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encodedUrl));
                request.setDescription("Downloading report.");
                request.setTitle("Basket Performance" + ".pdf");
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saved in the app's external files directory under the name ".pdf". The manager
                // is kept in a field so the receiver can resolve the file's URI.
                request.setDestinationInExternalFilesDir(getApplicationContext(), null, ".pdf");
                manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                downloadId = manager.enqueue(request);
            }
        } else {
            Toast.makeText(BasketChartActivity.this, getString(R.string.msg_internet_not_available), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The two checks are independent ifs, and each compares the clicked view by reference.
        if (v == pdficon) {
            try {
                if (isStoragePermissionGranted()) {
                    downloadpdf();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (v == purchaseButton) {
            Intent intent = new Intent(this, BasketTransact.class);
            intent.putExtra("product Id", basketProductId);
            intent.putExtra("basket Id", basketId);
            startActivity(intent);
        }
    }

    /**
     * Receives every download-complete broadcast on the device; the -1 default and the id
     * comparison keep other apps' and earlier downloads out.
     */
    public class DownloadBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId == reference) {
                // DownloadManager returns null for a download that did not succeed; the viewer
                // intent then carries no data.
                Uri downloadedFile = manager.getUriForDownloadedFile(downloadId);
                Utils.showConfirmDialog(BasketChartActivity.this, "Download Completed, Do you want to open this?", new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(downloadedFile, "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            // With no app able to show a PDF, startActivity throws
                            // ActivityNotFoundException, which is turned into this toast.
                            Toast.makeText(BasketChartActivity.this, "No Application Available to View PDF", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }
}
