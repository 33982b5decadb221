/*
 * Gson target for the unread-count reply: status is text, while reasonCode and responseObject are
 * Object. A JSON number in responseObject therefore arrives as a Double, so 3 reads back as 3.0
 * and must be converted before it is used as an int.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of services/commonNotificationV2/unreadNotificationCount;
 * MF envelope, no member is read yet.
 */
public class UnreadNotificationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("responseObject")
    @Expose
    private Object responseObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public Object getResponseObject() {
        return responseObject;
    }
}
