/*
 * Holds the SQLite table names, column names and CREATE TABLE statements for the client's local
 * cache. Each table stores a whole server response in a BLOB column; the asset list and the four
 * portfolio-master tables add TEXT columns next to it. Each statement is joined at class load from
 * the name constants above it, so renaming a constant changes the schema that gets created.
 */
package com.rm.client.dbmanger;

public class DatabaseConstants {
    /**
     * Constants marked public can be used from any package; those with no modifier are visible
     * only inside com.rm.client.dbmanger, which keeps the column names and DDL for this package's
     * own code.
     */
    public static final String RMDETAIL_RESPONSE_TABLE = "rm_detail_table";
    public static final String VALIDATION_RESPONSE_TABLE = "validation_detail_table";
    public static final String TABLE_PARTNER_DETAIL = "rm_detail";
    public static final String TABLE_PARTNER_CONTACTS = "partner_contacts";
    public static final String TABLE_PARTNER_PORTFOLIO_MASTER_AUM = "partner_portfolio_master_aum";
    public static final String TABLE_PARTNER_PORTFOLIO_MASTER_SIPLUMPSUM = "partner_portfolio_master_siplumpsum";

    public final static String TABLE_CLIENTPROFILE = "client_profile";
    public final static String TABLE_ASSETLIST = "assetlist";
    public final static String TABLE_ASSET_TRANS = "asset_trans";
    public final static String TABLE_FOLIO = "folio";
    public final static String TABLE_CLIENT_AMC = "amc";
    final static String TABLE_CLIENT_IINLIST = "client_iinlist";
    public final static String TABLE_PORTFOLIO_MASTER_AUM = "portfolio_master_aum";
    public final static String TABLE_PORTFOLIO_MASTER_INDIVIDUAL = "portfolio_master_individual";
    public final static String TABLE_PORTFOLIO_MASTER_FAMILY_ASSEST = "portfolio_master_family_holding";
    public final static String TABLE_PORTFOLIO_MASTER_FAMILY_HOLDING = "portfolio_master_family_assest";
    public final static String TABLE_ORDERSUMMAY = "orderSummary";
    public static final String TABLE_IIN = "iin";
    public static final String TABLE_MFHOLDING = "mfHolding_desktop";



    /**
     * Column names: each one is the name of the single BLOB column that holds a response in its
     * table.
     */
    static final String CLIENTPROFILE_RESPONSE = "client_profile_response";
    static final String ASSETLIST_RESPONSE = "assetlist_response";
    static final String ASSETTRANS_RESPONSE = "assettrans_response";
    static final String FOLIO_RESPONSE = "folio_response";
    static final String AMC_RESPONSE = "amc_response";
    static final String CLIENTIINLISTRESPONSE = "client_iinlist_response";
    static final String PORTFOLIORESPONSE = "portfolioresponse";
    static final String ORDERSUMMAY_RESPONSE = "ordersummary_response";
    public static final String IINRESPONSE="iinresponse";
    /**
     * The column name is "contactid" although the constant says party id. The four
     * portfolio-master tables keep it as TEXT beside the response, so rows can be told apart by
     * contact.
     */
    static final String CLIENT_PARTYID ="contactid";
    static final String CONTACTS_RESPONSE_PARTNER = "contact_response_partner";
    static final String RMDETAIL_RESPONSE = "rm_detail_response";
    /**
     * This has the same text as PORTFOLIORESPONSE, so code using either constant reaches the same
     * column name.
     */
    static final String MFHOLDINGRESPONSE = "portfolioresponse";

    static final String PARTNER_DETAIL_RESPONSE = "partner_detail";
    static final String PARTNER_PORTFOLIORESPONSE = "partner_portfolioresponse";
    static final String VALIDATIONRESPONSE = "validationresponse";

    /**
     * These strings are the literal column names stored on disk, spelled as written here. Changing
     * one makes new tables differ from tables already created.
     */
    static final String GROUP_ASSETLIST = "group_assestlist";

    static final String ASSET_TYPE_ASSETLIST = "asset_type_assestlis";

    static final String FAMILY_CODE_ASSETLIST = "family_code_assestlis";



    /**
     * "IF NOT EXISTS" makes these statements safe to run on every open. It also means an existing
     * table is never altered, so a column added here only appears in tables created afterwards.
     */
    static final String CREATE_RMDETAIL_TABLE = "CREATE TABLE IF NOT EXISTS "
            + RMDETAIL_RESPONSE_TABLE + " ("
            + RMDETAIL_RESPONSE + " BLOB"
            + ")";

    static final String CREATE_TABLE_CLIENTPROFILE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CLIENTPROFILE + " ("
            + CLIENTPROFILE_RESPONSE + " BLOB "
            + ")";
    /**
     * Built, this reads "CREATE TABLE IF NOT EXISTS assetlist (assetlist_response BLOB,
     * group_assestlist TEXT, asset_type_assestlis TEXT, family_code_assestlis TEXT  )". The commas
     * sit inside each fragment except the last, so a column added at the end needs a comma added
     * to the one before it.
     */
    static final String CREATE_TABLE_ASSETLIST = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ASSETLIST + " ("
            + ASSETLIST_RESPONSE + " BLOB, "
            + GROUP_ASSETLIST + " TEXT, "
            + ASSET_TYPE_ASSETLIST + " TEXT, "
            + FAMILY_CODE_ASSETLIST + " TEXT  "
            + ")";
    static final String CREATE_TABLE_ASSETTRANS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ASSET_TRANS + " ("
            + ASSETTRANS_RESPONSE + " BLOB "
            + ")";
    /**
     * Built, this reads "CREATE TABLE IF NOT EXISTS folio (folio_response BLOB )". The trailing
     * space before ")" is valid SQL.
     */
    static final String CREATE_TABLE_FOLIO = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FOLIO + " ("
            + FOLIO_RESPONSE + " BLOB "
            + ")";
    static final String CREATE_TABLE_AMC = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CLIENT_AMC + " ("
            + AMC_RESPONSE + " BLOB "
            + ")";
    static final String CREATE_TABLE_CLIENTIINLIST = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CLIENT_IINLIST + " ("
            + CLIENTIINLISTRESPONSE + " BLOB "
            + ")";
    /**
     * The four portfolio-master tables share one layout, a PORTFOLIORESPONSE blob plus the
     * CLIENT_PARTYID text column, and differ only in table name.
     */
    static final String CREATE_TABLE_PORTFOLIO_MASTER_AUM = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PORTFOLIO_MASTER_AUM + " ("
            + PORTFOLIORESPONSE + " BLOB, "
            + CLIENT_PARTYID + " TEXT"
            + ")";
    static final String CREATE_TABLE_PORTFOLIO_MASTER_INDIVIDUAL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PORTFOLIO_MASTER_INDIVIDUAL + " ("
            + PORTFOLIORESPONSE + " BLOB, "
            + CLIENT_PARTYID + " TEXT"
            + ")";
    static final String CREATE_TABLE_PORTFOLIO_MASTER_FAMILY_ASSEST = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PORTFOLIO_MASTER_FAMILY_ASSEST + " ("
            + PORTFOLIORESPONSE + " BLOB, "
            + CLIENT_PARTYID + " TEXT"
            + ")";
    static final String CREATE_TABLE_PORTFOLIO_MASTER_FAMILY_HOLDING = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PORTFOLIO_MASTER_FAMILY_HOLDING + " ("
            + PORTFOLIORESPONSE + " BLOB, "
            + CLIENT_PARTYID + " TEXT"
            + ")";
    /**
     * Unlike the portfolio-master tables, this one has no contact column, so it keeps one blob
     * with no key beside it.
     */
    static final String CREATE_TABLE_TABLE_MFHOLDING = "CREATE TABLE IF NOT EXISTS "
            + TABLE_MFHOLDING + " ("
            + PORTFOLIORESPONSE + " BLOB "
            + ")";
    static final String CREATE_TABLE_ORDERSUMMARY = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ORDERSUMMAY + " ("
            + ORDERSUMMAY_RESPONSE + " BLOB "
            + ")";

    static final String CREATE_TABLE_PARTNER_DETAIL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PARTNER_DETAIL + " ("
            + PARTNER_DETAIL_RESPONSE + " BLOB "
            + ")";

    static final String CREATE_TABLE_PARTNER_CONTACTS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PARTNER_CONTACTS + " ("
            + CONTACTS_RESPONSE_PARTNER + " BLOB "
            + ")";
    /**
     * Both partner portfolio tables use the same PARTNER_PORTFOLIORESPONSE column name, each in
     * its own table.
     */
    static  final  String CREATE_TABLE_PARTNER_PORTFOLIO_MASTER_AUM = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PARTNER_PORTFOLIO_MASTER_AUM + " ("
            + PARTNER_PORTFOLIORESPONSE + " BLOB "
            + ")";
    static  final  String CREATE_TABLE_PARTNER_PORTFOLIO_MASTER_SIPLUMPSUM = "CREATE TABLE IF NOT EXISTS "
            + TABLE_PARTNER_PORTFOLIO_MASTER_SIPLUMPSUM + " ("
            + PARTNER_PORTFOLIORESPONSE + " BLOB "
            + ")";
    static  final  String CREATE_TABLE_VALIDATION_TABLE = "CREATE TABLE IF NOT EXISTS "
            + VALIDATION_RESPONSE_TABLE + " ("
            + VALIDATIONRESPONSE + " BLOB "
            + ")";

    static final String CREATE_TABLE_IIN = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IIN + " ("
            + IINRESPONSE + " BLOB "
            + ")";


}
