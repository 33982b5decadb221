/*
 * Gson target for the save reply: status, a reasonCode of any JSON type, and responseObject bound
 * as a String. The reply must carry text in that key, because a JSON object there makes Gson fail
 * to parse.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of services/nonArIIN/saveIINDetails; responseObject is the message shown on success.
 */
public class SaveIinDataResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("responseObject")
    @Expose
    private String responseObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public String getResponseObject() {
        return responseObject;
    }
}
