/*
 * Gson target for the notification list: the reply carries status, reasonCode and a list of
 * notifications, each with category, date, time, header and body text. Besides its parsed fields,
 * every entry holds an isExtended flag that a list row sets to show or hide the full body, and
 * that flag lives only in memory.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of commonNotificationV2/getNotificationData (MF envelope).
 */
public class NotificationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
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
     * One notification; date and notificationBody are HTML.
     */
    public static class ResponseListObject implements Serializable {

        @SerializedName("category")
        @Expose
        private String category;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("notificationHeader")
        @Expose
        private String notificationHeader;
        @SerializedName("notificationBody")
        @Expose
        private String notificationBody;

        public String getCategory() {
            return category;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getNotificationHeader() {
            return notificationHeader;
        }

        public String getNotificationBody() {
            return notificationBody;
        }

        /**
         * UI state: whether the row shows its full body. Not part of the JSON.
         */
        private transient boolean isExtended;

        /**
         * The field is transient, so Java serialization and Gson's default settings both skip it,
         * and a parsed or deserialized entry starts with false.
         */
        public boolean isExtended() {
            return isExtended;
        }

        /**
         * Changes only this entry's flag; redrawing the row is left to the caller.
         */
        public void setExtended(boolean extended) {
            isExtended = extended;
        }
    }
}
