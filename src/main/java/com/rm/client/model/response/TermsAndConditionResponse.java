/*
 * Gson target for the settings reply: status, reasonCode and a list of key and value string pairs.
 * The class only parses, so finding the value for a key such as "BASIC_PATH" means scanning the
 * list, and repeated keys all stay in reply order.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v1/client/termsAndCondition (MF envelope); kept in the preferences.
 */
public class TermsAndConditionResponse implements Serializable {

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
     * One key/value setting, e.g. key "BASIC_PATH".
     */
    public static class ResponseListObjectBean implements Serializable {

        /**
         * key and value are both plain strings, and each is null when omitted.
         */
        @SerializedName("key")
        @Expose
        private String key;
        @SerializedName("value")
        @Expose
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
