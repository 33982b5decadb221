/*
 * Maps the holding-transactions reply into three levels: the envelope, a list of Payload sections,
 * and inside each section two lists of ClientPortfolioDatadetail rows. Gson fills only the fields
 * whose JSON keys match exactly, including capitalised keys such as ReasonCode and TrxnDate, and
 * leaves the rest null. There are only getters, so the object is read as it was parsed.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Retail GetHoldingData reply listing one holding's transactions, in the payload envelope of
 * MfDesktopHolding (same keys); stored in the database.
 */
public class AssetTransListRes implements Serializable {

    /**
     * Declared as Object, so Gson gives a String for a text code, a Double for a number, a map for
     * a JSON object and null when the key is absent; check the type before casting.
     */
    @SerializedName("ReasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("payload")
    @Expose
    private List<Payload> payload;
    @SerializedName("status")
    @Expose
    private String status;

    public Object getReasonCode() {
        return reasonCode;
    }

    public List<Payload> getPayload() {
        return payload;
    }

    public String getStatus() {
        return status;
    }

    /**
     * One transaction of a scheme/folio.
     */
    public static class ClientPortfolioDatadetail implements Serializable {

        @SerializedName("TrxnDate")
        @Expose
        private String trxnDate;
        @SerializedName("TrxnType")
        @Expose
        private String trxnType;
        /**
         * Amount, Units and NAV are boxed Doubles. A missing or null key leaves them null, so
         * unboxing them in arithmetic throws unless they are checked first.
         */
        @SerializedName("Amount")
        @Expose
        private Double amount;
        @SerializedName("Units")
        @Expose
        private Double units;
        @SerializedName("NAV")
        @Expose
        private Double nav;

        public String getTrxnDate() {
            return trxnDate;
        }

        public String getTrxnType() {
            return trxnType;
        }

        public Double getAmount() {
            return amount;
        }

        public Double getUnits() {
            return units;
        }

        public Double getNAV() {
            return nav;
        }
    }

    /**
     * Sections of the reply; the asset-wise list is shown for a filtered view.
     */
    public static class Payload implements Serializable {

        @SerializedName("ClientPortfolioAssetwiseDatadetails")
        @Expose
        private List<ClientPortfolioDatadetail> clientPortfolioAssetwiseDatadetails;
        @SerializedName("ClientPortfolioDatadetails")
        @Expose
        private List<ClientPortfolioDatadetail> clientPortfolioDatadetails;

        public List<ClientPortfolioDatadetail> getClientPortfolioAssetwiseDatadetails() {
            return clientPortfolioAssetwiseDatadetails;
        }

        public List<ClientPortfolioDatadetail> getClientPortfolioDatadetails() {
            return clientPortfolioDatadetails;
        }
    }
}
