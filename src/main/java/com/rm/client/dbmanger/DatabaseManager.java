/*
 * Caches server responses in a local SQLite file. Each response object is turned into a
 * Java-serialized byte array and stored as a BLOB, with one table per kind of response. The class
 * is a process-wide singleton obtained from getInstance; createDataBase creates the tables when
 * the file is missing, and onUpgrade drops and recreates them when DATABASE_VERSION rises. Each
 * insert method opens the writable database into the shared database field, clears its table and
 * adds one row, and each getter reads the last row back through that same field and deserializes
 * it, so an earlier insert or openDataBase must have set the field. Most failures are printed or
 * logged and become a silent no-op or a null result.
 */
package com.rm.client.dbmanger;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.rm.client.model.response.AssetTransListRes;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.MfDesktopHolding;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.model.response.ProfileResponse;
import com.rm.client.model.response.TransactionHistoryResponse;
import com.rm.client.model.response.Validation;
import com.rm.client.util.AppLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * SQLiteOpenHelper subclass that serves as the single entry point for every cached-response table;
 * getInstance shows how the one instance is shared.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseManager";
    /**
     * File name passed to the helper and also joined to DATABASE_PATH by checkDataBase and
     * openDataBase, so both routes reach the same file.
     */
    private static String DATABASE_NAME = "ismfpartner.db";
    /**
     * Directory that holds the database file, ending in a slash; set once in the constructor.
     */
    private final String DATABASE_PATH;
    /**
     * Raising this runs onUpgrade on existing installs, which drops the cached tables and creates
     * them again as createTable now describes them.
     */
    private static final int DATABASE_VERSION = 7;
    /**
     * The singleton, created lazily under the class lock in getInstance.
     */
    private static DatabaseManager instance;
    /**
     * Static, so it is shared by every caller; onCreate, encrypt and decrypt each replace it with
     * a new instance.
     */
    private static Cipher cipher;
    /**
     * Handle used by every getter and by deleteOrderSummary. The insert methods and openDataBase
     * overwrite it, so whichever of them ran last decides whether reads go through a writable or a
     * read-only connection.
     */
    private SQLiteDatabase database;

    private DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // getDatabasePath gives the full file path; its parent plus "/" lets DATABASE_PATH +
        // DATABASE_NAME rebuild that same path later.
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    /**
     * Synchronized, so two threads that call this at the same time still end up with one instance.
     */
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the caller's, so the singleton does not
            // keep an Activity alive after that Activity is gone.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Runs on every connection the helper opens, before onCreate or onUpgrade.
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * create table in the database
     **/
    private void createTable(SQLiteDatabase db) {
        // Builds every cache table with CREATE TABLE IF NOT EXISTS, so running it on a database
        // that already has some of the tables only adds the missing ones. Each table holds one
        // BLOB column of serialized response, plus TEXT key columns in the portfolio tables and
        // assetlist. Called from createDataBase for a new file and from onUpgrade after dropTable.
        String PARTNER_CONTACT_TABLE_NAME = "partner_contacts";
        String PARTNER_CONTACT_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_CONTACT_TABLE_NAME + " (" +
                "contact_response_partner BLOB "
                + ")";
        db.execSQL(PARTNER_CONTACT_CREATE_TABLE);

        String MF_HOLDING_DESKTOP_TABLE= "mfHolding_desktop";
        String MF_HOLDING_CREATE_TABLE ="CREATE TABLE IF NOT EXISTS " + MF_HOLDING_DESKTOP_TABLE + " ("+
                "portfolioresponse BLOB "
                +")";
        // Only this statement is guarded. If it fails, the error is printed and the remaining
        // tables are still created, whereas a failure in any other execSQL here stops the method
        // and leaves the later tables missing.
        try {
            db.execSQL(MF_HOLDING_CREATE_TABLE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        String PARTNER_RM_DETAIL_TABLE_NAME = "rm_detail_table";
        String PARTNER_RM_DETAIL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_RM_DETAIL_TABLE_NAME + " (" +
                "rm_detail_response BLOB"
                + ")";
        db.execSQL(PARTNER_RM_DETAIL_CREATE_TABLE);

        String PARTNER_RM_DETAIL_TABLE_NAME_new = "rm_detail";
        String PARTNER_RM_DETAIL_CREATE_TABLE_NEW = "CREATE TABLE IF NOT EXISTS " + PARTNER_RM_DETAIL_TABLE_NAME_new + " (" +
                "partner_detail BLOB "
                + ")";
        db.execSQL(PARTNER_RM_DETAIL_CREATE_TABLE_NEW);

        String PARTNER_PORTFOLIO_MASTER_AUM_NAME = "partner_portfolio_master_aum";
        String PARTNER_PORTFOLIO_MASTER_AUM_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_AUM_NAME + " (" +
                "partner_portfolioresponse BLOB "
                + ")";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_AUM_CREATE_TABLE);

        String PARTNER_PORTFOLIO_MASTER_SIP_LUMPSUM_NAME = "partner_portfolio_master_siplumpsum";
        String PARTNER_PORTFOLIO_MASTER_SIP_LUMPSUM_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_SIP_LUMPSUM_NAME + " (" +
                "partner_portfolioresponse BLOB "
                + ")";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_SIP_LUMPSUM_CREATE_TABLE);

        String CLIENT_IIN_TABLE_NAME = "client_iinlist";
        String CLIENT_IINLIST_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_IIN_TABLE_NAME + " (" +
                "client_iinlist_response BLOB "
                + ")";
        db.execSQL(CLIENT_IINLIST_TABLE_CREATE_TABLE);

        String PARTNER_PORTFOLIO_MASTER_TABLE_NAME = "portfolio_master_individual";
        String PARTNER_PORTFOLIO_MASTER_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_TABLE_NAME + " (" +
                "portfolioresponse BLOB, " +
                "contactid TEXT)";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_CREATE_TABLE);

        String PARTNER_PORTFOLIO_MASTER_TABLE_FAMILY_ASSEST = "portfolio_master_family_assest";
        String PARTNER_PORTFOLIO_MASTER_CREATE_TABLE_FAMILY_ASSEST = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_TABLE_FAMILY_ASSEST + " (" +
                "portfolioresponse BLOB, " +
                "contactid TEXT)";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_CREATE_TABLE_FAMILY_ASSEST);

        String PARTNER_PORTFOLIO_MASTER_TABLE_FAMILY_HOLDING = "portfolio_master_family_holding";
        String PARTNER_PORTFOLIO_MASTER_CREATE_TABLE_FAMILY_HOLDING = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_TABLE_FAMILY_HOLDING + " (" +
                "portfolioresponse BLOB, " +
                "contactid TEXT)";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_CREATE_TABLE_FAMILY_HOLDING);

        String PARTNER_PORTFOLIO_MASTER_TABLE = "portfolio_master_aum";
        String PARTNER_PORTFOLIO_MASTER_AUM_TABLE = "CREATE TABLE IF NOT EXISTS " + PARTNER_PORTFOLIO_MASTER_TABLE + " (" +
                "portfolioresponse BLOB, " +
                "contactid TEXT)";
        db.execSQL(PARTNER_PORTFOLIO_MASTER_AUM_TABLE);

        String ASSESTLIST_TABLE_NEW = "assetlist";
        // insertAssetListData keeps one row per combination of the three TEXT key columns by
        // deleting the matching row before inserting, and getAssetListData looks rows up by the
        // same three values.
        String ASSESTLIST_TABLE = "CREATE TABLE IF NOT EXISTS " + ASSESTLIST_TABLE_NEW + " (" +
                "assetlist_response BLOB, " +
                "group_assestlist TEXT, " +
                "asset_type_assestlis TEXT, " +
                "family_code_assestlis TEXT " +
                " )";
        db.execSQL(ASSESTLIST_TABLE);

        String ASSETTRANSLIST_TABLE = "asset_trans";
        String ASS_TRNS_TABLE = "CREATE TABLE IF NOT EXISTS " + ASSETTRANSLIST_TABLE + " (" +
                "assettrans_response BLOB "
                + ")";
        db.execSQL(ASS_TRNS_TABLE);

        String CLIENT_IIN_TABLE = "iin";
        String CLENT_IINLIST_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_IIN_TABLE + " (" +
                "iinresponse BLOB "
                + ")";
        db.execSQL(CLENT_IINLIST_TABLE);

        String CLIENT_FOLIO_TABLE = "folio";
        String CLIENT_FOLIO_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_FOLIO_TABLE + " (" +
                "folio_response BLOB "
                + ")";
        db.execSQL(CLIENT_FOLIO_TABLE_CREATE_TABLE);

        String CLIENT_ORDERSUMMARY_TABLE = "orderSummary";
        String CLIENT_ORDERSUMMARY_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_ORDERSUMMARY_TABLE + " (" +
                "ordersummary_response BLOB "
                + ")";
        db.execSQL(CLIENT_ORDERSUMMARY_TABLE_CREATE_TABLE);

        String CLIENT_AMC_TABLE = "amc";
        String CLIENT_AMC_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_AMC_TABLE + " (" +
                "amc_response BLOB "
                + ")";
        db.execSQL(CLIENT_AMC_TABLE_CREATE_TABLE);

        String CLIENT_CLIENTPROFILE_TABLE = "client_profile";
        String CLIENT_CLIENTPROFILE_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_CLIENTPROFILE_TABLE + " (" +
                "client_profile_response BLOB "
                + ")";
        db.execSQL(CLIENT_CLIENTPROFILE_TABLE_CREATE_TABLE);

        String CLIENT_VALIDATION_TABLE = "validation_detail_table";
        String CLIENT_VALIDATION_TABLE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + CLIENT_VALIDATION_TABLE + " (" +
                "validationresponse BLOB "
                + ")";
        db.execSQL(CLIENT_VALIDATION_TABLE_CREATE_TABLE);


    }



    /**
     * delete all data
     **/
    public void deletedata() {
        // Empties the cached tables listed below but keeps their definitions, so later inserts
        // work without a rebuild. All statements share one try block: if one delete throws, for
        // example because its table is missing, the tables after it are left untouched and the
        // error is only printed. It also leaves the database field holding the writable
        // connection.
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from partner_contacts");
            database.execSQL("delete from mfHolding_desktop");
            database.execSQL("delete from rm_detail");
            database.execSQL("delete from partner_portfolio_master_aum");
            database.execSQL("delete from partner_portfolio_master_siplumpsum");
            database.execSQL("delete from client_iinlist");
            database.execSQL("delete from portfolio_master_individual");
            database.execSQL("delete from portfolio_master_family_assest");
            database.execSQL("delete from portfolio_master_family_holding");
            database.execSQL("delete from portfolio_master_aum");
            database.execSQL("delete from assetlist");
            database.execSQL("delete from asset_trans");
            database.execSQL("delete from iin");
            database.execSQL("delete from folio");
            database.execSQL("delete from orderSummary");
            database.execSQL("delete from amc");
            database.execSQL("delete from client_profile");
            database.execSQL("delete from validation_detail_table");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the same set of tables that createTable creates, so running this and then createTable
     * in onUpgrade leaves a full set of empty tables. IF EXISTS lets it run on a database where
     * some of the tables were never created.
     */
    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS partner_contacts");
        db.execSQL("DROP TABLE IF EXISTS mfHolding_desktop");
        db.execSQL("DROP TABLE IF EXISTS rm_detail_table");
        db.execSQL("DROP TABLE IF EXISTS rm_detail");
        db.execSQL("DROP TABLE IF EXISTS partner_portfolio_master_aum");
        db.execSQL("DROP TABLE IF EXISTS partner_portfolio_master_siplumpsum");
        db.execSQL("DROP TABLE IF EXISTS client_iinlist");
        db.execSQL("DROP TABLE IF EXISTS portfolio_master_individual");
        db.execSQL("DROP TABLE IF EXISTS portfolio_master_family_assest");
        db.execSQL("DROP TABLE IF EXISTS portfolio_master_family_holding");
        db.execSQL("DROP TABLE IF EXISTS portfolio_master_aum");
        db.execSQL("DROP TABLE IF EXISTS assetlist");
        db.execSQL("DROP TABLE IF EXISTS asset_trans");
        db.execSQL("DROP TABLE IF EXISTS iin");
        db.execSQL("DROP TABLE IF EXISTS folio");
        db.execSQL("DROP TABLE IF EXISTS orderSummary");
        db.execSQL("DROP TABLE IF EXISTS amc");
        db.execSQL("DROP TABLE IF EXISTS client_profile");
        db.execSQL("DROP TABLE IF EXISTS validation_detail_table");
    }

    /**
     * The helper calls this when it opens a database whose stored version is 0, as for a new file.
     * It creates no tables; createDataBase calls createTable itself after getWritableDatabase
     * returns. If the AES cipher cannot be looked up, the error is printed and the static cipher
     * field keeps its previous value.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            cipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the file directly with SQLiteDatabase, read-only, instead of through the helper, and
     * stores it in the database field so the getters can read from it. Because this route bypasses
     * the helper, onConfigure, onCreate and onUpgrade do not run on it. A later insert replaces
     * the field with the helper's writable connection.
     */
    public void openDataBase() throws SQLException {
        // Open the database
        String myPath = DATABASE_PATH + DATABASE_NAME;
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Creates the tables if the database file does not exist yet.
     */
    public void createDataBase() throws IOException {
        // When the file is missing, getWritableDatabase creates it and runs onCreate, and then
        // createTable adds the tables. When the file exists, the method does nothing and leaves
        // schema changes to onUpgrade on the next helper open.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            SQLiteDatabase db = this.getWritableDatabase();
            createTable(db);
        }
    }

    /**
     * Check if the database file exists and can be opened.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {
        // An existing file counts only if SQLite can open it read-only; a file that exists but
        // fails to open raises SQLiteException, which is printed and makes the result false. A
        // directory at the path also gives false, without an open attempt. The probe connection is
        // closed before returning, so only the non-null check decides the result.
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            File dbFile = new File(myPath);
            if (dbFile.exists() && !dbFile.isDirectory()) {
                checkDB = SQLiteDatabase.openDatabase(myPath, null,
                        SQLiteDatabase.OPEN_READONLY);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The helper calls this when the stored version is below DATABASE_VERSION. Dropping and
        // recreating the tables discards every cached blob, and the next insert calls fill them
        // again. For example, a file stored at version 6 and opened with version 7 loses all its
        // rows here.
        if (oldVersion != newVersion) {
            dropTable(sqLiteDatabase);
            createTable(sqLiteDatabase);
        }
    }

    /**
     * Builds an AES key from the given bytes and runs a fresh cipher over the whole input in one
     * doFinal call. Cipher.init rejects AES keys that are not 16, 24 or 32 bytes long. The new
     * Cipher is also written into the static cipher field.
     */
    private byte[] encrypt(byte[] keyBytes, byte[] inputData) throws Exception {
        SecretKeySpec skeyToSpec = new SecretKeySpec(keyBytes, "AES");
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeyToSpec);
        return cipher.doFinal(inputData);
    }

    /**
     * Mirror of encrypt with the same "AES" transformation. It returns the original bytes only
     * when given the same key bytes that encrypt used.
     */
    private byte[] decrypt(byte[] keyBytes, byte[] encrypted)
            throws Exception {
        SecretKeySpec skeyToSpec = new SecretKeySpec(keyBytes, "AES");
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeyToSpec);
        return cipher.doFinal(encrypted);
    }

    /**
     * It is used for serialize the object
     **/
    public byte[] objToByte(Object object) throws Exception {
        // Writes the object into an in-memory buffer with Java serialization and returns the
        // bytes. The object and everything it refers to must be Serializable; otherwise
        // writeObject throws, and the calling insert method ends after its delete but before its
        // insert, leaving that table empty.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bos);
        out.writeObject(object);
        return bos.toByteArray();
    }

    /**
     * It is used for get Object from byte array
     **/
    public Object byteToObj(byte[] preference) throws Exception {
        // Rebuilds an object from bytes produced by objToByte, and the caller casts the result to
        // the type it expects. A null array, bytes that are not a serialized stream, or a class
        // that cannot be loaded makes this throw, and the getters turn that into a null result.
        ByteArrayInputStream bis = new ByteArrayInputStream(preference);
        ObjectInputStream ois = new ObjectInputStream(bis);
        return ois.readObject();
    }

    /**
     * Keeps only the newest IIN response: the table is cleared and one serialized row is added.
     * The delete and the insert are separate statements outside a transaction, so if serialization
     * throws after the delete, the table is left empty and getIIN returns null.
     */
    public void insertIINData(ClientIINResponse clientIINResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from iin");
            ContentValues iinlistcv = new ContentValues();
            byte[] iinbyte = objToByte(clientIINResponse);
            iinlistcv.put("iinresponse", iinbyte);
            database.insert("iin", null, iinlistcv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clear-then-insert pattern as insertIINData, for the folio table; any failure is printed
     * and the call returns normally.
     */
    public void insertFolioData(ClientFolioResponse clientFolioResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from folio");
            ContentValues folioListCV = new ContentValues();
            byte[] folioBytes = objToByte(clientFolioResponse);
            folioListCV.put("folio_response", folioBytes);
            database.insert("folio", null, folioListCV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clear-then-insert pattern for orderSummary, the table that getOrderSummary reads and
     * deleteOrderSummary clears.
     */
    public void insertOrderSummary(TransactionHistoryResponse orderSummaryResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from orderSummary");
            ContentValues orderSummaryCV = new ContentValues();
            byte[] orderSummaryBytes = objToByte(orderSummaryResponse);
            orderSummaryCV.put("ordersummary_response", orderSummaryBytes);
            database.insert("orderSummary", null, orderSummaryCV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses whatever connection is already in the database field instead of opening one. If no
     * earlier call has set the field, the resulting exception is caught and logged through AppLog
     * instead of being thrown.
     */
    public void deleteOrderSummary() {
        try {
            database.execSQL("delete from orderSummary");
        } catch (Exception e) {
            AppLog.e(TAG, "deleteOrderSummary: ", e);
        }
    }

    /**
     * Same clear-then-insert pattern for the amc table, read back by getClientAmc.
     */
    public void insertClientAmcData(ClientAmcResponse clientAmcResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from amc");
            ContentValues amclistcv = new ContentValues();
            byte[] amcbyte = objToByte(clientAmcResponse);
            amclistcv.put("amc_response", amcbyte);
            database.insert("amc", null, amclistcv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clear-then-insert pattern for client_profile, read back by getClientProfile.
     */
    public void insertClientProfileData(ProfileResponse clientprofileResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from client_profile");
            ContentValues clientprofilecv = new ContentValues();
            byte[] clientprofilebyte = objToByte(clientprofileResponse);
            clientprofilecv.put("client_profile_response", clientprofilebyte);
            database.insert("client_profile", null, clientprofilecv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads through the database field, so insertIINData or openDataBase must have run first;
     * while the field is still null, the NullPointerException is caught and null is returned. All
     * rows are fetched and the last one is decoded. The throws clause notwithstanding, every
     * exception is caught here, and an empty table also yields null.
     */
    public ClientIINResponse getIIN() throws Exception {
        Cursor cursor = null;
        ClientIINResponse clientIINResponse = null;
        try {
            cursor = database.query("iin", new String[]
                            {
                                    "*"}, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // moveToLast picks the final row in SQLite's scan order; because insertIINData
                // keeps at most one row, that row is the latest insert.
                cursor.moveToLast();
                // getColumnIndex finds the column by name, so the read does not depend on the
                // column order in the table.
                byte[] iinbyte = cursor.getBlob(cursor.getColumnIndex("iinresponse"));
                clientIINResponse = (ClientIINResponse) byteToObj(iinbyte);
            }
            return clientIINResponse;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return clientIINResponse;
    }

    /**
     * Writes to portfolio_master_individual, which getPortFolioIndividual reads back.
     */
    public void insertPortFolioIndividual(PortFolioResponse portFolioResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from portfolio_master_individual");
            ContentValues pmicv = new ContentValues();
            byte[] pmibyte = objToByte(portFolioResponse);
            pmicv.put("portfolioresponse", pmibyte);
            database.insert("portfolio_master_individual", null, pmicv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to portfolio_master_family_assest, the table that getPortFolioFamilyHolding reads, so
     * this pair round-trips even though the table name differs from the method name.
     */
    public void insertPortFolioFamilyHolding(PortFolioResponse portFolioResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from portfolio_master_family_assest");
            ContentValues pmicv = new ContentValues();
            byte[] pmibyte = objToByte(portFolioResponse);
            pmicv.put("portfolioresponse", pmibyte);
            database.insert("portfolio_master_family_assest", null, pmicv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes to portfolio_master_family_holding, the table that getPortFolioFamilyAssest reads.
     */
    public void insertPortFolioFamilyAssest(PortFolioResponse portFolioResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from portfolio_master_family_holding");
            ContentValues pmicv = new ContentValues();
            byte[] pmibyte = objToByte(portFolioResponse);
            pmicv.put("portfolioresponse", pmibyte);
            database.insert("portfolio_master_family_holding", null, pmicv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clear-then-insert pattern for portfolio_master_aum; it also logs success and failure
     * through AppLog.
     */
    public void insertPortFolioAUM(PortFolioResponse portFolioResponse) {
        try {
            database = this.getWritableDatabase();
            database.execSQL("delete from portfolio_master_aum");
            ContentValues pmicv = new ContentValues();
            byte[] pmibyte = objToByte(portFolioResponse);
            pmicv.put("portfolioresponse", pmibyte);
            database.insert("portfolio_master_aum", null, pmicv);

            AppLog.d(TAG, "insertPortFolioAUM: Data inserted");

        } catch (Exception e) {
            e.printStackTrace();
            AppLog.e(TAG, "insertPortFolioAUM: ", e);
        }
    }

    /**
     * Stores the holding under the portfolioresponse column of mfHolding_desktop, which
     * getMfDesktopHoldingData reads; failures are logged through AppLog only.
     */
    public void insertMfHolding(MfDesktopHolding mfDesktopHolding)
    {
        try
        {
            database = this.getWritableDatabase();
            database.execSQL("delete from mfHolding_desktop");
            ContentValues mfholdingCv = new ContentValues();
            byte[] mfHoldingbyte = objToByte(mfDesktopHolding);
            mfholdingCv.put("portfolioresponse",mfHoldingbyte);
            database.insert("mfHolding_desktop",null,mfholdingCv);

            AppLog.d(TAG,"MFHolding: Data inserted");

        }
        catch (Exception e)
        {
            AppLog.e(TAG, "inserMfHolding: ",e );
        }

    }

    /**
     * Same last-row read as getIIN, for the folio table; null when the table is empty or the field
     * is unset.
     */
    public ClientFolioResponse getFolio() throws Exception {
        Cursor cursor = null;
        ClientFolioResponse clientFolioResponse = null;
        try {
            cursor = database.query("folio", new String[]
                            {
                                    "*"}, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] folioBytes = cursor.getBlob(cursor.getColumnIndex("folio_response"));
                clientFolioResponse = (ClientFolioResponse) byteToObj(folioBytes);
            }
            return clientFolioResponse;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return clientFolioResponse;
    }

    /**
     * Same last-row read as getIIN, for the orderSummary table filled by insertOrderSummary.
     */
    public TransactionHistoryResponse getOrderSummary() throws Exception {
        Cursor cursor = null;
        TransactionHistoryResponse orderSummaryResponse = null;
        try {
            cursor = database.query("orderSummary", new String[]
                            {
                                    "*"}, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] orderSummaryBytes = cursor.getBlob(cursor.getColumnIndex("ordersummary_response"));
                orderSummaryResponse = (TransactionHistoryResponse) byteToObj(orderSummaryBytes);
            }
            return orderSummaryResponse;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return orderSummaryResponse;
    }

    /**
     * Same last-row read as getIIN, for the amc table filled by insertClientAmcData.
     */
    public ClientAmcResponse getClientAmc() throws Exception {
        Cursor cursor = null;
        ClientAmcResponse clientAmcResponse = null;
        try {
            cursor = database.query("amc", new String[]
                            {
                                    "*"}, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] amcbyte = cursor.getBlob(cursor.getColumnIndex("amc_response"));
                clientAmcResponse = (ClientAmcResponse) byteToObj(amcbyte);
            }
            return clientAmcResponse;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return clientAmcResponse;
    }

    /**
     * Same last-row read as getIIN, for client_profile filled by insertClientProfileData.
     */
    public ProfileResponse getClientProfile() throws Exception {
        Cursor cursor = null;
        ProfileResponse clientProfileResponse = null;
        try {
            cursor = database.query("client_profile", new String[]
                            {
                                    "*"}, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] profilebyte = cursor.getBlob(cursor.getColumnIndex("client_profile_response"));
                clientProfileResponse = (ProfileResponse) byteToObj(profilebyte);
            }
            return clientProfileResponse;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return clientProfileResponse;
    }

    /**
     * Uses the three-argument rawQuery, whose last argument is a CancellationSignal and is null
     * here; otherwise it does the same last-row read as getIIN.
     */
    public PortFolioResponse getPortFolioIndividual() {
        Cursor cursor = null;
        PortFolioResponse portfoliolist = null;
        try {
            cursor = database.rawQuery("select * from portfolio_master_individual",
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("portfolioresponse"));
                portfoliolist = (PortFolioResponse) byteToObj(pmbyte);
            }
            return portfoliolist;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return portfoliolist;
    }

    /**
     * Reads portfolio_master_family_assest, the table that insertPortFolioFamilyHolding fills.
     */
    public PortFolioResponse getPortFolioFamilyHolding() {
        Cursor cursor = null;
        PortFolioResponse portfoliolist = null;
        try {
            cursor = database.rawQuery("select * from portfolio_master_family_assest",
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("portfolioresponse"));
                portfoliolist = (PortFolioResponse) byteToObj(pmbyte);
            }
            return portfoliolist;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return portfoliolist;
    }

    /**
     * Reads portfolio_master_family_holding, the table that insertPortFolioFamilyAssest fills.
     */
    public PortFolioResponse getPortFolioFamilyAssest() {
        Cursor cursor = null;
        PortFolioResponse portfoliolist = null;
        try {
            cursor = database.rawQuery("select * from portfolio_master_family_holding",
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("portfolioresponse"));
                portfoliolist = (PortFolioResponse) byteToObj(pmbyte);
            }
            return portfoliolist;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return portfoliolist;
    }

    /**
     * The inner try already catches every Exception from the query and the decoding, and then null
     * comes back through mfDesktopHolding. The outer catch is reached only by a failure outside
     * it, such as from the AppLog.d call.
     */
    public MfDesktopHolding getMfDesktopHoldingData()
    {
        Cursor cursor = null;
        MfDesktopHolding mfDesktopHolding = null;
        try
        {
            try
            {
                cursor = database.rawQuery("select * from mfHolding_desktop",null,null);
                if (cursor != null && cursor.getCount() > 0)
                {
                    cursor.moveToLast();
                    byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("portfolioresponse"));
                    mfDesktopHolding = (MfDesktopHolding) byteToObj(pmbyte);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (cursor!= null)
                {
                    cursor.close();
                }
            }
            AppLog.d(TAG,"getMFHOLDING: ");
            return mfDesktopHolding;
        }
        catch (Exception e)
        {
            AppLog.e(TAG, "getMFHOLDING: ",e );
            return  null;
        }
    }

    /**
     * Same nested structure as getMfDesktopHoldingData, for portfolio_master_aum.
     */
    public PortFolioResponse getPortFolioAUM() {
        Cursor cursor = null;
        PortFolioResponse portfoliolist = null;
        try {
            try {
                cursor = database.rawQuery("select * from portfolio_master_aum",
                        null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("portfolioresponse"));
                    portfoliolist = (PortFolioResponse) byteToObj(pmbyte);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            AppLog.d(TAG, "getPortFolioAUM: ");
            return portfoliolist;

        } catch (Exception e) {
            AppLog.e(TAG, "getPortFolioAUM: ", e);
            return null;
        }
    }

    /**
     * Replaces only the row whose group, asset type and family code all equal the arguments, so
     * the table keeps one list per key combination; for example, ("A","B","C") and ("A","B","D")
     * each keep their own row. Because SQL equality never matches NULL, a null key deletes
     * nothing, and each call with that key adds another row.
     */
    public void insertAssetListData(AssetsListResponse assetsListResponse, String group, String assetType, String familyCode) {
        try {
            database = this.getWritableDatabase();
            // The placeholders are filled from the Object array in order: group, then asset type,
            // then family code, matching the order of the columns in the WHERE clause.
            database.execSQL("delete  from assetlist where group_assestlist = ?" +
                    " and " + "asset_type_assestlis" + " = ?" +
                    " and " + "family_code_assestlis" + " = ?",
                    new Object[]{group, assetType, familyCode}
            );
            ContentValues assetlistcv = new ContentValues();
            byte[] assetlistbyte = objToByte(assetsListResponse);
            assetlistcv.put("assetlist_response", assetlistbyte);
            assetlistcv.put("group_assestlist", group);
            assetlistcv.put("asset_type_assestlis", assetType);
            assetlistcv.put("family_code_assestlis", familyCode);
            // Logs the whole ContentValues, which includes the serialized bytes as well as the
            // three keys.
            AppLog.d(TAG, "insertAssetListData: " + assetlistcv);
            database.insert("assetlist", null, assetlistcv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the row for the same three keys that insertAssetListData used, bound in the same
     * order. With no matching row the cursor is empty and null is returned.
     */
    public AssetsListResponse getAssetListData(String group, String assetType, String familyCode) {
        Cursor cursor = null;
        AssetsListResponse assetListData = null;
        try {
            try {
                // Logs only the SQL text with its placeholders, not the bound values.
                AppLog.d(TAG, "getAssetListData: " + "select * from assetlist where" +
                        " group_assestlist" + " = ?" +
                        " and " + "asset_type_assestlis" + " = ?" +
                        " and " + "family_code_assestlis" + " = ?"
                );
                cursor = database.rawQuery("select * from assetlist where" +
                        " group_assestlist" + " = ?" +
                        " and " + "asset_type_assestlis" + " = ?" +
                        " and " + "family_code_assestlis" + " = ?", new String[]{group, assetType, familyCode}, null
                );
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToLast();
                    byte[] pmbyte = cursor.getBlob(cursor.getColumnIndex("assetlist_response"));
                    assetListData = (AssetsListResponse) byteToObj(pmbyte);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return assetListData;
        } catch (Exception e) {
            AppLog.e(TAG, "getAssetListData: ", e);
            return null;
        }
    }

    /**
     * Same clear-then-insert pattern for asset_trans, read back by getAssetTrans.
     */
    public void insertAssetTrans(AssetTransListRes assetTransListRes)
    {
        try
        {
            database = this.getWritableDatabase();
            database.execSQL("delete from asset_trans");

            ContentValues assettransres = new ContentValues();
            byte[] assettransbyte = objToByte(assetTransListRes);
            assettransres.put("assettrans_response",assettransbyte);
            database.insert("asset_trans",null,assettransres);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the earlier getters, it does not check the row count. On an empty table moveToLast
     * returns false and getBlob then throws; the inner catch prints the error and null is
     * returned.
     */
    public AssetTransListRes getAssetTrans()
    {
        Cursor cursor = null;
        AssetTransListRes assetTransListRes = null;
        try
        {
            try
            {
                cursor = database.rawQuery("select * from asset_trans",null,null);
                cursor.moveToLast();
                byte[] assettransbyte = cursor.getBlob(cursor.getColumnIndex("assettrans_response"));
                assetTransListRes = (AssetTransListRes) byteToObj(assettransbyte);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (cursor!= null)
                {
                    cursor.close();
                }
            }
            return assetTransListRes;
        }
        catch (Exception e)
        {
            AppLog.e(TAG, "getAssetTrans: ", e);
            return null;
        }
    }

    /**
     * Keeps a single serialized Validation row in validation_detail_table by clearing the table
     * before inserting.
     */
    public void insertallValidation(Validation validation)
    {
        try
        {
            database = this.getWritableDatabase();
            database.execSQL("delete from validation_detail_table");
            ContentValues validresponse = new ContentValues();
            byte[] objvalidation= objToByte(validation);
            validresponse.put("validationresponse",objvalidation);
            database.insert("validation_detail_table",null,validresponse);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same unchecked read as getAssetTrans: an empty table or a null database field ends in the
     * inner catch and a null result.
     */
    public Validation getAllValidations()
    {
        Cursor cursor = null;
        Validation validation = null;
        try
        {
            try
            {
                cursor = database.rawQuery("select * from validation_detail_table",null,null);
                cursor.moveToLast();
                byte[] validationBytes = cursor.getBlob(cursor.getColumnIndex("validationresponse"));
                validation = (Validation) byteToObj(validationBytes);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (cursor!= null)
                {
                    cursor.close();
                }
            }
            return validation;
        }
        catch (Exception e)
        {
            AppLog.e(TAG, "getAllValidations: ", e);
            return null;
        }
    }

}
