/*
 * Parses the profile reply, which carries a single responseObject instead of a list. The bean
 * holds nine text fields, so dob and the contact details are kept exactly as the server formats
 * them, and any absent key stays null. There are getters only.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of v2/client/profile (MF envelope).
 */
public class ClientProfileResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * responseObject is null when the key is absent or is JSON null, so check it before calling
     * the bean's getters.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObjectBean responseObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public ResponseObjectBean getResponseObject() {
        return responseObject;
    }

    /**
     * The client's profile details.
     */
    public static class ResponseObjectBean implements Serializable {

        @SerializedName("clientName")
        @Expose
        private String clientName;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("emailId")
        @Expose
        private String emailId;
        /**
         * rtaemail and emailId are separate keys that are parsed independently; either can be
         * null, and the two can hold different addresses.
         */
        @SerializedName("rtaemail")
        @Expose
        private String rtaemail;
        @SerializedName("panNo")
        @Expose
        private String panNo;
        @SerializedName("taxStatus")
        @Expose
        private String taxStatus;
        /**
         * dob is a String and nothing here parses it as a date. Any conversion or comparison needs
         * a parser that matches the server's format.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("clientCode")
        @Expose
        private String clientCode;
        @SerializedName("address")
        @Expose
        private String address;

        public String getClientName() {
            return clientName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getRtaemail() {
            return rtaemail;
        }

        public String getPanNo() {
            return panNo;
        }

        public String getTaxStatus() {
            return taxStatus;
        }

        public String getDob() {
            return dob;
        }

        public String getClientCode() {
            return clientCode;
        }

        public String getAddress() {
            return address;
        }
    }
}
