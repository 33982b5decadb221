/*
 * Holds a parsed JSON reply whose top level has a numeric code, a reason, a status text and a list
 * of Payload entries. Gson fills each field by reflection from its @SerializedName key, so the
 * setters play no part in parsing. Within each Payload only ClientPortfolioData has a concrete
 * element type, a list of ClientPortfolioDatum rows of amounts, returns, texts and a day count;
 * its other keys are kept as untyped Object values. All three classes are Serializable, so Java
 * serialization can write a parsed reply together with its nested rows.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes instances serialized earlier fail to read back with
 * InvalidClassException.
 */
public class MfDesktopHolding implements Serializable {

    /**
     * Boxed Integer, so a reply without "Code" leaves it null rather than 0, and unboxing it
     * without a null check throws NullPointerException. Key matching is case-sensitive, so a JSON
     * key "code" would not fill this field.
     */
    @SerializedName("Code")
    @Expose
    private Integer code;
    /**
     * Declared Object, so Gson accepts any JSON shape here: a string stays a String, a number
     * becomes a Double, an object becomes a map and an array becomes a list. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("ReasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when "payload" is absent or JSON null, and an empty list when the array is empty.
     * Iterating it without a null check throws NullPointerException.
     */
    @SerializedName("payload")
    @Expose
    private List<Payload> payload = null;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Object reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<Payload> getPayload() {
        return payload;
    }

    public void setPayload(List<Payload> payload) {
        this.payload = payload;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Every numeric field here is boxed and stays null when its key is missing. A calculation such
     * as currentVal minus purchaseVal must therefore check both values for null before unboxing.
     */
    public static class ClientPortfolioDatum implements Serializable {

        @SerializedName("AbsReturn")
        @Expose
        private Double absReturn;
        @SerializedName("AnnReturn")
        @Expose
        private Double annReturn;
        @SerializedName("AvgPrice")
        @Expose
        private Double avgPrice;
        /**
         * This key starts with a lowercase letter, unlike most keys in this class. Its spelling
         * must match the JSON exactly or the field stays null.
         */
        @SerializedName("currentVal")
        @Expose
        private Double currentVal;
        /**
         * Integer, so a fractional value such as 12.5 under "DaysHold" makes Gson throw
         * JsonSyntaxException for the whole reply rather than truncate it.
         */
        @SerializedName("DaysHold")
        @Expose
        private Integer daysHold;
        @SerializedName("Dividend")
        @Expose
        private Double dividend;
        /**
         * Stored as a String, so leading zeros in a quoted value are kept. Gson also accepts a
         * bare JSON number here and stores its text.
         */
        @SerializedName("FolioNo")
        @Expose
        private String folioNo;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("navInfo")
        @Expose
        private String navInfo;
        @SerializedName("PortfolioPercent")
        @Expose
        private Double portfolioPercent;
        @SerializedName("PurchaseVal")
        @Expose
        private Double purchaseVal;
        @SerializedName("Scheme_Nam")
        @Expose
        private String schemeNam;
        @SerializedName("Units")
        @Expose
        private Double units;
        @SerializedName("UnrealisedGL")
        @Expose
        private Double unrealisedGL;
        @SerializedName("XIRR")
        @Expose
        private Double xIRR;

        public Double getAbsReturn() {
            return absReturn;
        }

        public void setAbsReturn(Double absReturn) {
            this.absReturn = absReturn;
        }

        public Double getAnnReturn() {
            return annReturn;
        }

        public void setAnnReturn(Double annReturn) {
            this.annReturn = annReturn;
        }

        public Double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(Double avgPrice) {
            this.avgPrice = avgPrice;
        }

        public Integer getDaysHold() {
            return daysHold;
        }

        public void setDaysHold(Integer daysHold) {
            this.daysHold = daysHold;
        }

        public Double getDividend() {
            return dividend;
        }

        public void setDividend(Double dividend) {
            this.dividend = dividend;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPortfolioPercent() {
            return portfolioPercent;
        }

        public void setPortfolioPercent(Double portfolioPercent) {
            this.portfolioPercent = portfolioPercent;
        }

        public Double getPurchaseVal() {
            return purchaseVal;
        }

        public void setPurchaseVal(Double purchaseVal) {
            this.purchaseVal = purchaseVal;
        }

        public String getSchemeNam() {
            return schemeNam;
        }

        public void setSchemeNam(String schemeNam) {
            this.schemeNam = schemeNam;
        }

        public Double getUnits() {
            return units;
        }

        public void setUnits(Double units) {
            this.units = units;
        }

        public Double getUnrealisedGL() {
            return unrealisedGL;
        }

        public void setUnrealisedGL(Double unrealisedGL) {
            this.unrealisedGL = unrealisedGL;
        }

        public Double getXIRR() {
            return xIRR;
        }

        public void setXIRR(Double xIRR) {
            this.xIRR = xIRR;
        }

        public Double getCurrentVal() {
            return currentVal;
        }

        public void setCurrentVal(Double currentVal) {
            this.currentVal = currentVal;
        }

        public String getNavInfo() {
            return navInfo;
        }

        public void setNavInfo(String navInfo) {
            this.navInfo = navInfo;
        }

    }

    /**
     * The eight Object-typed keys are stored as whatever generic value Gson builds, and nothing
     * checks their contents. Serializing a Payload writes those values too, so it succeeds only if
     * each runtime object is Serializable.
     */
    public static class Payload implements Serializable {

        @SerializedName("ClientAssetwiseData")
        @Expose
        private Object clientAssetwiseData;
        @SerializedName("ClientFaimlyHoldingWise")
        @Expose
        private Object clientFaimlyHoldingWise;
        @SerializedName("ClientFaimlyWise")
        @Expose
        private Object clientFaimlyWise;
        @SerializedName("ClientIndividual")
        @Expose
        private Object clientIndividual;
        @SerializedName("ClientPortfolioAssetwiseDatadetails")
        @Expose
        private Object clientPortfolioAssetwiseDatadetails;
        /**
         * Gson builds each element as a ClientPortfolioDatum from the declared generic type. A
         * JSON object in place of an array here makes the whole parse fail with
         * JsonSyntaxException.
         */
        @SerializedName("ClientPortfolioData")
        @Expose
        private List<ClientPortfolioDatum> clientPortfolioData = null;
        @SerializedName("ClientPortfolioDatadetails")
        @Expose
        private Object clientPortfolioDatadetails;
        @SerializedName("ClientWiseAUMData")
        @Expose
        private Object clientWiseAUMData;
        @SerializedName("SipLumpsum")
        @Expose
        private Object sipLumpsum;

        public Object getClientAssetwiseData() {
            return clientAssetwiseData;
        }

        public void setClientAssetwiseData(Object clientAssetwiseData) {
            this.clientAssetwiseData = clientAssetwiseData;
        }

        public Object getClientFaimlyHoldingWise() {
            return clientFaimlyHoldingWise;
        }

        public void setClientFaimlyHoldingWise(Object clientFaimlyHoldingWise) {
            this.clientFaimlyHoldingWise = clientFaimlyHoldingWise;
        }

        public Object getClientFaimlyWise() {
            return clientFaimlyWise;
        }

        public void setClientFaimlyWise(Object clientFaimlyWise) {
            this.clientFaimlyWise = clientFaimlyWise;
        }

        public Object getClientIndividual() {
            return clientIndividual;
        }

        public void setClientIndividual(Object clientIndividual) {
            this.clientIndividual = clientIndividual;
        }

        public Object getClientPortfolioAssetwiseDatadetails() {
            return clientPortfolioAssetwiseDatadetails;
        }

        public void setClientPortfolioAssetwiseDatadetails(Object clientPortfolioAssetwiseDatadetails) {
            this.clientPortfolioAssetwiseDatadetails = clientPortfolioAssetwiseDatadetails;
        }

        public List<ClientPortfolioDatum> getClientPortfolioData() {
            return clientPortfolioData;
        }

        public void setClientPortfolioData(List<ClientPortfolioDatum> clientPortfolioData) {
            this.clientPortfolioData = clientPortfolioData;
        }

        public Object getClientPortfolioDatadetails() {
            return clientPortfolioDatadetails;
        }

        public void setClientPortfolioDatadetails(Object clientPortfolioDatadetails) {
            this.clientPortfolioDatadetails = clientPortfolioDatadetails;
        }

        public Object getClientWiseAUMData() {
            return clientWiseAUMData;
        }

        public void setClientWiseAUMData(Object clientWiseAUMData) {
            this.clientWiseAUMData = clientWiseAUMData;
        }

        public Object getSipLumpsum() {
            return sipLumpsum;
        }

        public void setSipLumpsum(Object sipLumpsum) {
            this.sipLumpsum = sipLumpsum;
        }
    }
}
