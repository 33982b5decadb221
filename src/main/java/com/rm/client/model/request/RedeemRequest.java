/*
 * Holds the data for a redeem request as an outer object of account and user identifiers, plus a
 * list of per-product lines, mapped to JSON through Gson annotations. Each wire field pairs
 * @SerializedName, which fixes its JSON key, with @Expose, which matters when the Gson instance is
 * built to exclude unexposed fields. The nested line type also holds transient values, such as the
 * selected scheme and folio beans. Gson skips these by default and Java serialization drops them,
 * so they exist only on the object that was built in memory. Every value is stored as given, with
 * no validation or conversion.
 */
package com.rm.client.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so it can pass through Java object streams. That works only if the list
 * held in iINProductDataList and every element in it are serializable; the nested line type is.
 */
public class RedeemRequest implements Serializable {

    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("partyFinancialAccountId")
    @Expose
    private String partyFinancialAccountId;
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
    @SerializedName("redeemType")
    @Expose
    private String redeemType;
    @SerializedName("iINProductDataList")
    @Expose
    private List<IINProductDataList> iINProductDataList = null;

    /**
     * Arguments are stored as given, with no null or format check. The list is kept by reference,
     * so later changes to the caller's list show up in this request.
     */
    public RedeemRequest(String deviceType,String partyFinancialAccountId,String contactId,String partyId,String iin,String userId,String euin,
                         String redeemType,
                         List<IINProductDataList> redeemList){

        this.deviceType=deviceType;
        this.partyFinancialAccountId=partyFinancialAccountId;
        this.contactId=contactId;
        this.partyId=partyId;
        this.iin=iin;
        this.userId=userId;
        this.euin=euin;
        this.redeemType=redeemType;
        this.iINProductDataList=redeemList;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPartyFinancialAccountId() {
        return partyFinancialAccountId;
    }

    public void setPartyFinancialAccountId(String partyFinancialAccountId) {
        this.partyFinancialAccountId = partyFinancialAccountId;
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

    public String getRedeemType() {
        return redeemType;
    }

    public void setRedeemType(String redeemType) {
        this.redeemType = redeemType;
    }

    public List<IINProductDataList> getIINProductDataList() {
        return iINProductDataList;
    }

    public void setIINProductDataList(List<IINProductDataList> iINProductDataList) {
        this.iINProductDataList = iINProductDataList;
    }

    /**
     * One product line of the request. Its first seven fields go to JSON; the rest are transient
     * and keep screen-side state next to the line. After a Java serialization round trip,
     * redeemScheme, redeemFolio and bankName come back null, isExisting comes back false and
     * amcPosition comes back 0.
     */
    public static class IINProductDataList implements Serializable {

        @SerializedName("productId")
        @Expose
        private String productId;
        @SerializedName("folioNo")
        @Expose
        private String folioNo;
        /**
         * Amount and unit count are kept as text, so nothing here checks that they parse as
         * numbers. A value such as "1,000" is stored exactly as passed.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * isAllUnits is a String, not a boolean, so whatever text the caller passes is sent as is.
         */
        @SerializedName("isAllUnits")
        @Expose
        private String isAllUnits;
        @SerializedName("dividend")
        @Expose
        private String dividend;

        @SerializedName("noOfUnits")
        @Expose
        private String noOfUnits;

        /**
         * The Java field is actualTxnType but the JSON key is actualTrxnType, spelled differently.
         * Code that looks up the key by the field name will not find it.
         */
        @SerializedName("actualTrxnType")
        @Expose
        private String actualTxnType;

        /**
         * These transient fields are excluded from Gson output by default and from Java
         * serialization, so their values never reach the request body.
         */
        private transient boolean isExisting;
        private transient int amcPosition;
        private transient ClientSchemeResponse.ResponseListObjectBean redeemScheme;
        private transient ClientFolioResponse.ResponseListObjectBean redeemFolio;

        private transient String bankName;



        /**
         * Twelve positional arguments, several of them Strings in a row, so swapped arguments
         * compile without error. actualTxnType is the seventh parameter but is assigned last; the
         * order of the assignments has no effect.
         */
        public IINProductDataList(String productId, String folioNo, String amount,
                                  String isAllUnits, String dividend,String noOfUnits,String actualTxnType, boolean isExisting, int amcPosition, ClientSchemeResponse.ResponseListObjectBean redeemScheme, ClientFolioResponse.ResponseListObjectBean redeemFolio,
                                  String bankName) {
            this.productId = productId;
            this.folioNo = folioNo;
            this.amount = amount;
            this.isAllUnits = isAllUnits;
            this.dividend = dividend;
            this.noOfUnits=noOfUnits;
            this.isExisting = isExisting;
            this.amcPosition = amcPosition;
            this.redeemScheme=redeemScheme;
            this.redeemFolio=redeemFolio;
            this.bankName = bankName;
            this.actualTxnType=actualTxnType;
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

        public String getIsAllUnits() {
            return isAllUnits;
        }

        public void setIsAllUnits(String isAllUnits) {
            this.isAllUnits = isAllUnits;
        }


        public String getDividend() {
            return dividend;
        }

        public void setDividend(String dividend) {
            this.dividend = dividend;
        }


        public String getNoOfUnits() {
            return noOfUnits;
        }

        public void setNoOfUnits(String noOfUnits) {
            this.noOfUnits = noOfUnits;
        }

        public ClientSchemeResponse.ResponseListObjectBean getRedeemScheme() {
            return redeemScheme;
        }

        public void setRedeemScheme(ClientSchemeResponse.ResponseListObjectBean redeemScheme) {
            this.redeemScheme = redeemScheme;
        }

        public ClientFolioResponse.ResponseListObjectBean getRedeemFolio() {
            return redeemFolio;
        }

        public void setRedeemFolio(ClientFolioResponse.ResponseListObjectBean redeemFolio) {
            this.redeemFolio = redeemFolio;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        /**
         * This accessor pair makes bean tools see a property named existing, not isExisting.
         */
        public boolean isExisting() {
            return isExisting;
        }

        public void setExisting(boolean existing) {
            isExisting = existing;
        }

        public int getAmcPosition() {
            return amcPosition;
        }

        public void setAmcPosition(int amcPosition) {
            this.amcPosition = amcPosition;
        }

        public String getActualTxnType() {
            return actualTxnType;
        }

        public void setActualTxnType(String actualTxnType) {
            this.actualTxnType = actualTxnType;
        }
    }
}
