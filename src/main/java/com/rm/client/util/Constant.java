/*
 * Holds the app-wide string keys, labels, messages, date patterns, short codes and small numbers
 * that other classes read by name, plus serverUrl, which can redirect a service URL to another
 * server through the rm.server system property. Every field except RESOLUTIONTYPE and
 * MAXCHARCOUNTFORMORELESS is static final and set from a literal. The compiler copies those values
 * into each class that uses them, so changing one means rebuilding its users. The two non-final
 * fields are process-wide state that any class can reassign.
 */
package com.rm.client.util;

/**
 * Constant implementation class for this app
 */
public class Constant {


    /**
     * Starts empty and is not final, so any class can reassign it. Every reader then sees the
     * latest write for the rest of the process, which makes the order of writes and reads matter.
     */
    public static String RESOLUTIONTYPE = "";

    public static final String CONTENT_TYPE = "application/json";
    public static final String GETTOKEN = "getToken";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String REFRESH_TOKEN = "refreshToken";
    public static final String KUBER_ACCESS_TOKEN = "Access_Token";
    public static final String KUBER_ACCESS_TOKEN_MFCODE = "Access_Token_mfcode";
    public static final String KUBER_ARMF_CLIENT_API_VERSION = "ARMFClientAPI_ver2.1";


    public static final String TODAYDATE = "todayDate";

    // Last Update Time
    public static final String KUBERAUMDATALASTUPDATE = "KuberAumDataLastUpdateTime";
    /**
     * The string spells the word differently from the constant name. Callers get the string
     * exactly as written, so editing it changes the value they use while the name stays the same.
     */
    public static final String KUBERINDIVIDUALASSETSLASTUPDATE = "KuberInvidualAssetLastUpdateTime";
    public static final String KUBERFAMILYHOLDINGWISELASTUPDATE = "KuberFamilyHoldingWiseLastUpdateTime";
    public static final String KUBERFAMILYASSETSWISELASTUPDATE = "KuberFamilyAssetWiseLastUpdateTime";
    public static final String KUBER_TOKEN = "KuberTokenSuccess";
    public static final String CLIENT_CODE = "ClientCode";
    public static final String SELECT = "--Select--";

    public static final String INDIVIDUAL_ASSET = "IndiviualAssest";
    public static final String FAMILY_HOLDING = "FamilyHolding";
    public static final String FAMILY_ASSET = "FamilyAssest";
    public static final String AUM_DATA = "AUMData";

    public static final String BUTTONCLICK = "isButtonClick";
    public static final String RM_PARTY_ID = "rmPartyId";
    public static final String RM_CODE = "rmCode";
    public static final String USERNAME = "username";
    public static final String ASSET_TYPE= "AssetType";
    public static final String ISFILTERD = "isfilterd";
    public static final String FOLIO= "folio";
    public static final String MFCODE= "mfcode";
    public static final String FAMILY_CODE= "familyCode";
    public static final String SCHEME= "scheme";
    /**
     * Java date-pattern letters: MM is the month while mm would be minutes, HH is the 0-23 hour,
     * and MMM (used below) gives a short month name that depends on the locale.
     */
    public static final String DATE_FORMAT_KUBER_LAST_DATA_UPDATE = "yyyy-MM-dd HH:mm:ss";
    /**
     * Same string as MM_DD_YYYY_FORMAT further down. They are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String DF_MMddyyyy = "MM/dd/yyyy";
    public static final String DF_ddMMMyyyy = "dd-MMM-yyyy";

    public static final String GROUP= "group";
    public static final String TYPE= "type";


    public static final String USERID = "userId";
    /**
     * Boolean literals under names. Like the strings, they are constant expressions copied into
     * each caller at compile time.
     */
    public static final boolean TRUE = true;
    public static final boolean FALSE = false;


    public static final String LOGOUT_FLAG = "logout";



    public static final String CLIENT_ID = "ClientID";
    public static final String SWITCH = "Switch";
    public static final String LUMPSUM = "Lumpsum";
    public static final String STP = "STP";
    public static final String SWP = "SWP";
    public static final String STOP = "Stop";
    /**
     * The trailing space is part of the value, so BEARER + "abc" gives "bearer abc" with no extra
     * separator needed, and the prefix is lower case.
     */
    public static final String BEARER= "bearer ";
    public static final String CODE = "code";
    public static final String PARTYCODEDASHBOARD = "partycode";
    public static final String CODESTRING = "codestr";
    public static final String FAMILYSTRING = "familystring";
    public static final String GROUPSTRING = "groupstring";
    public static final String ASSETTYPE = "assettype";
    public static final String NOTIFICATION_CHANNEL_NAME = "General";


    public static final String TOOL_BAR_SCREEN = "toolbarScreen";
    public final static String NOTIFICATION_CHANNEL_ID = "111";
    /**
     * A six-digit #RRGGBB hex colour string, not a parsed colour value.
     */
    public static final String COLOR_PRIMARY = "#ee8b0a";



    // Buy sell
    public static final String LOGIN_DATE_TIME = "loginDateTime";
    /**
     * These labels embed an HTML <br> tag. Rendered as HTML they break onto two lines, while plain
     * text shows the tag literally.
     */
    public static final String SWP_NO_AR = "SWP<br>(Non-AR)";
    public static final String SWITCH_NO_AR = "Switch<br>(Non-AR)";
    public static final String STP_NO_AR = "STP<br>(Non-AR)";
    public static final String SIP_NO_AR = "SIP<br>(Non-AR)";
    public static final String LUMPSUM_NO_AR = "Lumpsum<br>(Non-AR)";
    public static final String REDEEM_NO_AR = "Redemption<br>(Non-AR)";

    /**
     * STP_EXTG, SWP_EXTG and SWITCH_EXTG have the same strings as STP, SWP and SWITCH, and
     * REDEEM_EXTG equals REDEMPTION. Comparing a value with equals() therefore cannot tell these
     * pairs apart.
     */
    public static final String STP_EXTG = "STP" ;
    public static final String SWP_EXTG = "SWP" ;
    public static final String SWITCH_EXTG = "Switch" ;
    /**
     * The "$" is an ordinary character inside a Java string literal and needs no escaping here.
     */
    public static final String SIP_EXTG_ADD = "SIP<br>(Extg.- Addt$l)" ;
    public static final String LUMPSUM_EXTG_ADD = "Lumpsum<br>(Extg.- Addt$l)" ;

    public static final String SIP_EXTG_FRESH = "SIP<br>(Extg.- Fresh)" ;
    public static final String LUMPSUM_EXTG_FRESH = "Lumpsum<br>(Extg.- Fresh)" ;


    public static final String REDEEM_EXTG = "Redemption" ;

    public static final String REDEMPTION= "Redemption";
    public static final String LUMPSUM_NEW = "Lumpsum<br>(New)";
    public static final String SIP_NEW = "SIP<br>(New)";

    public static final String CLIENT_FLAG = "C";
    public static final String STP_TRANSACTION_TYPE_ENTER = "enter";
    public static final String STP_TRANSACTION_TYPE_EXISTING = "existing";

    public static final String MERCHANTID = "11004";
    public static final String DEVICE_TYPE = "91001";
    public static final String MACID = "00:0a:95:9d:68:16";
    public static final String BUID = "27827";
    public static final String EUIN = "E247912";

    /**
     * The number in this message is literal text and is not taken from TEN_VALUE. Changing one
     * does not change the other.
     */
    public static final String MAXIMUM_TEN_TRANSACTION = "Maximum of 10 transactions are allowed at a time for purchase.";
    public static final String UPDATE_TRAN_FIRST = "You need to update transaction first.";
    public static final String REVISIT_FLAG = "revisit";




    // Digi ACH
    public static final String BUSINESS_ID = "BusinessID";
    public static final String BUSINESS_ID_VALUE = "aritnewmf";

    /**
     * Short code strings. Y_CODE holds the same "Y" as YES_FLAG further down, so the two compare
     * equal.
     */
    public static final String D_CODE = "D";
    public static final String BZ_CODE = "BZ";
    public static final String WD_CODE = "WD";

    public static final String OW_CODE = "OW";
    public static final String TM_CODE = "TM";
    public static final String Q_CODE = "Q";
    public static final String OM_CODE = "OM";
    public static final String Y_CODE = "Y";
    public static final String H_CODE = "H";
    public static final String S_FLAG = "S";

    /**
     * Full English weekday names. These match what the EEEE pattern (DAY_PATTERN_EEEE) yields only
     * under an English locale.
     */
    public static final String MONDAY ="Monday";
    public static final String TUESDAY ="Tuesday";
    public static final String WEDNESDAY ="Wednesday";
    public static final String THURSDAY ="Thursday";
    public static final String FRIDAY ="Friday";

    public static final String SIP = "SIP";
    public static final String STPI = "STPI";

/**
 * Not final, unlike its neighbours: it starts at 150, any class can reassign it, and readers see
 * the latest value.
 */
public static int MAXCHARCOUNTFORMORELESS = 150;

    public static final String ADDED_SUCCSESS = "Scheme added successfully.";
    public static final String UPDATE_SUCCSESS = "Scheme updated successfully.";
    public static final String DELETE_SUCCSESS = "Scheme deleted successfully.";
    public static final String RESET_SUCCSESS = "Scheme reset successfully.";

    /**
     * Written in the day-month-year order with dashes that matches DD_MM_YYYY_FORMAT (dd-MM-yyyy),
     * so it parses only with that pattern and not with the slash or year-first ones.
     */
    public static final String END_DATE = "31-12-2099";
    public static final String PROD_DIGIKRA_URL_LINK = "portal.example/login";
    public static final String UAT_DIGIKRA_URL_LINK = "login?utm_source=armf";


    public static final String DO_YOU_WANT_TO_LEAVE_THIS_PAGE_MESSAGE = "If you have made any changes, it will be lost. Do you want to leave this page?";
    public static final String DO_YOU_WANT_TO_REST = "Do you want to reset?";
    public static final String IS_LOGIN = "is_login";
    public static final String TERMSANDCONDITION = "termsandcondition";

    public static final String WEEKLY_FREQ_02 = "02";
    public static final String WEEKLY_FREQ_03 = "03";
    public static final String WEEKLY_FREQ_04 = "04";
    public static final String WEEKLY_FREQ_05 = "05";
    public static final String WEEKLY_FREQ_06 = "06";
    /**
     * A separate literal, not built from the five constants above. Splitting it on "," gives "02",
     * "03", "04", "05" and "06" in that order, so editing one WEEKLY_FREQ value needs the same
     * edit here.
     */
    public static final String WEEKLY_FREQ_CODE = "02,03,04,05,06";


    public static final String SUCCESS = "Success";
    public static final String BASEURL = "baseurl";
    public static final String FREQ_MONTHLY = "Monthly";
    public static final String FREQ_QUARTERLY = "Quarterly";
    public static final String FREQ_HALF_YEARLY = "Half-Yearly";
    public static final String FREQ_YEARLY = "Yearly";
    public static final String FREQ_BUSINESS_DAYS = "Business Days";
    public static final String FREQ_DAILY = "Daily";
    public static final String FREQ_TWICE_A_MONTH = "Twice a Month";
    public static final String FREQ_WEEKLY = "Weekly";
    public static final String FREQ_SPECIFIC_DATES = "Specific dates";
    public static final String UNTIL_CANCELLED = "Until Cancelled";
    public static final String ACTIVE = "Active";
    public static final String SIP_ACTIVE = "SIP Active";
    public static final String STP_ACTIVE = "STP Active";
    public static final String SIP_STP_ACTIVE = "SIP & STP Active";
    public static final String UNAUTHORIZED = "Unauthorized";
    public static final String SELECT_DATE = "Select Date";
    public static final String EMPTY_STRING = "";
    public static final String clientName = "client_name";
    public static final String clientpanNo = "clientpanNo";
    public static final String contactID = "contactid";
    public static final String partyID = "partyid";
    public static final String CREATE_NEW_IIN_TITLE = "Create New IIN";
    public static final String MODIFY_IIN_DOCUMENT_TITLE = "Modify Status";
    public static final String UPLOAD_IIN_DOCUMENT_TITLE = "Upload IIN Document";
    public static final String UPLOAD_ACH_DOCUMENT_TITLE = "Upload ACH Document";
    public static final String NEW_KYC_TITLE = "New KYC";
    public static final String IIN_LINK = "iin.htm";
    public static final String SCREEN_ID = "screenId";
    public static final String IIN_SCREEN_ID = "iin";
    public static final String FATCA_REGISTRATION_TITLE = "FATCA Registration";
    public static final String FATCA_STATUS_TITLE = "FATCA Status";
    public static final String FATCA_SCREEN_ID = "fatca";
    public static final String FATCA_LINK = "fatcaForm.htm";
    public static final String ACH_REGISTRATION_TITLE = "ACH Registration";
    public static final String ACH_SCREEN_ID = "ach";
    public static final String ACHFORM_LINK = "achForm.htm";
    public static final String BANK_MAPPING_TITLE = "Bank Mapping";
    public static final String ADD_NEW_BANK_URL_LINK = "addBank.htm";

    /**
     * String forms of 1, 0, true and false, for comparison against text values. "true" is also
     * what Boolean.parseBoolean accepts, ignoring case.
     */
    public static final String STR_ONE = "1";
    public static final String STR_ZERO = "0";
    public static final String STR_TRUE = "true";
    public static final String STR_FALSE = "false";

    public static final String NO_FLAG = "N";
    public static final String YES_FLAG = "Y";
    public static final String IIN_FATCA_ACH_RESPONSE = "iinAchFatcaResponse";
    public static final String IS_CLIENT_IIN_ACTIVE = "isClientIinActive";
    public static final String POPUP_REASON = "Reason:";

    public static final String NAV_NOT_UPDATED = "Latest NAV not updated";


    public static final int ZERO_VALUE = 0;
    public static final int ONE_VALUE = 1;
    public static final int TEN_VALUE = 10;



   public static final int FIFTY_VALUE = 50;
    public static final int FIFTY_ONE_VALUE = 51;
    public static final int FIFTY_TWO_VALUE = 52;
    public static final int HUNDRED_INT = 100;

    public static final String DDMMYYYY_FORMAT = "dd/MM/yyyy";
    public static final String  YYYY_MM_DD_FORMAT = "yyyy-MM-dd";
    /**
     * Same string as DDMMYYYY_FORMAT above, kept as a separate constant.
     */
    public static final String DATE_PATTERN_DDMMYYYY = "dd/MM/yyyy";
    public static final String MM_DD_YYYY_FORMAT = "MM/dd/yyyy";
    public static final String DAY_PATTERN_EEEE = "EEEE";
    public static final String DD_MM_YYYY_FORMAT = "dd-MM-yyyy";

    /**
     * This is 200, not Android's Activity.RESULT_OK (-1), so a result code compared against one
     * will not match the other.
     */
    public static final int RESULT_OK = 200;

    /**
     * Same string as USERID above, so either name yields an identical value.
     */
    public static final String USER_ID = "userId";


    public static final String SCREEN_ID_NEW_KYC = "newKyc";
    public static final String SCREEN_ID_BANK_MAP = "iinBankMap" ;
    public static final String SCREEN_ID_FATCA_STATUS = "fatcaStatus";
    public static final String SCREEN_ID_IIN_UPLOAD = "iinUpload";
    public static final String SCREEN_ID_ACH_UPLOAD = "achUpload";
    public static final String SCREEN_ID_MODIFY_IIN = "modifyIIN";
    public static final String SCREEN_ID_CLIENT_FAQM = "clientfaqm";



    /**
     * Holds a whole name=value pair in one string, so it is compared or searched for as a unit
     * rather than as a separate key and value.
     */
    public static final String TO_CLOSE_DIALOG_BOX = "isClosedialog=true";
    public static final String ACH_MANDATE_RESPONSE = "achMandateResponse";



	public static final String EXTRA_MODEL_ASSETLIST="extra_model_assetlist";

    public static final String ClientUserId = "";

    public static final int FOURTY_FIVE_VALUE=45;

   public static final String FLAG = "flag";

    /**
     * The service URL to call. When the system property rm.server is set (e.g.
     * "http://127.0.0.1:8089", no trailing slash), it replaces the scheme and host of url and
     * the path is kept; otherwise url is returned as given.
     */
    public static String serverUrl(String url) {
        // The property is read on every call, so setting or clearing it at run time affects the
        // next call.
        String server = System.getProperty("rm.server");
        // An empty property counts as unset, and url comes back unchanged even when it is null.
        // Past this point a null url throws NullPointerException.
        if (server == null || server.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return server + (pathStart < 0 ? "" : url.substring(pathStart));
    }
}
