/*
 * Parses the family-members reply into a status, a loosely typed reasonCode and one bean per
 * member account. Each bean holds five text identifiers: name, familyCode, clientCode, mfCode and
 * clientPartyId. Gson leaves absent ones null, and there are getters only.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v2/client/getClientFamilyDetails (MF envelope).
 */
public class FamilyDataResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * The list is null, not empty, when the key is missing, so check it before iterating.
     */
    @SerializedName("responseListObject")
    @Expose
    private List<ResponseListObjectBean> responseListObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public List<ResponseListObjectBean> getResponseListObject() {
        return responseListObject;
    }

    /**
     * One family member account.
     */
    public static class ResponseListObjectBean implements Serializable {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("familyCode")
        @Expose
        private String familyCode;
        @SerializedName("clientCode")
        @Expose
        private String clientCode;
        @SerializedName("mfCode")
        @Expose
        private String mfCode;
        @SerializedName("clientPartyId")
        @Expose
        private String clientPartyId;

        public String getName() {
            return name;
        }

        public String getFamilyCode() {
            return familyCode;
        }

        public String getClientCode() {
            return clientCode;
        }

        public String getMfCode() {
            return mfCode;
        }

        public String getClientPartyId() {
            return clientPartyId;
        }
    }
}
