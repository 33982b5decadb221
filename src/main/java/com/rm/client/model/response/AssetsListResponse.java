package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Retail GetHoldingData reply listing holdings, in the payload envelope of MfDesktopHolding;
 * stored in the database.
 */
public class AssetsListResponse implements Serializable {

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
     * One holding row; Serializable, as it travels in an Intent extra. Keys as in MfDesktopHolding.
     */
    public static class ClientPortfolioDatum implements Serializable {

        @SerializedName("Scheme_Nam")
        @Expose
        private String schemeNam;
        @SerializedName("FolioNo")
        @Expose
        private String folioNo;
        @SerializedName("SchemeCode")
        @Expose
        private String schemeCode;

        public String getSchemeNam() {
            return schemeNam;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public String getSchemeCode() {
            return schemeCode;
        }
    }

    /**
     * Section of the reply holding the rows.
     */
    public static class Payload implements Serializable {

        @SerializedName("ClientPortfolioData")
        @Expose
        private List<ClientPortfolioDatum> clientPortfolioData;

        public List<ClientPortfolioDatum> getClientPortfolioData() {
            return clientPortfolioData;
        }
    }
}
