/*
 * Gson target for the offline-registration mail reply, binding only status and reasonCode; Gson
 * ignores any other key in the JSON while parsing.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of v1/client/sendOfflineRegistrationMail;
 * MF envelope, only status and reasonCode are read.
 */
public class MfOfflineRegistrationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }
}
