/*
 * Models a JSON reply holding a status, a reason code, a responseObject with a single inserted
 * record id, and an untyped responseListObject. Gson maps each field from its SerializedName key
 * by reflection, and both classes implement Serializable.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SWPResponse implements Serializable{

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Untyped Object. Gson stores a string as a String and a number as a Double, so cast only
     * after checking.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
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

    public Object getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Object reasonCode) {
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

    public static class ResponseObjectBean implements Serializable{

        /**
         * A missing or null key keeps the default 0. A fractional or out-of-range number fails
         * parsing.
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
