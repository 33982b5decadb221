package com.rm.client.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.dorrotor.dzeventscollector.DZDatabase;
import com.dorrotor.dzeventscollector.DZJobEventService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.BuildConfig;
import com.rm.client.R;
import com.rm.client.activity.BaseActivity;
import com.rm.client.activity.WebViewActivityURL;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.model.request.RedeemRequest;
import com.rm.client.model.request.StpRequest;
import com.rm.client.model.request.SwitchRequest;
import com.rm.client.model.request.SwpRequest;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientProfileResponse;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.model.response.SSOTokenResponse;

import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by the screens: checks, dialogs and toasts, number and cart-row
 * formatting, the screen-time event and the single sign-on into the web pages.
 */
public class Utils {

    private static final String TAG = "Utils";
    private static final String RUPEE = "\u20B9";
    private static final BigDecimal LAKH = new BigDecimal(100000);
    private static final BigDecimal CRORE = new BigDecimal(10000000);

    /**
     * True when the application context sees a connected active network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MFApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Rooted when the build is signed with test keys or an su binary sits in one of the usual
     * places.
     */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static void showAToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showValidDialog(Activity activity, String message) {
        showMessageDialogOkPopUp(activity, message);
    }

    /**
     * Not cancelable, so the listener always runs: on OK.
     */
    public static void showValidDialog(Activity activity, String message, View.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utils_ok, run(okListener))
                .show();
    }

    public static void showMessageDialogOkPopUp(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.utils_ok, null)
                .show();
    }

    /**
     * Yes runs yesListener, No runs noListener.
     */
    public static void showConfirmDialog(Activity activity, String message, View.OnClickListener yesListener, View.OnClickListener noListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utils_yes, run(yesListener))
                .setNegativeButton(R.string.utils_no, run(noListener))
                .show();
    }

    /**
     * Result dialog: success gives a green title with the info icon, failure a red one with the
     * alert icon. An empty title becomes "Success" or "Failed". The listener runs on OK.
     */
    public static void showMessageDialogOnEmailReport(Activity activity, String title, String message, boolean success, View.OnClickListener okListener) {
        String heading = TextUtils.isEmpty(title) ? activity.getString(success ? R.string.utils_success : R.string.utils_failed) : title;
        SpannableString colouredTitle = new SpannableString(heading);
        colouredTitle.setSpan(new ForegroundColorSpan(Color.parseColor(success ? "#53b113" : "#fd4d4d")), 0, heading.length(), 0);
        new AlertDialog.Builder(activity)
                .setIcon(success ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setTitle(colouredTitle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.utils_ok, run(okListener))
                .show();
    }

    /**
     * The "i" button's information, an HTML text.
     */
    public static void showIButtonDialog(AppCompatActivity activity, String htmlText) {
        htmlDialog(activity, htmlText);
    }

    /**
     * An HTML text such as a rejection reason. A null text throws before anything is shown.
     */
    public static void htmlDialogForString(BaseActivity activity, String htmlText) {
        htmlDialog(activity, htmlText);
    }

    /**
     * Tells the user the app does not run on a rooted device, then closes every activity of the
     * app on OK.
     */
    public static void showAlertDialogAndExitApp(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.utils_rooted_device)
                .setCancelable(false)
                .setPositiveButton(R.string.utils_ok, (dialog, which) -> activity.finishAffinity())
                .show();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static void htmlDialog(Activity activity, String htmlText) {
        new AlertDialog.Builder(activity)
                .setMessage(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(R.string.utils_ok, null)
                .show();
    }

    /**
     * Runs the listener with the dialog's button that was pressed. A null listener (MultiTransActivity
     * passes one for its failure dialog) only closes the dialog.
     */
    private static DialogInterface.OnClickListener run(final View.OnClickListener listener) {
        return listener == null ? null : (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which));
    }

    /**
     * Plain number text with two decimals, half up: "1234567.891" gives "1234567.89".
     */
    public static String convertValueToDecimal(String value) {
        return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Indian-grouped amount with two decimals, written after "₹": "1234567.891" gives
     * "12,34,567.89".
     */
    public static String convertValueToDecimalPortfolio(String value) {
        return indianGrouped(new BigDecimal(value.trim()));
    }

    /**
     * Short amount for chart labels and the donut centre: from one crore "1.25 Cr", from one lakh
     * "12.35 L", below that as convertValueToDecimalPortfolio ("45,678.90").
     */
    public static String convertValueToDecimalPortfolioDashboard(String value) {
        BigDecimal amount = new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP);
        if (amount.abs().compareTo(CRORE) >= 0) {
            return amount.divide(CRORE, 2, RoundingMode.HALF_UP).toPlainString() + " Cr";
        } else if (amount.abs().compareTo(LAKH) >= 0) {
            return amount.divide(LAKH, 2, RoundingMode.HALF_UP).toPlainString() + " L";
        }
        return indianGrouped(amount);
    }

    /**
     * Two decimals, half up: 12.345 gives "12.35".
     */
    public static String getTwoDecimalValueBigdecimal(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whole number without decimals or grouping: 5000.0 gives "5000".
     */
    public static String getnODecimalValue(double value) {
        return new BigDecimal(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    public static int dptopx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * HTML to text, keeping links (tel:, mailto:) as URLSpans.
     */
    public static CharSequence htmlStringToSpanned(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Two decimals, the whole part grouped in the Indian way (last three digits, then pairs).
     */
    private static String indianGrouped(BigDecimal value) {
        BigDecimal rounded = value.setScale(2, RoundingMode.HALF_UP);
        String plain = rounded.abs().toPlainString();
        int dot = plain.indexOf('.');
        String whole = plain.substring(0, dot);
        StringBuilder grouped = new StringBuilder();
        if (whole.length() > 3) {
            String head = whole.substring(0, whole.length() - 3);
            int first = head.length() % 2;
            if (first > 0) {
                grouped.append(head, 0, first).append(',');
            }
            for (int i = first; i < head.length(); i += 2) {
                grouped.append(head, i, i + 2).append(',');
            }
            grouped.append(whole.substring(whole.length() - 3));
        } else {
            grouped.append(whole);
        }
        return (rounded.signum() < 0 ? "-" : "") + grouped + plain.substring(dot);
    }

    /**
     * Each mobile number (comma separated) as a tel: link.
     */
    public static CharSequence getIINMobileDetails(ClientProfileResponse.ResponseObjectBean profile) {
        return links("tel:", profile.getMobileNo());
    }

    /**
     * Each e-mail id (comma separated) as a mailto: link.
     */
    public static CharSequence getIINEmailDetails(ClientProfileResponse.ResponseObjectBean profile) {
        return links("mailto:", profile.getEmailId());
    }

    private static CharSequence links(String scheme, String values) {
        StringBuilder html = new StringBuilder();
        for (String value : values.split(",")) {
            if (value.trim().isEmpty()) {
                continue;
            }
            String text = TextUtils.htmlEncode(value.trim());
            html.append(html.length() > 0 ? ", " : "").append("<a href=\"").append(scheme).append(text).append("\">").append(text).append("</a>");
        }
        return htmlStringToSpanned(html.toString());
    }

    /**
     * Scheme and amount of a purchase row.
     */
    public static CharSequence getPurhaseLessDetails(IINProductDataList item) {
        return htmlStringToSpanned("Scheme: " + html(item.getSchemeName()) + "<br>Amount: " + RUPEE + " " + html(item.getAmount()));
    }

    /**
     * Full row of a fresh purchase: always a new folio.
     */
    public static CharSequence getPurhaseMoreDetailsForFreshPurchase(IINProductDataList item, boolean isSip) {
        return purchaseMore(item, (isSip ? "SIP" : "Lumpsum") + " (New)", "New", isSip);
    }

    /**
     * Full row of an invest-more on a folio the client holds: isFresh is a scheme new to that
     * folio, otherwise an additional purchase in the same scheme.
     */
    public static CharSequence getPurhaseMoreDetailsForInvestMoreExisting(IINProductDataList item, boolean isFresh, boolean isSip) {
        return purchaseMore(item, (isSip ? "SIP" : "Lumpsum") + (isFresh ? " (Existing folio - Fresh)" : " (Existing folio - Additional)"), item.getFolioNo(), isSip);
    }

    /**
     * Full row of an invest-more on a non-AR folio.
     */
    public static CharSequence getPurhaseMoreDetailsForInvestMoreNonAR(IINProductDataList item, boolean isSip) {
        return purchaseMore(item, (isSip ? "SIP" : "Lumpsum") + " (Non-AR)", item.getFolioNo(), isSip);
    }

    private static CharSequence purchaseMore(IINProductDataList item, String type, String folio, boolean isSip) {
        String text = "Type: " + html(type)
                + "<br>AMC: " + html(item.getAmcName())
                + "<br>Scheme: " + html(item.getSchemeName())
                + "<br>Folio: " + html(folio)
                + "<br>Amount: " + RUPEE + " " + html(item.getAmount());
        if (isSip) {
            text += "<br>Frequency: " + html(item.getSipFrequencyId())
                    + "<br>Start Date: " + html(item.getSipStartDate())
                    + "<br>End Date: " + html(item.getSipEndDate())
                    + "<br>Installments: " + html(item.getNoOfInstallments());
        }
        return htmlStringToSpanned(text);
    }

    /**
     * Short row of a redeem, switch, STP or SWP item; type is the transaction label of the list.
     */
    public static CharSequence getTransLessDetails(Object item, String type) {
        return htmlStringToSpanned(transDetails(item, type, false));
    }

    /**
     * Full row of a redeem, switch, STP or SWP item.
     */
    public static CharSequence getTransMoreDetails(Object item, String type) {
        return htmlStringToSpanned(transDetails(item, type, true));
    }

    private static String transDetails(Object item, String type, boolean more) {
        String text = more ? "Type: " + html(type == null ? null : type.replace("<br>", " ")) + "<br>" : "";
        if (item instanceof RedeemRequest.IINProductDataList) {
            RedeemRequest.IINProductDataList redeem = (RedeemRequest.IINProductDataList) item;
            text += "Scheme: " + html(schemeName(redeem.getRedeemScheme(), redeem.getRedeemFolio()))
                    + "<br>Redeem: " + html(amountOrUnits(redeem.getAmount(), redeem.getNoOfUnits()));
            if (more) {
                text += "<br>Folio: " + html(redeem.getFolioNo()) + "<br>Bank: " + html(redeem.getBankName());
            }
        } else if (item instanceof SwitchRequest.IINProductDataList) {
            SwitchRequest.IINProductDataList switchItem = (SwitchRequest.IINProductDataList) item;
            text += "From: " + html(schemeName(switchItem.getSwitchScheme(), switchItem.getSwitchFolio()))
                    + "<br>To: " + html(schemeName(switchItem.getSwitchInScheme(), switchItem.getSwitchInFolio()))
                    + "<br>Switch: " + html(amountOrUnits(switchItem.getAmount(), switchItem.getNoOfUnits()));
            if (more) {
                text += "<br>Folio: " + html(switchItem.getFolioNo())
                        + "<br>To Folio: " + html(switchItem.getSwitchInFolio() != null ? switchItem.getSwitchInFolio().getFolioNo() : "New");
            }
        } else if (item instanceof StpRequest.IINProductDataListBean) {
            StpRequest.IINProductDataListBean stp = (StpRequest.IINProductDataListBean) item;
            text += "From: " + html(schemeName(stp.getStpScheme(), stp.getStp()))
                    + "<br>To: " + html(schemeName(stp.getStpInScheme(), stp.getStpInFolio()))
                    + "<br>Amount: " + RUPEE + " " + html(stp.getAmount());
            if (more) {
                text += "<br>Folio: " + html(stp.getFolioNo())
                        + "<br>To Folio: " + html(stp.getStpInFolio() != null ? stp.getStpInFolio().getFolioNo() : "New")
                        + sipDetails(stp.getSipFrequencyId(), stp.getSipStartDate(), stp.getSipEndDate());
            }
        } else if (item instanceof SwpRequest.IINProductDataListBean) {
            SwpRequest.IINProductDataListBean swp = (SwpRequest.IINProductDataListBean) item;
            text += "Scheme: " + html(schemeName(swp.getSwpScheme(), swp.getSwp()))
                    + "<br>Amount: " + RUPEE + " " + html(swp.getAmount());
            if (more) {
                text += "<br>Folio: " + html(swp.getFolioNo())
                        + sipDetails(swp.getSipFrequencyId(), swp.getSipStartDate(), swp.getSipEndDate())
                        + "<br>Bank: " + html(swp.getBankName());
            }
        }
        return text;
    }

    private static String sipDetails(String frequency, String startDate, String endDate) {
        return "<br>Frequency: " + html(frequency) + "<br>Start Date: " + html(startDate) + "<br>End Date: " + html(endDate);
    }

    /**
     * The chosen scheme's name, else the scheme name of the chosen folio.
     */
    private static String schemeName(ClientSchemeResponse.ResponseListObjectBean scheme, ClientFolioResponse.ResponseListObjectBean folio) {
        if (scheme != null) {
            return scheme.getSchemeName();
        }
        return folio != null ? folio.getSchemeName() : null;
    }

    /**
     * "₹ amount" when an amount above zero is set, else "n Units" when units above zero are set,
     * else "All Units".
     */
    private static String amountOrUnits(String amount, String units) {
        if (isPositive(amount)) {
            return RUPEE + " " + amount;
        }
        return isPositive(units) ? units + " Units" : "All Units";
    }

    private static boolean isPositive(String number) {
        try {
            return number != null && new BigDecimal(number.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * HTML-escaped text, "-" when missing.
     */
    private static String html(String text) {
        return TextUtils.isEmpty(text) ? "-" : TextUtils.htmlEncode(text);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.e(TAG, "getVersionName: ", e);
            return "";
        }
    }

    /**
     * Opens the calendar's new-event screen.
     */
    public static void openCalender(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        activity.startActivity(intent);
    }

    /**
     * Logs the time on screen since startMillis (the resume time as text): to Firebase Analytics
     * as "screen_time", and as an event of the event collector, whose upload it then starts. An
     * empty startMillis (the screen was never shown) logs nothing.
     */
    public static void logAnalyticsEvent(Activity activity, String screenId, String startMillis) {
        if (TextUtils.isEmpty(startMillis)) {
            return;
        }
        try {
            long start = Long.parseLong(startMillis);
            long end = System.currentTimeMillis();

            Bundle bundle = new Bundle();
            bundle.putString("screen_id", screenId);
            bundle.putLong("start_time", start);
            bundle.putLong("end_time", end);
            bundle.putLong("duration", end - start);
            FirebaseAnalytics.getInstance(activity).logEvent("screen_time", bundle);

            JSONObject event = new JSONObject();
            event.put("screenId", screenId);
            event.put("startTime", start);
            event.put("endTime", end);
            event.put("duration", end - start);
            DZDatabase.getDzDatabaseInstance(activity).insertEvent(event.toString());
            DZJobEventService.startActionSendEvent(activity);
        } catch (Exception e) {
            AppLog.e(TAG, "logAnalyticsEvent: ", e);
        }
    }

    /**
     * Gets a single sign-on token for screenId ("iin", "newKyc", "modifyIIN", "fatca", "ach"),
     * keeps it on the application and opens that web page with it. Any failure shows the reload
     * toast.
     */
    public static void apiCallSSOToken(final String screenId, final BaseActivity activity) {
        try {
            activity.showProgressDialog(activity, "Please wait...", null);
            JavaApiManager.getApiInstance().getSSOToken(Constant.MERCHANTID, Constant.MACID, Constant.CONTENT_TYPE,
                    MFApplication.getInstance().getAndroidId(), MFApplication.getInstance().getOwnerPartyId(),
                    String.valueOf(MFSharedPreferences.getObject("partycode")), MFApplication.getInstance().getContactId(),
                    (String) MFSharedPreferences.getObject(Constant.ACCESS_TOKEN), screenId).enqueue(new Callback<SSOTokenResponse>() {
                @Override
                public void onResponse(Call<SSOTokenResponse> call, Response<SSOTokenResponse> response) {
                    activity.dismissProgressDialog();
                    SSOTokenResponse ssoTokenResponse = response.body();
                    if (response.code() == 200 && ssoTokenResponse != null && "Success".equalsIgnoreCase(ssoTokenResponse.getStatus())
                            && !TextUtils.isEmpty(ssoTokenResponse.getResponseObject())) {
                        String token = ssoTokenResponse.getResponseObject();
                        MFApplication.getInstance().setSsoToken(token);
                        Intent intent = new Intent(activity, WebViewActivityURL.class);
                        intent.putExtra("URL", ssoPageUrl(screenId, token));
                        intent.putExtra(Constant.TOOL_BAR_SCREEN, ssoPageTitle(screenId));
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    } else {
                        showAToast(activity, activity.getString(R.string.msg_reaload_dashboard));
                    }
                }

                @Override
                public void onFailure(Call<SSOTokenResponse> call, Throwable t) {
                    activity.dismissProgressDialog();
                    showAToast(activity, activity.getString(R.string.msg_reaload_dashboard));
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "apiCallSSOToken: ", e);
            activity.dismissProgressDialog();
            showAToast(activity, activity.getString(R.string.msg_reaload_dashboard));
        }
    }

    /**
     * The web page of a screen id with the token and the screen id as query parameters, e.g.
     * https://funds.example/ARISMF-CLIENT-WEB/fatcaForm.htm?token=T&screenId=fatca. New KYC and
     * Modify IIN are parts of the IIN page.
     */
    private static String ssoPageUrl(String screenId, String token) {
        String page;
        if (Constant.FATCA_SCREEN_ID.equals(screenId)) {
            page = Constant.FATCA_LINK;
        } else if (Constant.ACH_SCREEN_ID.equals(screenId)) {
            page = Constant.ACHFORM_LINK;
        } else {
            page = Constant.IIN_LINK;
        }
        return BuildConfig.BASE_PATH + "/" + page + "?token=" + Uri.encode(token) + "&" + Constant.SCREEN_ID + "=" + screenId;
    }

    private static String ssoPageTitle(String screenId) {
        switch (screenId) {
            case Constant.SCREEN_ID_NEW_KYC:
                return Constant.NEW_KYC_TITLE;
            case Constant.SCREEN_ID_MODIFY_IIN:
                return Constant.MODIFY_IIN_DOCUMENT_TITLE;
            case Constant.FATCA_SCREEN_ID:
                return Constant.FATCA_REGISTRATION_TITLE;
            case Constant.ACH_SCREEN_ID:
                return Constant.ACH_REGISTRATION_TITLE;
            default:
                return Constant.CREATE_NEW_IIN_TITLE;
        }
    }
}
