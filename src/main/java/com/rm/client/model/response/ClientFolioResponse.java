/*
 * Parses the folio list reply into a status, a loosely typed reasonCode and one bean per folio and
 * scheme. Each bean's productId, amcCode, schemeName and folioNo match fields of the same names in
 * IINProductDataList, which keeps a whole bean as its transient purchaseFolio.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v3/client/folio (MF envelope); stored in the database.
 */
public class ClientFolioResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("responseListObject")
    @Expose
    private List<ResponseListObjectBean> responseListObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public List<ResponseListObjectBean> getResponseListObject() {
        return responseListObject;
    }

    /**
     * One folio/scheme holding. productId identifies the scheme in the transaction requests.
     */
    public static class ResponseListObjectBean implements Serializable {

        /**
         * iin is a primitive int. A missing or null key leaves it 0, and a non-numeric value or
         * one above 2147483647 makes Gson fail the whole parse. PurchaseAndInvestRequest carries
         * iin as a String instead.
         */
        @SerializedName("iin")
        @Expose
        private int iin;
        @SerializedName("folioNo")
        @Expose
        private String folioNo;
        @SerializedName("amcCode")
        @Expose
        private String amcCode;
        @SerializedName("schemeName")
        @Expose
        private String schemeName;
        @SerializedName("productId")
        @Expose
        private String productId;

        public int getIin() {
            return iin;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public String getAmcCode() {
            return amcCode;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getProductId() {
            return productId;
        }
    }
}
