/*
 * Parses the AMC list reply into a status, a loosely typed reasonCode and a list of AMC beans.
 * Each bean pairs an amcCode with a display name and a document link. Gson leaves absent keys
 * null, and there are getters only.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v1/client/amc (MF envelope); stored in the database.
 */
public class ClientAmcResponse implements Serializable {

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
     * One AMC.
     */
    public static class ResponseListObjectBean implements Serializable {

        /**
         * amcCode and amcName have the same names as the amcCode field and the transient amcName
         * field of IINProductDataList, but nothing here links the two classes.
         */
        @SerializedName("amcCode")
        @Expose
        private String amcCode;
        @SerializedName("amcName")
        @Expose
        private String amcName;
        @SerializedName("offerDocumentURL")
        @Expose
        private String offerDocumentURL;

        public String getAmcCode() {
            return amcCode;
        }

        public String getAmcName() {
            return amcName;
        }

        public String getOfferDocumentURL() {
            return offerDocumentURL;
        }
    }
}
