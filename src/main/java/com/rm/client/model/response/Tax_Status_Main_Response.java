/*
 * Gson target for the tax-status code list: the reply holds status, reasonCode and a list of code
 * and label pairs. getTaxStatusCodeValue maps a label chosen by the user back to the code taken
 * from that list.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of services/nonArIIN/codevalues for codeType NMF_II_Tax (MF envelope).
 */
public class Tax_Status_Main_Response implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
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
     * Code of the first entry whose codeValueDescription equals the given label, or null.
     */
    public String getTaxStatusCodeValue(String description) {
        // Linear scan with an exact, case-sensitive equals; the first match wins when labels
        // repeat. Example: entries ("01","Individual") and ("02","HUF") give "02" for "HUF" and
        // null for "huf". Both the list and each label are dereferenced, so the reply must have
        // been parsed with responseListObject present.
        for (ResponseListObjectBean bean : responseListObject) {
            if (bean.getCodeValueDescription().equals(description)) {
                return bean.getCodeValue();
            }
        }
        return null;
    }

    /**
     * One tax status: label and the code sent as taxStatusId.
     */
    public static class ResponseListObjectBean implements Serializable {

        @SerializedName("codeValue")
        @Expose
        private String codeValue;
        @SerializedName("codeValueDescription")
        @Expose
        private String codeValueDescription;

        public String getCodeValue() {
            return codeValue;
        }

        public String getCodeValueDescription() {
            return codeValueDescription;
        }
    }
}
