package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the three services/commonPortfolio/*EmailPdf calls;
 * MF envelope, only status and reasonCode are read.
 */
public class ReportResponse implements Serializable {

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
