/*
 * Models a JSON reply whose responseObject carries only the id of an inserted record, alongside a
 * status, a reason code and an untyped responseListObject. Gson fills the fields by reflection
 * under their SerializedName keys. Both classes implement Serializable.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedeemResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed as String here, unlike its siblings. Gson reads a JSON number or boolean as its text,
     * but an object or array under this key makes parsing fail.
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
         * A missing or null id leaves 0, so 0 cannot be told apart from no id being returned.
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
