/*
 * Holds one switch request as a Gson-mapped object. The top level carries the contact, party, iin,
 * user and euin it concerns, the switch type, the device type, and a list of per-product lines.
 * Each nested IINProductDataList line pairs a source product and folio with a target product,
 * together with an amount or unit count and reinvest choices, all as strings. Only the
 * non-transient fields go into JSON, under the keys named in @SerializedName. The transient fields
 * hold screen state and the chosen scheme and folio beans in memory, and nothing here checks or
 * converts any value.
 */
package com.rm.client.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable covers the String fields and the list. On that path each line's
 * transient fields are dropped and come back as false, 0 or null.
 */
public class SwitchRequest implements Serializable {

    @SerializedName("contactId")
    @Expose
    private String contactId;
    @SerializedName("partyId")
    @Expose
    private String partyId;
    @SerializedName("iin")
    @Expose
    private String iin;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("euin")
    @Expose
    private String euin;
    @SerializedName("switchType")
    @Expose
    private String switchType;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    /**
     * The null initializer is always replaced by the constructor argument. If that argument is
     * null, Gson with its default settings leaves the key out of the JSON instead of writing null.
     */
    @SerializedName("iINProductDataList")
    @Expose
    private List<IINProductDataList> iINProductDataList = null;

    /**
     * Seven of the eight parameters are Strings, so swapping two of them still compiles and sends
     * the values under the wrong keys.
     */
    public SwitchRequest(String contactId, String partyId, String iin, String userId, String euin, String switchType, String deviceType, List<IINProductDataList> iINProductDataList) {
        this.contactId = contactId;
        this.partyId = partyId;
        this.iin = iin;
        this.userId = userId;
        this.euin = euin;
        this.switchType = switchType;
        this.deviceType = deviceType;
        this.iINProductDataList = iINProductDataList;

    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getIin() {
        return iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEuin() {
        return euin;
    }

    public void setEuin(String euin) {
        this.euin = euin;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter what this
     * request holds.
     */
    public List<IINProductDataList> getIINProductDataList() {
        return iINProductDataList;
    }

    public void setIINProductDataList(List<IINProductDataList> iINProductDataList) {
        this.iINProductDataList = iINProductDataList;
    }


    /**
     * One product line of the switch. The amount, the unit count and the flags are Strings, so
     * they go out as JSON strings exactly as given, with no number or boolean check here.
     */
    public static class IINProductDataList implements Serializable {


        @SerializedName("productId")
        @Expose
        private String productId;
        @SerializedName("folioNo")
        @Expose
        private String folioNo;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("targetProductId")
        @Expose
        private String targetProductId;
        @SerializedName("isAllUnits")
        @Expose
        private String isAllUnits;
        @SerializedName("sourceReinvest")
        @Expose
        private String sourceReinvest;
        @SerializedName("reinvest")
        @Expose
        private String reinvest;
        @SerializedName("noOfUnits")
        @Expose
        private String noOfUnits;
        /**
         * The JSON key is actualTrxnType, while the field, getter and setter use actualTxnType and
         * the constructor calls it txnType. Only the key string matters to the server.
         */
        @SerializedName("actualTrxnType")
        @Expose
        private String actualTxnType;
        /**
         * Transient fields are skipped by Gson's default exclusion and by Java serialization.
         * isExisting, isOutschemeNew and amcPosition therefore never reach the request body, and
         * after deserialization they read as false or 0.
         */
        private transient boolean isExisting;
        private transient boolean isOutschemeNew;
        private transient int amcPosition;

        /**
         * The chosen scheme and folio beans stay in memory beside the line. Because the fields are
         * transient, they are not written to JSON, and their types need not be Serializable for
         * this class to serialize.
         */
        private transient ClientSchemeResponse.ResponseListObjectBean switchScheme;
        private transient ClientFolioResponse.ResponseListObjectBean switchFolio;
        private transient ClientSchemeResponse.ResponseListObjectBean switchInScheme;
        private transient ClientFolioResponse.ResponseListObjectBean switchInFolio;

        /**
         * Source and target are renamed on the way in: sourceScheme becomes switchScheme, sourceFolio
         * becomes switchFolio, targetScheme becomes switchInScheme and targetFolio becomes
         * switchInFolio. The two scheme beans share a type, as do the two folio beans, so passing
         * target where source belongs compiles without error.
         */
        public IINProductDataList(String productId, String folioNo, String amount, String targetProductId, String isAllUnits, String sourceReinvest, String reinvest, String noOfUnits,String txnType, boolean isExisting, boolean isOutschemeNew, int amcPosition, ClientSchemeResponse.ResponseListObjectBean sourceScheme, ClientFolioResponse.ResponseListObjectBean sourceFolio, ClientSchemeResponse.ResponseListObjectBean targetScheme, ClientFolioResponse.ResponseListObjectBean targetFolio) {

            this.productId = productId;
            this.folioNo = folioNo;
            this.amount = amount;
            this.targetProductId = targetProductId;
            this.isAllUnits = isAllUnits;
            this.sourceReinvest = sourceReinvest;
            this.reinvest = reinvest;
            this.noOfUnits = noOfUnits;
            this.actualTxnType = txnType;

            this.isExisting = isExisting;
            this.isOutschemeNew = isOutschemeNew;
            this.amcPosition = amcPosition;

            this.switchScheme = sourceScheme;

            this.switchFolio = sourceFolio;

            this.switchInScheme = targetScheme;
            this.switchInFolio = targetFolio;

        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTargetProductId() {
            return targetProductId;
        }

        public void setTargetProductId(String targetProductId) {
            this.targetProductId = targetProductId;
        }

        public String getIsAllUnits() {
            return isAllUnits;
        }

        public void setIsAllUnits(String isAllUnits) {
            this.isAllUnits = isAllUnits;
        }

        public String getSourceReinvest() {
            return sourceReinvest;
        }

        public void setSourceReinvest(String sourceReinvest) {
            this.sourceReinvest = sourceReinvest;
        }

        public String getReinvest() {
            return reinvest;
        }

        public void setReinvest(String reinvest) {
            this.reinvest = reinvest;
        }

        public String getNoOfUnits() {
            return noOfUnits;
        }

        public void setNoOfUnits(String noOfUnits) {
            this.noOfUnits = noOfUnits;
        }

        public String getActualTxnType() {
            return actualTxnType;
        }

        public void setActualTxnType(String actualTxnType) {
            this.actualTxnType = actualTxnType;
        }

        public boolean isExisting() {
            return isExisting;
        }

        public void setExisting(boolean existing) {
            this.isExisting = existing;
        }

        public boolean isOutschemeNew() {
            return isOutschemeNew;
        }

        public void setOutschemeNew(boolean outschemeNew) {
            this.isOutschemeNew = outschemeNew;
        }

        /**
         * amcPosition is a plain int with no range check. A line rebuilt by deserialization holds
         * 0 here whatever was set before.
         */
        public int getAmcPosition() {
            return amcPosition;
        }

        public void setAmcPosition(int amcPosition) {
            this.amcPosition = amcPosition;
        }

        public ClientSchemeResponse.ResponseListObjectBean getSwitchScheme() {
            return switchScheme;
        }

        /**
         * Each scheme or folio setter replaces only that bean. productId, folioNo and
         * targetProductId are not updated with it, so the strings that are serialized stay as they
         * were unless set separately.
         */
        public void setSwitchScheme(ClientSchemeResponse.ResponseListObjectBean switchScheme) {
            this.switchScheme = switchScheme;
        }

        public ClientFolioResponse.ResponseListObjectBean getSwitchFolio() {
            return switchFolio;
        }

        public void setSwitchFolio(ClientFolioResponse.ResponseListObjectBean switchFolio) {
            this.switchFolio = switchFolio;
        }

        /**
         * The In pair is the target side. Replacing it leaves targetProductId untouched, for the
         * same reason as the source setters above.
         */
        public ClientSchemeResponse.ResponseListObjectBean getSwitchInScheme() {
            return switchInScheme;
        }

        public void setSwitchInScheme(ClientSchemeResponse.ResponseListObjectBean switchInScheme) {
            this.switchInScheme = switchInScheme;
        }

        public ClientFolioResponse.ResponseListObjectBean getSwitchInFolio() {
            return switchInFolio;
        }

        public void setSwitchInFolio(ClientFolioResponse.ResponseListObjectBean switchInFolio) {
            this.switchInFolio = switchInFolio;
        }
    }

}
