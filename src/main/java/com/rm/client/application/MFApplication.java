/*
 * Keeps the state of a logged-in session and the helpers built on it. At start-up onCreate
 * prepares the bundled database, caps the font scale, picks a density bucket and reloads ids from
 * MFSharedPreferences. Screens store server responses here through setters and read back
 * spinner-ready lists built from them: IIN numbers, mandates, banks, AMCs and folios. In many of
 * these lists index 0 is a placeholder, and several lists must stay aligned by index. A scheduled
 * executor refreshes the access token, and a forced-logout check compares the account's modified
 * time with the login time, clearing the session and returning to LoginActivity when the account
 * changed later.
 */
package com.rm.client.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.github.mikephil.charting.animation.App;
import com.github.mikephil.charting.animation.ChartClick;
import com.rm.client.R;
import com.rm.client.activity.LoginActivity;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.KuberApiManager;
import com.rm.client.callback.OnTaskCompletionListener;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.BaseResponse;
import com.rm.client.model.response.BasketProduct;
import com.rm.client.model.response.BasketResponse;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.model.response.FamilyDataResponse;
import com.rm.client.model.response.ForcefulLogoutResponse;
import com.rm.client.model.response.GetIinDetailResponse;
import com.rm.client.model.response.IInAchFatcaResponse;
import com.rm.client.model.response.KuberTokenResponse;
import com.rm.client.model.response.MfDesktopHolding;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.model.response.RefreshTokenResponse;
import com.rm.client.model.response.TermsAndConditionResponse;
import com.rm.client.model.response.TransactionHistoryResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most state lives in instance fields, but a few values are static: context, token, family data,
 * scheduler, mandate positions and density. Static values are shared by every MFApplication
 * object, including any object that getInstance creates with new.
 */
public class MFApplication extends App {

    private static final String TAG = "MFApplication";
    /**
     * Assigned only by getInstance, which constructs a new object when this is null, and reset by
     * clearInstance.
     */
    private static MFApplication instance = null;
    private LocalBroadcastManager mLocalBroadcastManager;
    public String strUserName;
    ChartClick chartClick;
    private String strClientName;
    private String strClientLastNameWithSalutaion;
    private Integer userId;
    private Integer partyId;
    private String contactId;
    private String rmCode = "";
    private String familyCode;
    private String clientPartyCode = "";
    private String clientName = "";
    private String ssoToken;
    int clientUserId;
    private String rmUserid;
    Map<String, String> analyticsInitProps;
    public boolean isAppBackground = false;
    /**
     * Single-threaded executor that runs the periodic token refresh. getToken creates it when it
     * is null or shut down; because it is static, all instances share it.
     */
    public static ScheduledExecutorService scheduler;
    public boolean isPopupdashboard = true;
    /**
     * Basket and product lists are public and start empty. Their setters replace the list
     * reference rather than copying elements into it, so a caller that keeps the old list does not
     * see later replacements.
     */
    public List<BasketResponse.ResponseListObjectBean> basketlist = new ArrayList<>();
    public List<BasketProduct.ResponseListObjectBean> productlist = new ArrayList<>();
    private String basketName;
    private String basketSipAmount;
    private String basketLumpsumAmount;
    private String pdfName;
    public OnTaskCompletionListener taskCompletionListener;

    private String clientProfileName;
    private String clientMobileNo;
    private String clientEmailId;
    private String clientDateOfBirth;
    private String clientLocation;
    /**
     * Static so the static getFamilyMembers can read it; setFamilyDataResponse writes here
     * whichever instance it is called on.
     */
    private static FamilyDataResponse familyDataResponse;

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentreference() {
        return paymentreference;
    }

    public void setPaymentreference(String paymentreference) {
        this.paymentreference = paymentreference;
    }

    public String getTrxntype() {
        return trxntype;
    }

    public void setTrxntype(String trxntype) {
        this.trxntype = trxntype;
    }

    /**
     * Payment fields start as empty strings, so their getters return "" rather than null before
     * any setter runs.
     */
    private String paymentMode = "";
    private String paymentreference = "";
    private String trxntype = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context must be set before getAppResolution, which reads it, and before
        // getContext, getAndroidId or getBroadcastManager are used.
        context = getApplicationContext();
        // Runs the create, open and close sequence once, before any screen touches the database.
        initDatabase();
        // Applied here at start-up and again in onConfigurationChanged, because a change to the
        // system font size arrives as a configuration change.
        adjustFontScale(getResources().getConfiguration());
        getAppResolution();
        // getAppResolution has already stored the bucket through setResolution; this copies it
        // into Constant.RESOLUTIONTYPE for code that reads the constant.
        Constant.RESOLUTIONTYPE = getResolution();
        // Each preference value is cast directly. A value of another type throws
        // ClassCastException, which is printed and leaves the rest of this block unread.
        // String.valueOf turns a missing contactid into the text "null" rather than a null
        // reference.
        try {
            userId = (Integer) MFSharedPreferences.getObject("userId");
            partyId = (Integer) MFSharedPreferences.getObject("partyid");
            contactId = String.valueOf(MFSharedPreferences.getObject("contactid"));
            strUserName = (String) MFSharedPreferences.getObject("username");
            // Copies the values into the object returned by getInstance as well, so code that
            // reads through getInstance sees them too.
            MFApplication.getInstance().setPartyId(partyId);
            MFApplication.getInstance().setStrUserName(strUserName);
            // Re-applies the stored terms response so that its BASIC_PATH entry is written to
            // "baseurl" again. A stored null leaves preferences unchanged.
            MFApplication.getInstance().setTermsAndConditionResponse((TermsAndConditionResponse) MFSharedPreferences.getObject("termsandcondition"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustFontScale(getResources().getConfiguration());
    }

    /**
     * Changes the font scale only when the user's setting is above 1.0; smaller scales are left as
     * they are. The Configuration passed in is modified in place.
     */
    public void adjustFontScale(Configuration configuration) {
        AppLog.e("FONT", "fontScale=" + configuration.fontScale);
        if (configuration.fontScale > 1.0) {
            AppLog.e("FONT", "font too big. scale down...");
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // scaledDensity is rebuilt from the capped scale. With density 3.0 and a user scale of
            // 1.3, it becomes 3.0 instead of 3.9, so text sized in sp renders the same as dp.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Pushes the capped configuration and metrics into the base context's resources, so
            // views inflated afterwards use them.
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }
    }

    public String getClientProfileName() {
        return clientProfileName;
    }

    public void setClientProfileName(String clientProfileName) {
        this.clientProfileName = clientProfileName;
    }

    public String getClientMobileNo() {
        return clientMobileNo;
    }

    public void setClientMobileNo(String clientMobileNo) {
        this.clientMobileNo = clientMobileNo;
    }

    public String getClientEmailId() {
        return clientEmailId;
    }

    public void setClientEmailId(String clientEmailId) {
        this.clientEmailId = clientEmailId;
    }

    public String getClientDateOfBirth() {
        return clientDateOfBirth;
    }

    public void setClientDateOfBirth(String clientDateOfBirth) {
        this.clientDateOfBirth = clientDateOfBirth;
    }

    public String getClientLocation() {
        return clientLocation;
    }

    public void setClientLocation(String clientLocation) {
        this.clientLocation = clientLocation;
    }

    public String getBasketSipAmount() {
        return basketSipAmount;
    }

    public void setBasketSipAmount(String sipAmount) {
        this.basketSipAmount = sipAmount;
    }

    public String getBasketLumpsumAmount() {
        return basketLumpsumAmount;
    }

    public void setBasketLumpsumAmount(String lumpsumAmount) {
        this.basketLumpsumAmount = lumpsumAmount;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public List<BasketProduct.ResponseListObjectBean> getProductlist() {
        return productlist;
    }

    public void setProductlist(List<BasketProduct.ResponseListObjectBean> productlist) {
        this.productlist = productlist;
    }

    public List<BasketResponse.ResponseListObjectBean> getBasketlist() {
        return basketlist;
    }

    public void setBasketlist(List<BasketResponse.ResponseListObjectBean> basketlist) {
        this.basketlist = basketlist;
    }

    public String getBasketName() {
        return basketName;
    }

    public void setBasketName(String basketName) {
        this.basketName = basketName;
    }

    public int getClientUserId() {
        return clientUserId;
    }

    public void setClientUserId(int clientUserId) {
        this.clientUserId = clientUserId;
    }

    public ChartClick getChartClick() {
        return chartClick;
    }

    public void setChartClick(ChartClick chartClick) {
        this.chartClick = chartClick;
    }

    public String getSsoToken() {
        return ssoToken;
    }

    public void setSsoToken(String ssoToken) {
        this.ssoToken = ssoToken;
    }

    public String getRmUserid() {
        return rmUserid;
    }

    public void setRmUserid(String rmUserid) {
        this.rmUserid = rmUserid;
    }

    private String dob = "";
    private String gender = "";
    private String emailId = "";
    private String mobileNo = "";

    private String clientMFCode;
    private String partnerName = "";
    private String panNo = "";
    private String iinNo = "";
    private String ownerPartyId = "";
    private String contactHasIin;
    public static int density;

    private String deviceId;

    static String start_time = "";
    private static String strToken;

    private static Context context;
    DisplayMetrics metrics;


    public Call<ForcefulLogoutResponse> forcefulLogoutResponseCall;

    public static ArrayList<String> umrnPosition = new ArrayList<>();

    private PortFolioResponse portFolioResponse = null;
    private MfDesktopHolding mfDesktopHolding = null;
    private PortFolioResponse partnerPortFolioResponse = null;

    private ClientFolioResponse clientFolioResponse = null;
    private ClientIINResponse clientIINResponse = null;

    private Boolean iInAchFatcaResponse = false;
    private ClientAmcResponse clientAmcResponse = null;
    private ClientSchemeResponse clientSchemeResponse = null;
    private GetIinDetailResponse getIinDetailMainResponse = null;
    private TransactionHistoryResponse transactionHistoryResponse = null;
            ArrayList<String> iinlist = new ArrayList<>();
    ArrayList<String> iinlistNonAR = new ArrayList<>();
    public ArrayList<String> amclist = new ArrayList<>();
    public ArrayList<String> amcCodelist = new ArrayList<>();
    public ArrayList<String> amcOfferDocumentList = new ArrayList<>();
    public ArrayList<String> amclistinvest = new ArrayList<>();
    public ArrayList<String> amcCodelistinvest = new ArrayList<>();
    public ArrayList<String> amcOfferDocumentListInvest = new ArrayList<>();
    ArrayList<String> banklist = new ArrayList<>();
    ArrayList<String> umrnlist = new ArrayList<>();
    ArrayList<String> umrnlistlumpsum = new ArrayList<>();
    ArrayList<ClientFolioResponse.ResponseListObjectBean> amcFolioSchemes = new ArrayList<>();
    private List<ClientIINResponse.ResponseObjectBean.IinDataBean> clientIINResponseNonARList = new ArrayList<>();


    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getClientPartyCode() {
        return clientPartyCode;
    }

    public void setClientPartyCode(String clientPartyCode) {
        this.clientPartyCode = clientPartyCode;
    }

    public String getRMCode() {
        return rmCode;
    }

    public void setRMCode(String rmCode) {
        this.rmCode = rmCode;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPanNo() {
        return panNo;
    }

    public void setPanNo(String panNo) {
        this.panNo = panNo;
    }

    public String getIinNo() {
        return iinNo;
    }

    public void setIinNo(String iinNo) {
        this.iinNo = iinNo;
    }

    /**
     * Reads the partyid preference on each call; the field set by setOwnerPartyId is not read
     * here. A stored Integer 42 gives "42", an absent value gives "", and an exception thrown by
     * preferences is logged and gives null.
     */
    public String getOwnerPartyId() {
        try {
            if (MFSharedPreferences.getObject("partyid") != null) {
                return String.valueOf(MFSharedPreferences.getObject("partyid"));
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLog.e(TAG, "getOwnerPartyId: ", e);
            return null;
        }
    }

    public void setOwnerPartyId(String ownerPartyId) {
        this.ownerPartyId = ownerPartyId;
    }

    /**
     * Returns the raw string given to setContactHasIin, or null if it was never set.
     */
    public String isContactHasIin() {
        return contactHasIin;
    }

    public void setContactHasIin(String contactHasIin) {
        this.contactHasIin = contactHasIin;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    public Integer getPartyId() {
        return partyId;
    }

    public void setPartyId(Integer partyId) {
        this.partyId = partyId;
    }

    public String getStrClientName() {
        return strClientName;
    }

    public void setStrClientName(String strClientName) {
        this.strClientName = strClientName;
    }

    public String getStrClientLastNameWithSalutaion() {
        return strClientLastNameWithSalutaion;
    }

    public void setStrClientLastNameWithSalutaion(String strClientLastNameWithSalutaion) {
        this.strClientLastNameWithSalutaion = strClientLastNameWithSalutaion;
    }

    /**
     * Reads ANDROID_ID through the static context on each call and caches it in deviceId. onCreate
     * must already have set the context.
     */
    public String getAndroidId() {
        deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId;
    }

    /**
     * Behaves like getOwnerPartyId but for the contactid key: "" when absent, the stored value as
     * text otherwise, and null when preferences throw.
     */
    public String getContactId() {
        try {
            if (MFSharedPreferences.getObject("contactid") != null) {
                return String.valueOf(MFSharedPreferences.getObject("contactid"));
            } else {
                return "";
            }
        } catch (Exception e) {
            AppLog.e(TAG, "getContactId: ", e);
            return null;
        }
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getClientMFCode() {
        return clientMFCode;
    }

    public void setClientMFCode(String clientMFCode) {
        this.clientMFCode = clientMFCode;
    }

    /**
     * Application context stored by onCreate; null before onCreate runs.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public String getResolution() {
        return resolution;
    }

    /**
     * Writes the static resolution field, so every instance reports the same bucket.
     */
    @Override
    public void setResolution(String resolution) {
        MFApplication.resolution = resolution;
    }

    public PortFolioResponse getPortFolioResponse() {
        return portFolioResponse;
    }

    public void setPortFolioResponse(PortFolioResponse portFolioResponse) {
        this.portFolioResponse = portFolioResponse;
    }

    public void setMfDesktopHolding(MfDesktopHolding mfDesktopHolding) {
        this.mfDesktopHolding = mfDesktopHolding;
    }

    public TransactionHistoryResponse getTransactionHistoryResponse() {
        return transactionHistoryResponse;
    }

    public void setTransactionHistoryResponse(TransactionHistoryResponse transactionHistoryResponse) {
        this.transactionHistoryResponse = transactionHistoryResponse;
    }

    public ClientIINResponse getClientIINResponse() {
        return clientIINResponse;
    }

    /**
     * Stores the response and, when it is not null, rebuilds the non-AR list from scratch. Passing
     * null keeps the old response's non-AR list in place.
     */
    public void setClientIINResponse(ClientIINResponse clientIINResponse) {
        this.clientIINResponse = clientIINResponse;
        if (clientIINResponse != null) {
            clientIINResponseNonARList.clear();
            // A non-null response must carry a non-null response object and IIN list. Example: IIN
            // entries whose non-AR flags are 0, 1 and 0 leave entries 0 and 2 in the non-AR list.
            for (int i = 0; i < clientIINResponse.getResponseObject().getIinData().size(); i++) {
                if (clientIINResponse.getResponseObject().getIinData().get(i).getIsNonAr() == 0) {
                    setClientIINResponseNonAR(clientIINResponse.getResponseObject().getIinData().get(i));
                }
            }
        }
    }

    /**
     * Unboxes the Boolean field, which starts as false.
     */
    public boolean getiInAchFatcaResponse() {
        return iInAchFatcaResponse;
    }

    public void setiInAchFatcaResponse(boolean iInAchFatcaResponse) {
        this.iInAchFatcaResponse = iInAchFatcaResponse;
    }

    public List<ClientIINResponse.ResponseObjectBean.IinDataBean> getClientIINResponseNonAR() {
        return clientIINResponseNonARList;
    }

    /**
     * Appends rather than replaces, so a direct call adds to whatever the last
     * setClientIINResponse rebuild left.
     */
    public void setClientIINResponseNonAR(ClientIINResponse.ResponseObjectBean.IinDataBean clientIINResponseNonAR) {
        this.clientIINResponseNonARList.add(clientIINResponseNonAR);
    }

    public ClientFolioResponse getClientFolioResponse() {
        return clientFolioResponse;
    }

    public void setClientFolioResponse(ClientFolioResponse clientFolioResponse) {
        this.clientFolioResponse = clientFolioResponse;
    }

    public ClientAmcResponse getClientAmcResponse() {
        return clientAmcResponse;
    }

    public void setClientAmcResponse(ClientAmcResponse clientAmcResponse) {
        this.clientAmcResponse = clientAmcResponse;
    }

    public ClientSchemeResponse getClientSchemeResponse() {
        return clientSchemeResponse;
    }

    public void setClientSchemeResponse(ClientSchemeResponse clientSchemeResponse) {
        this.clientSchemeResponse = clientSchemeResponse;
    }

    /**
     * Makes sure the database exists and can be opened at start-up, then releases it. Each failure
     * is printed and does not stop onCreate.
     */
    private void initDatabase() {
        try {
            DatabaseManager.getInstance(getApplicationContext()).createDataBase();
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opening is attempted even when creation failed. Only java.sql.SQLException is caught
        // here, so any other exception propagates out of onCreate and skips the close below.
        try {
            DatabaseManager.getInstance(getApplicationContext()).openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        // Closing right away means the start-up sequence leaves no open handle behind.
        DatabaseManager.getInstance(getApplicationContext()).close();
    }

    /**
     * Picks a density bucket name from densityDpi and stores it through setResolution. It also
     * fills the static density and the metrics field.
     */
    private void getAppResolution() {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        // Truncated to int: a density of 2.625 becomes 2, and 1.5 becomes 1.
        density = (int) context.getResources().getDisplayMetrics().density;
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        // densityDpi 240 maps to hdpi, 320 to xhdpi, 420 and 480 to xxhdpi, and 560 to xxxhdpi.
        // Every other value, including 160 and 640, falls through to the default xxhdpi.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                resolution = "hdpi";
                setResolution(resolution);
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                resolution = "xhdpi";
                setResolution(resolution);
                break;

            case DisplayMetrics.DENSITY_420:
                resolution = "xxhdpi";
                setResolution(resolution);
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
                resolution = "xxhdpi";
                setResolution(resolution);
                break;

            case DisplayMetrics.DENSITY_560:
                resolution = "xxxhdpi";
                setResolution(resolution);
                break;
            default:
                resolution = "xxhdpi";
                setResolution(resolution);
        }
    }

    /**
     * Builds a spinner list with "Select IIN No." at position 0, so spinner position p matches
     * non-AR list index p-1. A new list is built on each call and kept in iinlistNonAR.
     */
    public ArrayList<String> getIINListNonAR() {
        iinlistNonAR = new ArrayList<>();
        iinlistNonAR.add("Select IIN No.");
        if (getClientIINResponseNonAR().size() > 0) {
            for (int i = 0; i < getClientIINResponseNonAR().size(); i++) {
                if (getClientIINResponseNonAR().get(i).getIsNonAr() == 0) {
                    iinlistNonAR.add(getClientIINResponseNonAR().get(i).getIin());
                }
            }
        }
        return iinlistNonAR;
    }

    /**
     * Same layout as getIINListNonAR but covers every IIN in the stored response. When a response
     * is stored, it must carry a non-null response object.
     */
    public ArrayList<String> getIINList() {
        iinlist = new ArrayList<>();
        iinlist.add("Select IIN No.");
        if (getInstance().getClientIINResponse() != null && getInstance().getClientIINResponse().getResponseObject().getIinData().size() > 0) {
            for (int i = 0; i < getInstance().getClientIINResponse().getResponseObject().getIinData().size(); i++) {
                iinlist.add(getInstance().getClientIINResponse().getResponseObject().getIinData().get(i).getIin());
            }
        }
        return iinlist;
    }

    /**
     * iin_index indexes the non-AR list directly, with no placeholder offset. Each mandate
     * contributes its UMRN, or its unique reference when the UMRN is "0": UMRNs "0" and "U7" with
     * references "R1" and "R2" give R1, U7. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<String> getUMRNListNonAR(int iin_index) {
        umrnlist = new ArrayList<>();
        if (getInstance().getClientIINResponseNonAR().size() > 0 && getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().size() > 0) {
            for (int j = 0; j < getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().size(); j++) {
                if (!getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().get(j).getUmrnNo().equalsIgnoreCase("0")) {
                    umrnlist.add(getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().get(j).getUmrnNo());
                } else {
                    umrnlist.add(getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().get(j).getUniqueRefNo());
                }
            }
        }
        return umrnlist;
    }

    /**
     * Keeps only mandates with a real UMRN and records each kept mandate's original index, as
     * text, in the static umrnPosition at the same position. UMRNs "0", "U1" and "U2" give U1, U2
     * with positions "1", "2". Each call replaces umrnPosition, and getUMRNListLumpsum replaces it
     * too, so the most recent call decides its contents.
     */
    public ArrayList<String> getUMRNListLumpsumNonAR(int iin_index) {
        umrnlistlumpsum = new ArrayList<>();
        umrnPosition = new ArrayList<>();
        if (getInstance().getClientIINResponseNonAR() != null && getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().size() > 0) {
            for (int j = 0; j < getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().size(); j++) {
                if (!getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().get(j).getUmrnNo().equalsIgnoreCase("0")) {
                    umrnlistlumpsum.add(getInstance().getClientIINResponseNonAR().get(iin_index).getAchMandateData().get(j).getUmrnNo());
                    umrnPosition.add("" + j);
                }
            }
        }
        return umrnlistlumpsum;
    }

    /**
     * Collects the folio numbers of the client's folio rows whose IIN equals iininno, in response
     * order. An absent response gives an empty list.
     */
    public ArrayList<String> getFoliono(int iininno) {
        ArrayList<String> foliolist = new ArrayList<>();
        if (getInstance().getClientFolioResponse() != null) {
            for (int i = 0; i < getInstance().getClientFolioResponse().getResponseListObject().size(); i++) {
                if (getInstance().getClientFolioResponse().getResponseListObject().get(i).getIin() == iininno) {
                    foliolist.add(getInstance().getClientFolioResponse().getResponseListObject().get(i).getFolioNo());
                }
            }
        }
        return foliolist;
    }


    /**
     * Walks the same rows in the same order as getFoliono with the same filter, so index i here
     * belongs to the same folio row as index i there; getAMCListInvestMore relies on this. The
     * local amclist hides the field of the same name.
     */
    public ArrayList<String> getAmccodes(int iininno) {
        ArrayList<String> amclist = new ArrayList<>();
        if (getInstance().getClientFolioResponse() != null) {
            for (int i = 0; i < getInstance().getClientFolioResponse().getResponseListObject().size(); i++) {
                if (getInstance().getClientFolioResponse().getResponseListObject().get(i).getIin() == iininno) {
                    amclist.add(getInstance().getClientFolioResponse().getResponseListObject().get(i).getAmcCode());
                }
            }
        }
        return amclist;
    }


    /**
     * Refills the three parallel fields amclist, amcCodelist and amcOfferDocumentList, with
     * placeholder entries at index 0, so a spinner position indexes all three alike. The returned
     * list is the field itself, cleared and refilled on every call. With isCallFrom false, every
     * AMC in the response is listed, deduplicated by name.
     */
    public ArrayList<String> getAMCList(boolean isCallFrom, int iin) {
        amclist.clear();
        amcCodelist.clear();
        amcOfferDocumentList.clear();
        amclist.add("Select AMC");
        amcCodelist.add("");
        amcOfferDocumentList.add("");
        if (getInstance().getClientAmcResponse() != null) {
            if (isCallFrom) {
                // Filtered mode lists only AMCs that appear in the client's folios for this IIN.
                // Example: folio codes K, H, K and AMC rows K named Alpha and H named Beta give
                // Select AMC, Alpha, Beta.
                ArrayList<String> amcCodeListFiltered = getAmccodes(iin);
                for (int i = 0; i < amcCodeListFiltered.size(); i++) {
                    for (int j = 0; j < getInstance().getClientAmcResponse().getResponseListObject().size(); j++) {
                        // The inner loop breaks only after an add. When the name is already
                        // listed, the scan continues through later rows that have the same code.
                        if (amcCodeListFiltered.get(i).equalsIgnoreCase(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode())) {
                            if (!amclist.contains(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName())) {
                                amclist.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName());
                                amcCodelist.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode());
                                amcOfferDocumentList.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getOfferDocumentURL());
                                break;
                            }
                        }
                    }
                }
            } else {
                for (int j = 0; j < getInstance().getClientAmcResponse().getResponseListObject().size(); j++) {
                    if (!amclist.contains(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName())) {
                        amclist.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName());
                        amcCodelist.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode());
                        amcOfferDocumentList.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getOfferDocumentURL());
                    }
                }
            }

        }
        return amclist;
    }


    /**
     * Fills its own parallel lists, so results from getAMCList are not disturbed. The lumpsum
     * filtered branch lists one entry per folio. The SIP filtered branch and the unfiltered branch
     * behave like getAMCList.
     */
    public ArrayList<String> getAMCListInvestMore(boolean isCallFrom, boolean isLumpsum, int iin) {
        amclistinvest.clear();
        amcCodelistinvest.clear();
        amcOfferDocumentListInvest.clear();
        amclistinvest.add("Select AMC");
        amcCodelistinvest.add("");
        amcOfferDocumentListInvest.add("");
        if (getInstance().getClientAmcResponse() != null) {
            if (isCallFrom && isLumpsum) {
                ArrayList<String> amcCodeListFiltered = getAmccodes(iin);
                ArrayList<String> foliolist = getFoliono(iin);
                List<ClientAmcResponse.ResponseListObjectBean> amcRows = getInstance().getClientAmcResponse().getResponseListObject();
                for (int i = 0; i < amcCodeListFiltered.size(); i++) {
                    for (int j = 0; j < amcRows.size(); j++) {
                        if (amcCodeListFiltered.get(i).equalsIgnoreCase(amcRows.get(j).getAmcCode())) {
                            // The label pairs folio i with its AMC name, relying on getAmccodes
                            // and getFoliono sharing indices. Deduplication is by the combined
                            // label, so folios F1 and F2 both under AMC K named Alpha give
                            // F1/Alpha and F2/Alpha, with code K listed twice.
                            if (!amclistinvest.contains(foliolist.get(i) + "/" + amcRows.get(j).getAmcName())) {
                                amclistinvest.add(foliolist.get(i) + "/" + amcRows.get(j).getAmcName());
                                amcCodelistinvest.add(amcRows.get(j).getAmcCode());
                                amcOfferDocumentListInvest.add(amcRows.get(j).getOfferDocumentURL());
                                break;
                            }
                        }
                    }
                }
            } else if (isCallFrom && !isLumpsum) {
                ArrayList<String> amcCodeListFiltered = getAmccodes(iin);
                for (int i = 0; i < amcCodeListFiltered.size(); i++) {
                    for (int j = 0; j < getInstance().getClientAmcResponse().getResponseListObject().size(); j++) {
                        if (amcCodeListFiltered.get(i).equalsIgnoreCase(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode())) {
                            if (!amclistinvest.contains(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName())) {
                                amclistinvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName());
                                amcCodelistinvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode());
                                amcOfferDocumentListInvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getOfferDocumentURL());
                                break;
                            }
                        }
                    }
                }
            } else {
                for (int j = 0; j < getInstance().getClientAmcResponse().getResponseListObject().size(); j++) {
                    if (!amclistinvest.contains(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName())) {
                        amclistinvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcName());
                        amcCodelistinvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getAmcCode());
                        amcOfferDocumentListInvest.add(getInstance().getClientAmcResponse().getResponseListObject().get(j).getOfferDocumentURL());
                    }
                }
            }
        }
        return amclistinvest;
    }

    /**
     * Returns the folio rows matching both the AMC code (compared ignoring case) and the IIN. When
     * no folio data is stored, the result of the previous call is returned unchanged, or an empty
     * list if there was none.
     */
    public ArrayList<ClientFolioResponse.ResponseListObjectBean> getFolioSchemes(String amcCode,int iin) {
        if (clientFolioResponse != null && clientFolioResponse.getResponseListObject().size() > 0) {
            // Works on a copy so the stored response keeps all its rows.
            List<ClientFolioResponse.ResponseListObjectBean> temp = new ArrayList<>(getInstance().getClientFolioResponse().getResponseListObject());
            for (int i = 0; i < clientFolioResponse.getResponseListObject().size(); i++) {
                // Removal goes through List.remove(Object), which drops the first element equal to
                // the given row.
                if (!clientFolioResponse.getResponseListObject().get(i).getAmcCode().equalsIgnoreCase(amcCode)  ) {
                    temp.remove(clientFolioResponse.getResponseListObject().get(i));
                }
            }
            // Example: rows (K,101), (H,101), (K,202) with code K and IIN 101 become (K,101),
            // (K,202) after the first pass and (K,101) after this one.
            for (int j = 0; j < temp.size(); j++) {
                if (temp.get(j).getIin() != iin){
                    temp.remove(temp.get(j));
                    // stay on the same index, the next entry has shifted into it
                    j--;
                }
            }
            amcFolioSchemes = new ArrayList<>(temp);
        }
        return amcFolioSchemes;
    }


    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs after super.attachBaseContext and before onCreate, so classes in
        // secondary dex files can be loaded during start-up.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    /**
     * Same output as getUMRNListNonAR, but iin_index indexes the full IIN list. A client IIN
     * response must already be stored, because it is dereferenced without a null check.
     */
    public ArrayList<String> getUMRNList(int iin_index) {
        umrnlist = new ArrayList<>();
        if (getInstance().getClientIINResponse().getResponseObject() != null && getInstance().getClientIINResponse().getResponseObject().getIinData().size() > 0 && getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().size() > 0) {
            for (int j = 0; j < getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().size(); j++) {
                if (!getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().get(j).getUmrnNo().equalsIgnoreCase("0")) {
                    umrnlist.add(getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().get(j).getUmrnNo());
                } else {
                    umrnlist.add(getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().get(j).getUniqueRefNo());
                }
            }
        }
        return umrnlist;
    }

    /**
     * Lumpsum counterpart over the full IIN list. It rewrites the static umrnPosition the same way
     * as getUMRNListLumpsumNonAR.
     */
    public ArrayList<String> getUMRNListLumpsum(int iin_index) {
        umrnlistlumpsum = new ArrayList<>();
        umrnPosition = new ArrayList<>();
        if (getInstance().getClientIINResponse() != null && getInstance().getClientIINResponse().getResponseObject().getIinData() != null && getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().size() > 0) {
            for (int j = 0; j < getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().size(); j++) {
                if (!getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().get(j).getUmrnNo().equalsIgnoreCase("0")) {
                    umrnlistlumpsum.add(getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getAchMandateData().get(j).getUmrnNo());
                    umrnPosition.add("" + j);
                }
            }
        }
        return umrnlistlumpsum;
    }

    /**
     * Starts with "--Select--", then adds one "bank name-account number" entry per bank of the
     * chosen IIN. The bank name is trimmed: " Bank A " with account 1234 gives "Bank A-1234".
     */
    public ArrayList<String> getBankList(int iin_index) {
        banklist = new ArrayList<>();
        banklist.add("--Select--");
        if (getInstance().getClientIINResponse().getResponseObject() != null && getInstance().getClientIINResponse().getResponseObject().getIinData().size() > 0) {
            for (int j = 0; j < getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getBankDatas().size(); j++) {
                String addbank = getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getBankDatas().get(j).getBankName().trim() + "-" + getInstance().getClientIINResponse().getResponseObject().getIinData().get(iin_index).getBankDatas().get(j).getAccountNo();
                banklist.add(addbank);
            }
        }
        return banklist;
    }

    public boolean isAppBackground() {
        return isAppBackground;
    }

    public void setIsAppBackground(boolean isAppBackground) {
        this.isAppBackground = isAppBackground;
    }

    /**
     * Drops the static reference; the next getInstance call constructs a fresh object without any
     * of the cached responses or lists.
     */
    public static void clearInstance() {
        try {
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates the shared object with new when none exists. There is no synchronisation, so
     * the null check and the assignment are not atomic across threads.
     */
    public static MFApplication getInstance() {
        if (instance == null) {
            instance = new MFApplication();
        }
        return instance;
    }

    /**
     * Created on first use from the static context, so onCreate must have run before the first
     * call.
     */
    public LocalBroadcastManager getBroadcastManager() {
        if (mLocalBroadcastManager == null) {
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        }
        return mLocalBroadcastManager;
    }


    /**
     * The token is static, so every instance reads and writes the same value.
     */
    public String getStrToken() {
        return strToken;
    }

    public void setStrToken(String strToken) {
        MFApplication.strToken = strToken;
    }

    /**
     * Finds entries whose key is BASIC_PATH, ignoring case, and saves each value under "baseurl".
     * When several entries match, the last one wins. A null response or no match leaves
     * preferences untouched.
     */
    public void setTermsAndConditionResponse(TermsAndConditionResponse termsAndConditionResponse) {
        String url = "";
        if (termsAndConditionResponse != null) {
            for (int i = 0; i < termsAndConditionResponse.getResponseListObject().size(); i++) {
                if (termsAndConditionResponse.getResponseListObject().get(i).getKey().equalsIgnoreCase("BASIC_PATH")) {
                    url = termsAndConditionResponse.getResponseListObject().get(i).getValue();
                    try {
                        MFSharedPreferences.putObject("baseurl", url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    public Integer getSessionUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setFamilyDataResponse(FamilyDataResponse familyDataResponse) {
        MFApplication.familyDataResponse = familyDataResponse;
    }

    public FamilyDataResponse getFamilyDataResponse() {
        return familyDataResponse;
    }

    /**
     * Returns an empty list when no family data is stored, with no placeholder. Otherwise it
     * returns "Select" followed by each member's name.
     */
    public static List<String> getFamilyMembers(){
        List<String> familyMembers = new ArrayList<>();
        if (familyDataResponse == null || familyDataResponse.getResponseListObject() == null) {
            return familyMembers;
        }
        familyMembers.add("Select");
        for (FamilyDataResponse.ResponseListObjectBean fmrl : familyDataResponse.getResponseListObject()) {
            familyMembers.add(fmrl.getName());
        }
        // The size counts "Select", so "ALL" is added only for two or more members. One member
        // gives Select, A; two members give Select, A, B, ALL.
        if (familyMembers.size() > 2) {
            familyMembers.add("ALL");
        }
        return familyMembers;
    }

    GetIinDetailResponse getIinDetailResponse;

    public GetIinDetailResponse getGetIinDetailMainResponse() {
        return getIinDetailMainResponse;
    }

    public void setGetIinDetailMainResponse(GetIinDetailResponse iinDetailMainResponse) {
        this.getIinDetailMainResponse = iinDetailMainResponse;
    }

    public void setSortedFamilyData(List<PortFolioResponse.PayloadBean.ClientFaimlyHoldingWiseBean> sortedFamilyData) {
        this.sortedFamilyData = sortedFamilyData;
    }

    List<PortFolioResponse.PayloadBean.ClientFaimlyHoldingWiseBean> sortedFamilyData;

    public List<PortFolioResponse.PayloadBean.ClientFaimlyHoldingWiseBean> getSortedFamilyData() {
        return sortedFamilyData;
    }

    public GetIinDetailResponse getGetIinDetailResponse() {
        return getIinDetailResponse;
    }

    public void setGetIinDetailResponse(GetIinDetailResponse getIinDetailResponse) {
        this.getIinDetailResponse = getIinDetailResponse;
    }
    ProfileResponse profileResponse;
    public ProfileResponse getProfileResponse() {
        return profileResponse;
    }
    public void setProfileResponse(ProfileResponse profileResponse) {
        this.profileResponse = profileResponse;
    }


    IInAchFatcaResponse iinfatcaResponse;

    public IInAchFatcaResponse getIinfatcaResponse() {
        return iinfatcaResponse;
    }

    public void setIinfatcaResponse(IInAchFatcaResponse iinfatcaResponse) {
        this.iinfatcaResponse = iinfatcaResponse;
    }


    public Call<List<KuberTokenResponse>> kuberTokenResponseCall;

    /**
     * Schedules apiRefreshTokenCall to run first after 2 seconds and then at a fixed rate on the
     * shared scheduler. Each call adds another periodic task, so calling it twice without shutting
     * the scheduler down doubles the refreshes.
     */
    public void getToken(final Activity activity) {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        // The task keeps a reference to the activity passed in for as long as the schedule runs.
        final Runnable refreshTask = new Runnable() {
            public void run() {
                apiRefreshTokenCall(activity);
            }
        };

        try {
            // refresh the access token every ten minutes
            scheduler.scheduleAtFixedRate(refreshTask, 2, 10 * 60, TimeUnit.SECONDS);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The refresh token and contact id come from preferences and the device id from getAndroidId.
     */
    public static void apiRefreshTokenCall(Activity activity) {
        try {
            JavaApiManager.getApiInstance().getRefreshToken(Constant.MERCHANTID, Constant.MACID, MFApplication.getInstance().getAndroidId(), Constant.CONTENT_TYPE, (String) MFSharedPreferences.getObject("refreshToken"), String.valueOf(MFSharedPreferences.getObject("contactid"))).enqueue(new Callback<RefreshTokenResponse>() {
                @Override
                public void onResponse(Call<RefreshTokenResponse> call, Response<RefreshTokenResponse> response) {
                    int statusCode = response.code();
                    RefreshTokenResponse refreshTokenResponse = response.body();
                    // Only a 200 response whose status equals Success (ignoring case) updates the
                    // stored accessToken, saved as String.valueOf of the response object. Any
                    // other response is dropped silently.
                    if (statusCode == 200) {
                        if (refreshTokenResponse != null && refreshTokenResponse.getStatus() != null && refreshTokenResponse.getStatus().equalsIgnoreCase("Success")) {
                            try {
                                MFSharedPreferences.putObject("accessToken", String.valueOf(refreshTokenResponse.getResponseObject()));
                                AppLog.i("getApiToken:::" + refreshTokenResponse.getResponseObject());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // Failures are not reported. When the call comes from getToken, the next
                    // scheduled run tries again.
                    call.isCanceled();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Does nothing, and never calls the listener, when Utils.isNetworkAvailable reports no
     * network. Otherwise it keeps the request in kuberTokenResponseCall and reports the result
     * through the listener with the message KuberTokenSuccess.
     */
    public void apiCallKuberToken(final OnTaskCompletionListener taskCompletionListener,String clientCode) {
        try {
                if (Utils.isNetworkAvailable()) {
                    HashMap<String, String> params = new HashMap<>();
                    // Concatenation turns a null clientCode into the text "null" rather than
                    // failing.
                    params.put("ClientID", "" + clientCode);
                    params.put("BusinessID", "aritnewmf");
                    kuberTokenResponseCall = KuberApiManager.getApiInstance().getkuberToken("application/json", params);
                    kuberTokenResponseCall.enqueue(new Callback<List<KuberTokenResponse>>() {
                        @Override
                        public void onResponse(Call<List<KuberTokenResponse>> call, Response<List<KuberTokenResponse>> response) {
                            int statusCode = response.code();
                            List<KuberTokenResponse> kuberTokenResponse = response.body();
                            // An empty token string counts as no token. The token is saved before
                            // the listener runs, so the listener can read it from preferences; every
                            // other outcome reports a failure, so the listener can close its dialog.
                            if (statusCode == 200 && kuberTokenResponse != null && !kuberTokenResponse.isEmpty() && !kuberTokenResponse.get(0).getAccess_Token().equalsIgnoreCase("")) {
                                try {
                                    MFSharedPreferences.putObject("Access_Token", kuberTokenResponse.get(0).getAccess_Token());
                                    taskCompletionListener.taskComplete(true, "KuberTokenSuccess", kuberTokenResponse);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppLog.i("No Kuber Token");
                                taskCompletionListener.taskComplete(false, "KuberTokenSuccess", null);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<KuberTokenResponse>> call, Throwable t) {
                            AppLog.i("Failure Token: " + t.getMessage());
                            taskCompletionListener.taskComplete(false, "KuberTokenSuccess", null);
                        }
                    });
                }
        } catch (Exception e) {
            AppLog.e(TAG, "apiKuberToken: ", e);
        }
    }
    /**
     * Does nothing when no party code is stored. The listener is called only when the account was
     * not modified after login and isFromButtonClickOrResume is true. The logout path, the resume
     * path and every failure leave the listener uncalled.
     */
    public void apiCallForceLogout(final OnTaskCompletionListener taskCompletionListener,boolean isFromButtonClickOrResume,Activity activity) {
        AppLog.i("===isFromButtonClickOrResume: " +isFromButtonClickOrResume);
        try {
            // String.valueOf turns a missing preference into the text "null", which the next check
            // rejects.
            String clientCode = String.valueOf(MFSharedPreferences.getString("partycode"));
            if (!clientCode.equalsIgnoreCase("null")) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ClientCode", clientCode);
                forcefulLogoutResponseCall = KuberApiManager.getApiInstance().getModifiedTime(params);
                forcefulLogoutResponseCall.enqueue(new Callback<ForcefulLogoutResponse>() {
                    @Override
                    public void onResponse(Call<ForcefulLogoutResponse> call, Response<ForcefulLogoutResponse> response) {
                        try {
                            int statusCode = response.code();
                            ForcefulLogoutResponse forcefulLogoutResponse = response.body();
                            if (statusCode == 200) {
                                // A 200 response with an empty body throws a NullPointerException
                                // here, which is caught below, so nothing further happens.
                                String modifiedTime = forcefulLogoutResponse.getModifidedOn();
                                AppLog.i("===Modified Time: " +modifiedTime);
                                String loginTime = String.valueOf(MFSharedPreferences.getObject("loginDateTime"));
                                AppLog.i("===Login Date Time: " +loginTime);
                                // Both times must follow this pattern. A ParseException from
                                // either one is caught below and skips the comparison.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date d1 = sdf.parse(modifiedTime);
                                Date d2 = sdf.parse(loginTime);
                                AppLog.i("===D1: " +d1+ "===D2: " +d2);
                                // account modified after this login: force the user out
                                if (d1.compareTo(d2) > 0) {
                                    AppLog.i(modifiedTime + " is greater than " + loginTime);
                                    doLogout(activity);
                                } else {
                                    AppLog.i(modifiedTime + " is smaller than " + loginTime);
                                    if (isFromButtonClickOrResume) {
                                        taskCompletionListener.taskComplete(true, "isButtonClick", forcefulLogoutResponse);
                                    }else {
                                        AppLog.i("===OnResume");
                                    }
                                }

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Call<ForcefulLogoutResponse> call, Throwable t) {
                        AppLog.i("Failure Time: " + t.getMessage());
                    }
                });
            } else {
                AppLog.i("===No Client Code");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Does nothing for a null activity. Otherwise it shows the password-changed dialog and, when
     * the user taps it, reports the logout to the server before clearing local state.
     */
    public static void doLogout(Activity activity) {
        if (activity != null) {
            Utils.showValidDialog(activity, "It seems your password has been changed, Please re-login to the app.", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logoutOrRevisit("logout", new OnTaskCompletionListener() {
                        @Override
                        public void taskComplete(boolean isSuccessful, String message, Object object) {
                            if (isSuccessful) {
                                // Handler() binds to the thread that runs this listener. Retrofit
                                // delivers callbacks on the Android main thread, so the clean-up
                                // runs there two seconds later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Local data is wiped and preferences cleared before
                                        // LoginActivity starts, so the login screen begins without
                                        // the old session. Finishing the current activity removes
                                        // it from the back stack.
                                        DatabaseManager.getInstance(activity).deletedata();
                                        MFSharedPreferences.clearObject("chartClick");
                                        MFSharedPreferences.clear();
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        activity.startActivity(intent);
                                        activity.finish();
                                        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    }
                                }, 2000);
                            } else {
                                // A failure with a reason code shows that code; an empty message
                                // shows the default reload text.
                                if (message==null || message.equalsIgnoreCase(""))
                                    Utils.showAToast(activity, getContext().getString(R.string.msg_reaload_dashboard));
                                else
                                    Utils.showAToast(activity, message);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the rmCode and party code preferences, the contact id, the flag and the app version to
     * the server. It reports true only when the status equals success, ignoring case. On failure
     * it passes the server's reason code as the message when there is one, and "" otherwise.
     */
    public static void logoutOrRevisit(String type, final OnTaskCompletionListener taskCompletionListener) {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("rmCode", String.valueOf(MFSharedPreferences.getString("rmCode")));
            params.put("userName", String.valueOf(MFSharedPreferences.getString("partycode")));
            // Uses the static instance directly; if getInstance has never been called, the
            // NullPointerException is caught below and the listener is never called.
            params.put("contactId", instance.getContactId());
            params.put("flag", type);
            params.put("appVersion", Utils.getVersionName(getContext()));
            JavaApiManager.setupRestClientForCommonHeader(getContext()).isLogoutOrRevisit(params).enqueue(new Callback<BaseResponse<Object, Object>>() {
                @Override
                public void onResponse(Call<BaseResponse<Object, Object>> call, Response<BaseResponse<Object, Object>> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            taskCompletionListener.taskComplete(true, "", null);
                        } else if (!response.body().getStatus().equalsIgnoreCase("success") && response.body().getReasonCode() != null && !response.body().getReasonCode().equalsIgnoreCase("")) {
                            taskCompletionListener.taskComplete(false, response.body().getReasonCode(), null);
                        } else {
                            taskCompletionListener.taskComplete(false, "", null);
                        }
                    } else {
                        taskCompletionListener.taskComplete(false, "", null);
                    }
                }

                // A network failure leaves the listener uncalled, so doLogout neither logs out nor
                // shows a toast.
                @Override
                public void onFailure(Call<BaseResponse<Object, Object>> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports success immediately with a null message and object, without any network call or use
     * of clientCode.
     */
    public void kuberApiValidation(String clientCode, OnTaskCompletionListener taskCompletionListener) {
        taskCompletionListener.taskComplete(true, null, null);
    }


    public void initAnalytics() {

    }

}
