/*
 * Maps a JSON reply made of a status text, a reason text, a nested ResponseObjectBean that carries
 * a single int id, and an untyped list field that keeps whatever Gson parses.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewPurchaseResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed String here, while the reason codes in the other response classes are Object. A JSON
     * number is kept as its text, but an object or an array under "reasonCode" makes parsing fail.
     */
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;
    @SerializedName("responseObject")
    @Expose
    private ResponseObjectBean responseObject;
    @SerializedName("responseListObject")
    @Expose
    private Object responseListObject;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public ResponseObjectBean getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObjectBean responseObject) {
        this.responseObject = responseObject;
    }

    public Object getResponseListObject() {
        return responseListObject;
    }

    public void setResponseListObject(Object responseListObject) {
        this.responseListObject = responseListObject;
    }

    public static class ResponseObjectBean implements Serializable {

        /**
         * Primitive int, so when the key is missing it stays 0. A zero therefore cannot be told
         * apart from an absent id.
         */
        @SerializedName("insertedRecordId")
        @Expose
        private int insertedRecordId;

        public int getInsertedRecordId() {
            return insertedRecordId;
        }

        public void setInsertedRecordId(int insertedRecordId) {
            this.insertedRecordId = insertedRecordId;
        }
    }
}
