/*
 * Parses the scheme list reply into a status, a loosely typed reasonCode and a list of beans, each
 * pairing a schemeName with a productId. IINProductDataList keeps a chosen bean as its transient
 * purchaseScheme and has its own productId and schemeName fields with the same names.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v3/client/scheme (MF envelope).
 */
public class ClientSchemeResponse implements Serializable {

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
     * One scheme on offer. productId identifies it in the transaction requests.
     */
    public static class ResponseListObjectBean implements Serializable {

        @SerializedName("schemeName")
        @Expose
        private String schemeName;
        /**
         * productId is text. An absent key leaves it null, and nothing here trims or checks the
         * value.
         */
        @SerializedName("productId")
        @Expose
        private String productId;

        public String getSchemeName() {
            return schemeName;
        }

        public String getProductId() {
            return productId;
        }
    }
}
