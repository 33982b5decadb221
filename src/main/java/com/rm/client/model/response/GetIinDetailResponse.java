/*
 * Gson target for the IIN lookup reply: the outer object carries status, reasonCode and
 * responseObject, and responseObject nests the IIN's holder, PAN, tax and bank data, with one
 * BankDatasBean per bank. Gson fills every field from the JSON key named in its @SerializedName,
 * and the fields are read back through getters only. No setter exists, so an instance is not
 * changed after parsing, and any key missing from the reply leaves its field null.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of services/nonArIIN/getIINDetails (MF envelope).
 */
public class GetIinDetailResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: a string stays a String, a
     * number becomes a Double and an object becomes a map.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when the reply has no responseObject key or sends JSON null there, so read the nested
     * details only after a null check.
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
     * Details of the existing IIN found for the PANs given.
     */
    public static class ResponseObjectBean implements Serializable {

        @SerializedName("iin")
        @Expose
        private String iin;
        @SerializedName("investorName")
        @Expose
        private String investorName;
        @SerializedName("holdingNature")
        @Expose
        private String holdingNature;
        /**
         * holdingNatureId and taxStatusId hold codes, the kind of value the code-value replies
         * give as codeValue, while holdingNature holds the label.
         */
        @SerializedName("holdingNatureId")
        @Expose
        private String holdingNatureId;
        @SerializedName("taxStatusId")
        @Expose
        private String taxStatusId;
        /**
         * fhPan, jh1Pan and jh2Pan each stay null when the reply omits their key.
         */
        @SerializedName("fhPan")
        @Expose
        private String fhPan;
        @SerializedName("jh1Pan")
        @Expose
        private String jh1Pan;
        @SerializedName("jh2Pan")
        @Expose
        private String jh2Pan;
        @SerializedName("accountNo")
        @Expose
        private String accountNo;
        @SerializedName("ifscCode")
        @Expose
        private String ifscCode;
        /**
         * A JSON array of strings; this is null, not an empty list, when the key is absent.
         */
        @SerializedName("umrnNo")
        @Expose
        private List<String> umrnNo;
        /**
         * Each array element is parsed into a BankDatasBean; only bankName and bankCode are bound,
         * and any other key of a bank entry is dropped.
         */
        @SerializedName("bankDatas")
        @Expose
        private List<BankDatasBean> bankDatas;

        public String getIin() {
            return iin;
        }

        public String getInvestorName() {
            return investorName;
        }

        public String getHoldingNature() {
            return holdingNature;
        }

        public String getHoldingNatureId() {
            return holdingNatureId;
        }

        public String getTaxStatusId() {
            return taxStatusId;
        }

        public String getFhPan() {
            return fhPan;
        }

        public String getJh1Pan() {
            return jh1Pan;
        }

        public String getJh2Pan() {
            return jh2Pan;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public List<String> getUmrnNo() {
            return umrnNo;
        }

        public List<BankDatasBean> getBankDatas() {
            return bankDatas;
        }

        /**
         * One bank of the IIN.
         */
        public static class BankDatasBean implements Serializable {

            @SerializedName("bankName")
            @Expose
            private String bankName;
            @SerializedName("bankCode")
            @Expose
            private String bankCode;

            public String getBankName() {
                return bankName;
            }

            public String getBankCode() {
                return bankCode;
            }
        }
    }
}
