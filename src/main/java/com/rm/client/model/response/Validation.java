/*
 * Gson target for the info-content reply: status, reasonCode and a list of entries, each carrying
 * a single description string.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v3/client/getInfoContent (MF envelope); stored in the database. Entries are read by
 * index.
 */
public class Validation implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Keeps the JSON array order, so index i is the i-th entry of the reply. An absent key leaves
     * the list null, and calling get(i) past the end of a short array throws.
     */
    @SerializedName("responseListObject")
    @Expose
    private List<ResponseListObject> responseListObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public List<ResponseListObject> getResponseListObject() {
        return responseListObject;
    }

    /**
     * One info text (may be HTML).
     */
    public static class ResponseListObject implements Serializable {

        @SerializedName("description")
        @Expose
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
