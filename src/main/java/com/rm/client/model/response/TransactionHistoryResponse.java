/*
 * Holds a transaction history reply as Gson maps it from JSON: an outer envelope with a status
 * string, two loosely typed fields and a list of per-transaction records in the nested bean. Gson
 * matches each field by the key in its @SerializedName rather than by the Java field name, and
 * nothing here validates, converts or defaults values beyond what Gson does. Getters hand back the
 * stored values and references as they are, and setters overwrite them without checks. Both
 * classes implement Serializable, so a parsed reply can be Java-serialized as one object graph.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Neither class declares a serialVersionUID, so the JVM derives one from each class's shape.
 * Adding, removing or retyping a field changes it, and bytes serialized before the change will no
 * longer read back into the new class.
 */
public class TransactionHistoryResponse implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Typed as Object, so Gson builds whatever the JSON holds: a String, a Boolean, a List, a map
     * for a JSON object, or by default a Double for any number. A reason code of 4 therefore
     * arrives as 4.0. Callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("reasonCode")
    private Object reasonCode;
    /**
     * Like reasonCode, filled with Gson's generic structures rather than a bean. Java
     * serialization of the outer object works only if the value stored here is itself
     * serializable.
     */
    @Expose
    @SerializedName("responseObject")
    private Object responseObject;
    /**
     * Stays null when the key is absent or JSON null, so callers must test for null before
     * iterating. An empty JSON array gives an empty list instead.
     */
    @Expose
    @SerializedName("responseListObject")
    private List<ResponseListObjectBean> responseListObject;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Object reasonCode) {
        this.reasonCode = reasonCode;
    }

    public Object getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(Object responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response.
     */
    public List<ResponseListObjectBean> getResponseListObject() {
        return responseListObject;
    }

    public void setResponseListObject(List<ResponseListObjectBean> responseListObject) {
        this.responseListObject = responseListObject;
    }

    /**
     * One transaction record from the list. Its int, double and boolean fields default to 0, 0.0
     * and false when a key is missing or null, so a 0 here cannot tell "sent as zero" from "not
     * sent". String fields stay null in those cases.
     */
    public static class ResponseListObjectBean implements Serializable {

        /**
         * This id and onlineChildTrxnRegisterId are separate keys; a record may carry a value in
         * one and 0 in the other, and nothing here links the two.
         */
        @Expose
        @SerializedName("onlineTrxnRegisterId")
        private int onlineTrxnRegisterId;
        @Expose
        @SerializedName("onlineChildTrxnRegisterId")
        private int onlineChildTrxnRegisterId;
        @Expose
        @SerializedName("partyName")
        private String partyName;
        @Expose
        @SerializedName("partyId")
        private int partyId;
        @Expose
        @SerializedName("productId")
        private int productId;
        @Expose
        @SerializedName("productTypeId")
        private int productTypeId;
        /**
         * Held as an int, so Gson rejects a fractional JSON value such as 1500.5 for this key and
         * the whole parse fails. The sip and child amounts below are doubles and would accept it.
         */
        @Expose
        @SerializedName("amount")
        private int amount;
        /**
         * Carried as an int rather than a boolean, so the raw numeric value is kept. Any flag
         * meaning is left to the code that reads it.
         */
        @Expose
        @SerializedName("isAllUnits")
        private int isAllUnits;
        /**
         * A double that holds either a unit count or an amount in one field, depending on the
         * record. Whole JSON numbers such as 100 arrive as 100.0.
         */
        @Expose
        @SerializedName("noOfUnitsOrAmount")
        private double noOfUnitsOrAmount;
        @Expose
        @SerializedName("paymentRefNo")
        private String paymentRefNo;
        /**
         * Another numeric flag kept as an int, like isAllUnits. A missing key reads as 0.
         */
        @Expose
        @SerializedName("executionOnly")
        private int executionOnly;
        /**
         * Declared as a String despite the id-style key. Gson's string reader also accepts a bare
         * JSON number, so 3 and "3" both give the string "3".
         */
        @Expose
        @SerializedName("sipFrequencyId")
        private String sipFrequencyId;
        /**
         * The sip dates, like every other date in this bean, stay plain strings in whatever format
         * the server sends. Sorting or comparing them needs parsing by the caller first.
         */
        @Expose
        @SerializedName("sipEndDate")
        private String sipEndDate;
        @Expose
        @SerializedName("sipDebitDate")
        private String sipDebitDate;
        @Expose
        @SerializedName("sipStartDate")
        private String sipStartDate;
        /**
         * sipAmount is a double while sipMandateAmount below is an int, so the mandate key must
         * carry a whole number or parsing fails.
         */
        @Expose
        @SerializedName("sipAmount")
        private double sipAmount;
        @Expose
        @SerializedName("sipMandateAmount")
        private int sipMandateAmount;
        /**
         * statusId and statusText are independent keys; nothing here keeps them consistent with
         * each other or with the envelope's status.
         */
        @Expose
        @SerializedName("statusId")
        private int statusId;
        @Expose
        @SerializedName("statusText")
        private String statusText;
        @Expose
        @SerializedName("instrumentAmount")
        private int instrumentAmount;
        @Expose
        @SerializedName("assetClassId")
        private int assetClassId;
        @Expose
        @SerializedName("paymentModeId")
        private int paymentModeId;
        @Expose
        @SerializedName("transactionTypeId")
        private int transactionTypeId;
        @Expose
        @SerializedName("productCategoryId")
        private int productCategoryId;
        @Expose
        @SerializedName("subTransactionType")
        private String subTransactionType;
        /**
         * The JSON key and the Java name match exactly, so renaming the key on either side breaks
         * the mapping silently: the field just stays null.
         */
        @Expose
        @SerializedName("iin")
        private String iin;
        @Expose
        @SerializedName("trxnNo")
        private String trxnNo;
        @Expose
        @SerializedName("folio")
        private String folio;
        @Expose
        @SerializedName("rejectionReason")
        private String rejectionReason;
        @Expose
        @SerializedName("lastModifiedDateTime")
        private String lastModifiedDateTime;
        @Expose
        @SerializedName("createdDate")
        private String createdDate;
        @Expose
        @SerializedName("redemptionSwitchType")
        private String redemptionSwitchType;
        /**
         * The key is spelled "catagoryValue", the same as the field and its accessors. The
         * annotation must keep that exact spelling to match what the server sends.
         */
        @Expose
        @SerializedName("catagoryValue")
        private String catagoryValue;
        @Expose
        @SerializedName("navDate")
        private String navDate;
        /**
         * The nav value is a double paired with a string navDate; a missing key yields 0.0, not
         * null.
         */
        @Expose
        @SerializedName("navValue")
        private double navValue;
        @Expose
        @SerializedName("advisoryCharge")
        private int advisoryCharge;
        @Expose
        @SerializedName("holdingNature")
        private String holdingNature;
        @Expose
        @SerializedName("iinMobileNo")
        private String iinMobileNo;
        @Expose
        @SerializedName("iinEmail")
        private String iinEmail;
        @Expose
        @SerializedName("lastModifiedBy")
        private int lastModifiedBy;
        @Expose
        @SerializedName("arn")
        private String arn;
        @Expose
        @SerializedName("euin")
        private String euin;
        @Expose
        @SerializedName("fh_OTP_VERIFY")
        private String fhOTPVERIFY;
        @Expose
        @SerializedName("jh1_OTP_VERIFY")
        private String jh1OTPVERIFY;
        @Expose
        @SerializedName("jh2_OTP_VERIFY")
        private String jh2OTPVERIFY;
        /**
         * Kept as a String, so a JSON number such as 2 becomes "2". Callers needing a count must
         * parse it and handle null.
         */
        @Expose
        @SerializedName("noOfJH")
        private String noOfJH;
        @Expose
        @SerializedName("paymentMode")
        private String paymentMode;
        @Expose
        @SerializedName("authorizedDate")
        private String authorizedDate;
        /**
         * targetProductId sits beside productId as a second product reference. Both default to 0
         * when absent.
         */
        @Expose
        @SerializedName("targetProductId")
        private int targetProductId;
        @Expose
        @SerializedName("childproductType")
        private String childproductType;
        @Expose
        @SerializedName("childProductName")
        private String childProductName;
        /**
         * The only boolean in the bean. Gson accepts JSON true/false here, and a missing key reads
         * as false.
         */
        @Expose
        @SerializedName("dataWipeout")
        private boolean dataWipeout;
        /**
         * A double, unlike amount, so a child record can carry a fractional value such as 250.75
         * without failing the parse.
         */
        @Expose
        @SerializedName("childAmount")
        private double childAmount;
        /**
         * The H1 and H2 dates are separate keys from authorizedDate, and each may be null on its
         * own.
         */
        @Expose
        @SerializedName("authorizedDateH1")
        private String authorizedDateH1;
        @Expose
        @SerializedName("authorizedDateH2")
        private String authorizedDateH2;

        /**
         * The accessors follow no field order, so adding one means searching by name rather than
         * position.
         */
        public String getAuthorizedDateH2() {
            return authorizedDateH2;
        }

        public void setAuthorizedDateH2(String authorizedDateH2) {
            this.authorizedDateH2 = authorizedDateH2;
        }

        public String getAuthorizedDateH1() {
            return authorizedDateH1;
        }

        public void setAuthorizedDateH1(String authorizedDateH1) {
            this.authorizedDateH1 = authorizedDateH1;
        }

        public String getPaymentRefNo() {
            return paymentRefNo;
        }

        public void setPaymentRefNo(String paymentRefNo) {
            this.paymentRefNo = paymentRefNo;
        }

        public String getHoldingNature() {
            return holdingNature;
        }

        public void setHoldingNature(String holdingNature) {
            this.holdingNature = holdingNature;
        }

        public String getJh2OTPVERIFY() {
            return jh2OTPVERIFY;
        }

        public void setJh2OTPVERIFY(String jh2OTPVERIFY) {
            this.jh2OTPVERIFY = jh2OTPVERIFY;
        }

        public String getJh1OTPVERIFY() {
            return jh1OTPVERIFY;
        }

        public void setJh1OTPVERIFY(String jh1OTPVERIFY) {
            this.jh1OTPVERIFY = jh1OTPVERIFY;
        }

        public String getFhOTPVERIFY() {
            return fhOTPVERIFY;
        }

        public void setFhOTPVERIFY(String fhOTPVERIFY) {
            this.fhOTPVERIFY = fhOTPVERIFY;
        }

        public String getNoOfJH() {
            return noOfJH;
        }

        public void setNoOfJH(String noOfJH) {
            this.noOfJH = noOfJH;
        }

        public String getAuthorizedDate() {
            return authorizedDate;
        }

        public void setAuthorizedDate(String authorizedDate) {
            this.authorizedDate = authorizedDate;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public int getPartyId() {
            return partyId;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getIsAllUnits() {
            return isAllUnits;
        }

        public void setIsAllUnits(int isAllUnits) {
            this.isAllUnits = isAllUnits;
        }

        public double getNoOfUnitsOrAmount() {
            return noOfUnitsOrAmount;
        }

        public void setNoOfUnitsOrAmount(double noOfUnitsOrAmount) {
            this.noOfUnitsOrAmount = noOfUnitsOrAmount;
        }

        public int getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(int lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getExecutionOnly() {
            return executionOnly;
        }

        public void setExecutionOnly(int executionOnly) {
            this.executionOnly = executionOnly;
        }

        public String getArn() {
            return arn;
        }

        public void setArn(String arn) {
            this.arn = arn;
        }

        public String getEuin() {
            return euin;
        }

        public void setEuin(String euin) {
            this.euin = euin;
        }

        public int getTargetProductId() {
            return targetProductId;
        }

        public void setTargetProductId(int targetProductId) {
            this.targetProductId = targetProductId;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public String getIin() {
            return iin;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public double getSipAmount() {
            return sipAmount;
        }

        public void setSipAmount(double sipAmount) {
            this.sipAmount = sipAmount;
        }

        public int getSipMandateAmount() {
            return sipMandateAmount;
        }

        public void setSipMandateAmount(int sipMandateAmount) {
            this.sipMandateAmount = sipMandateAmount;
        }

        public int getInstrumentAmount() {
            return instrumentAmount;
        }

        public void setInstrumentAmount(int instrumentAmount) {
            this.instrumentAmount = instrumentAmount;
        }

        public int getAdvisoryCharge() {
            return advisoryCharge;
        }

        public void setAdvisoryCharge(int advisoryCharge) {
            this.advisoryCharge = advisoryCharge;
        }

        public int getPaymentModeId() {
            return paymentModeId;
        }

        public void setPaymentModeId(int paymentModeId) {
            this.paymentModeId = paymentModeId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getSipDebitDate() {
            return sipDebitDate;
        }

        public void setSipDebitDate(String sipDebitDate) {
            this.sipDebitDate = sipDebitDate;
        }

        public String getSipStartDate() {
            return sipStartDate;
        }

        public void setSipStartDate(String sipStartDate) {
            this.sipStartDate = sipStartDate;
        }

        public String getSipEndDate() {
            return sipEndDate;
        }

        public void setSipEndDate(String sipEndDate) {
            this.sipEndDate = sipEndDate;
        }

        public int getAssetClassId() {
            return assetClassId;
        }

        public void setAssetClassId(int assetClassId) {
            this.assetClassId = assetClassId;
        }

        public int getTransactionTypeId() {
            return transactionTypeId;
        }

        public void setTransactionTypeId(int transactionTypeId) {
            this.transactionTypeId = transactionTypeId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public int getProductTypeId() {
            return productTypeId;
        }

        public void setProductTypeId(int productTypeId) {
            this.productTypeId = productTypeId;
        }

        public String getSipFrequencyId() {
            return sipFrequencyId;
        }

        public void setSipFrequencyId(String sipFrequencyId) {
            this.sipFrequencyId = sipFrequencyId;
        }

        public String getChildProductName() {
            return childProductName;
        }

        public void setChildProductName(String childProductName) {
            this.childProductName = childProductName;
        }

        public double getChildAmount() {
            return childAmount;
        }

        public void setChildAmount(double childAmount) {
            this.childAmount = childAmount;
        }

        public String getChildproductType() {
            return childproductType;
        }

        public void setChildproductType(String childproductType) {
            this.childproductType = childproductType;
        }

        public String getIinEmail() {
            return iinEmail;
        }

        public void setIinEmail(String iinEmail) {
            this.iinEmail = iinEmail;
        }

        public String getIinMobileNo() {
            return iinMobileNo;
        }

        public void setIinMobileNo(String iinMobileNo) {
            this.iinMobileNo = iinMobileNo;
        }

        public String getLastModifiedDateTime() {
            return lastModifiedDateTime;
        }

        public void setLastModifiedDateTime(String lastModifiedDateTime) {
            this.lastModifiedDateTime = lastModifiedDateTime;
        }

        public String getTrxnNo() {
            return trxnNo;
        }

        public void setTrxnNo(String trxnNo) {
            this.trxnNo = trxnNo;
        }

        public String getFolio() {
            return folio;
        }

        public void setFolio(String folio) {
            this.folio = folio;
        }

        public String getSubTransactionType() {
            return subTransactionType;
        }

        public void setSubTransactionType(String subTransactionType) {
            this.subTransactionType = subTransactionType;
        }

        public String getRedemptionSwitchType() {
            return redemptionSwitchType;
        }

        public void setRedemptionSwitchType(String redemptionSwitchType) {
            this.redemptionSwitchType = redemptionSwitchType;
        }

        /**
         * The field this pair reads and writes is declared just below. Java and Gson both accept
         * that ordering, and the field maps to the "transactionType" key like the others.
         */
        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * A String separate from the int transactionTypeId and from subTransactionType. All three
         * are filled from their own keys with no check that they agree.
         */
        @Expose
        @SerializedName("transactionType")
        private String transactionType;

        public String getCatagoryValue() {
            return catagoryValue;
        }

        public void setCatagoryValue(String catagoryValue) {
            this.catagoryValue = catagoryValue;
        }

        public String getNavDate() {
            return navDate;
        }

        public void setNavDate(String navDate) {
            this.navDate = navDate;
        }

        public double getNavValue() {
            return navValue;
        }

        public void setNavValue(double navValue) {
            this.navValue = navValue;
        }

        /**
         * Returns 0 when the key was missing, so 0 can't be treated as a real register id without
         * knowing the server never sends it.
         */
        public int getOnlineTrxnRegisterId() {
            return onlineTrxnRegisterId;
        }

        public void setOnlineTrxnRegisterId(int onlineTrxnRegisterId) {
            this.onlineTrxnRegisterId = onlineTrxnRegisterId;
        }

        public int getOnlineChildTrxnRegisterId() {
            return onlineChildTrxnRegisterId;
        }

        public void setOnlineChildTrxnRegisterId(int onlineChildTrxnRegisterId) {
            this.onlineChildTrxnRegisterId = onlineChildTrxnRegisterId;
        }

        public String getPartyName() {
            return partyName;
        }

        public void setPartyName(String partyName) {
            this.partyName = partyName;
        }


        /**
         * Named with the "is" prefix because the field is a primitive boolean. Gson ignores
         * accessors and reads the field itself, so renaming this method does not affect parsing.
         */
        public boolean isDataWipeout() {
            return dataWipeout;
        }

        public void setDataWipeout(boolean dataWipeout) {
            this.dataWipeout = dataWipeout;
        }

        /**
         * Null unless the server sends a rejection reason. Nothing here ties it to statusId or
         * statusText.
         */
        public String getRejectionReason() {
            return rejectionReason;
        }

        public void setRejectionReason(String rejectionReason) {
            this.rejectionReason = rejectionReason;
        }
    }
}
