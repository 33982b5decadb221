/*
 * Parses the basket-composition reply into a status, a loosely typed reasonCode and a list of
 * scheme beans, each holding four text fields. Gson sets only the keys that match, so absent ones
 * stay null. There are getters only.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of services/commonBasket/getBasketProductDetails (MF envelope).
 */
public class BasketProduct implements Serializable {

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
     * One scheme of a basket; schemeColor may come with or without "#", schemeSharing is a
     * percentage as text.
     */
    public static class ResponseListObjectBean implements Serializable {

        @SerializedName("amcShName")
        @Expose
        private String amcShName;
        @SerializedName("schemeShName")
        @Expose
        private String schemeShName;
        /**
         * The value is stored as received. A value without "#" fails Color.parseColor, which needs
         * the prefix, so any normalising is left to the reader.
         */
        @SerializedName("schemeColor")
        @Expose
        private String schemeColor;
        /**
         * schemeSharing is text such as "25", and this class does not parse it. A numeric parse by
         * the caller fails on an empty or null value.
         */
        @SerializedName("schemeSharing")
        @Expose
        private String schemeSharing;

        public String getAmcShName() {
            return amcShName;
        }

        public String getSchemeShName() {
            return schemeShName;
        }

        public String getSchemeColor() {
            return schemeColor;
        }

        public String getSchemeSharing() {
            return schemeSharing;
        }
    }
}
