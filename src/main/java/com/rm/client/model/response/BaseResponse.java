package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * MF envelope with typed payloads: A is the responseObject type, B the responseListObject type.
 * reasonCode is a String here, since callers pass it on as message text.
 */
public class BaseResponse<A, B> implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;
    @SerializedName("responseObject")
    @Expose
    private A responseObject;
    @SerializedName("responseListObject")
    @Expose
    private B responseListObject;

    public String getStatus() {
        return status;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public A getResponseObject() {
        return responseObject;
    }

    public B getResponseListObject() {
        return responseListObject;
    }
}
