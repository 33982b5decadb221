/*
 * Holds a parsed JSON reply made of a status string, a reason code, one responseObject with a
 * client's details, and an untyped responseListObject. Each field maps to the JSON key in its
 * SerializedName. The client details sit in ResponseObjectBean, which holds a list of
 * FamilyMemberDataListBean entries. Gson fills the fields directly by reflection, so the setters
 * play no part in parsing and no call order is needed. All three types implement Serializable, so
 * a parsed instance can go through Java serialization whole, provided the runtime values in its
 * Object-typed fields are serializable too.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor of its own, so both Gson and callers start from the implicit no-argument one:
 * every reference field is null and every int is 0 until it is set.
 */
public class ProfileResponse implements Serializable{

    /**
     * Kept as raw text. Nothing in this class checks it, so callers decide which values mean
     * success.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as Object so any JSON shape is accepted. Under Gson's default handling a string
     * stays a String, a number becomes a Double (7 arrives as 7.0) and an object becomes a map.
     * JSON null or a missing key leaves null. Callers must check the runtime type before casting.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when the reply has no responseObject key or sends it as null, so test it before reading
     * client details.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObjectBean responseObject;
    /**
     * Untyped like reasonCode. A JSON array here arrives as a List of generic values, not as
     * beans.
     */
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

    /**
     * The client record nested under responseObject. Its int fields can never be null: a missing
     * or null key leaves 0, so a real 0 and an absent value look the same. For example,
     * {"partyId":12} yields partyId 12, rmPartyId 0, userId 0, and null for every String, Object
     * and the family list.
     */
    public static class ResponseObjectBean implements Serializable{

        @SerializedName("clientCode")
        @Expose
        private String clientCode;
        @SerializedName("rmCode")
        @Expose
        private String rmCode;
        /**
         * A JSON number with a fraction, or one outside the int range, makes Gson parsing fail
         * rather than being truncated into this field. The same holds for partyId and userId.
         */
        @SerializedName("rmPartyId")
        @Expose
        private int rmPartyId;
        @SerializedName("partyId")
        @Expose
        private int partyId;
        @SerializedName("rmName")
        @Expose
        private String rmName;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("panNo")
        @Expose
        private String panNo;
        /**
         * Stored exactly as sent. No date parsing happens here, so its format is whatever the
         * reply used.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        /**
         * Untyped, like lastModifiedBy and encryptionKey below. Each holds whatever value Gson
         * built for the key, or null when the key is absent.
         */
        @SerializedName("buId")
        @Expose
        private Object buId;
        @SerializedName("lastModifiedBy")
        @Expose
        private Object lastModifiedBy;
        @SerializedName("mfCode")
        @Expose
        private String mfCode;
        @SerializedName("familyCode")
        @Expose
        private String familyCode;
        @SerializedName("clientCodeSourceId")
        @Expose
        private String clientCodeSourceId;
        /**
         * An absent userId reads as 0, the same as an explicit 0.
         */
        @SerializedName("userId")
        @Expose
        private int userId;
        @SerializedName("iin")
        @Expose
        private String iin;
        @SerializedName("encryptionKey")
        @Expose
        private Object encryptionKey;
        @SerializedName("rmAddress")
        @Expose
        private String rmAddress;
        @SerializedName("rmEmailId")
        @Expose
        private String rmEmailId;
        @SerializedName("rmMobileNo1")
        @Expose
        private String rmMobileNo1;
        @SerializedName("rmMobileNo2")
        @Expose
        private String rmMobileNo2;
        /**
         * From a JSON array Gson builds an ArrayList of beans. An empty array gives an empty list,
         * but a missing key or JSON null leaves this field null, so callers must handle both
         * cases.
         */
        @SerializedName("familyMemberDataList")
        @Expose
        private List<FamilyMemberDataListBean> familyMemberDataList;

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getRmCode() {
            return rmCode;
        }

        public void setRmCode(String rmCode) {
            this.rmCode = rmCode;
        }

        public int getRmPartyId() {
            return rmPartyId;
        }

        public void setRmPartyId(int rmPartyId) {
            this.rmPartyId = rmPartyId;
        }

        public int getPartyId() {
            return partyId;
        }

        public void setPartyId(int partyId) {
            this.partyId = partyId;
        }

        public String getRmName() {
            return rmName;
        }

        public void setRmName(String rmName) {
            this.rmName = rmName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPanNo() {
            return panNo;
        }

        public void setPanNo(String panNo) {
            this.panNo = panNo;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public Object getBuId() {
            return buId;
        }

        public void setBuId(Object buId) {
            this.buId = buId;
        }

        public Object getLastModifiedBy() {
            return lastModifiedBy;
        }

        public void setLastModifiedBy(Object lastModifiedBy) {
            this.lastModifiedBy = lastModifiedBy;
        }

        public String getMfCode() {
            return mfCode;
        }

        public void setMfCode(String mfCode) {
            this.mfCode = mfCode;
        }

        public String getFamilyCode() {
            return familyCode;
        }

        public void setFamilyCode(String familyCode) {
            this.familyCode = familyCode;
        }

        public String getClientCodeSourceId() {
            return clientCodeSourceId;
        }

        public void setClientCodeSourceId(String clientCodeSourceId) {
            this.clientCodeSourceId = clientCodeSourceId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getIin() {
            return iin;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public Object getEncryptionKey() {
            return encryptionKey;
        }

        public void setEncryptionKey(Object encryptionKey) {
            this.encryptionKey = encryptionKey;
        }

        public String getRmAddress() {
            return rmAddress;
        }

        public void setRmAddress(String rmAddress) {
            this.rmAddress = rmAddress;
        }

        public String getRmEmailId() {
            return rmEmailId;
        }

        public void setRmEmailId(String rmEmailId) {
            this.rmEmailId = rmEmailId;
        }

        public String getRmMobileNo1() {
            return rmMobileNo1;
        }

        public void setRmMobileNo1(String rmMobileNo1) {
            this.rmMobileNo1 = rmMobileNo1;
        }

        public String getRmMobileNo2() {
            return rmMobileNo2;
        }

        public void setRmMobileNo2(String rmMobileNo2) {
            this.rmMobileNo2 = rmMobileNo2;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list change this
         * bean.
         */
        public List<FamilyMemberDataListBean> getFamilyMemberDataList() {
            return familyMemberDataList;
        }

        /**
         * Keeps the caller's reference without copying, so later changes to that list show through
         * here.
         */
        public void setFamilyMemberDataList(List<FamilyMemberDataListBean> familyMemberDataList) {
            this.familyMemberDataList = familyMemberDataList;
        }

        /**
         * One entry of familyMemberDataList. Besides name it has separate firstName and lastName
         * fields, and those two are untyped Objects while name is a String.
         */
        public static class FamilyMemberDataListBean implements Serializable {

            /**
             * Stored as sent. Nothing here derives it from dob, so the two values can disagree.
             */
            @SerializedName("age")
            @Expose
            private int age;
            @SerializedName("dob")
            @Expose
            private String dob;
            @SerializedName("familyType")
            @Expose
            private Object familyType;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("panNo")
            @Expose
            private String panNo;
            @SerializedName("partyId")
            @Expose
            private int partyId;
            /**
             * A bare int with no meaning attached in this class. An absent key reads as 0.
             */
            @SerializedName("relationshipId")
            @Expose
            private int relationshipId;
            @SerializedName("workProfession")
            @Expose
            private Object workProfession;
            /**
             * Untyped like lastName, so a caller that needs text must check for a String before
             * casting.
             */
            @SerializedName("firstName")
            @Expose
            private Object firstName;
            @SerializedName("lastName")
            @Expose
            private Object lastName;
            @SerializedName("clientCode")
            @Expose
            private String clientCode;


            /**
             * Gson reads and writes the fields directly and never calls these accessors. Their
             * order differs from the field order, which has no effect on parsing.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getRelationshipId() {
                return relationshipId;
            }

            public void setRelationshipId(int relationshipId) {
                this.relationshipId = relationshipId;
            }

            public Object getFamilyType() {
                return familyType;
            }

            public void setFamilyType(Object familyType) {
                this.familyType = familyType;
            }

            public int getPartyId() {
                return partyId;
            }

            public void setPartyId(int partyId) {
                this.partyId = partyId;
            }

            public String getDob() {
                return dob;
            }

            public void setDob(String dob) {
                this.dob = dob;
            }

            public String getPanNo() {
                return panNo;
            }

            public void setPanNo(String panNo) {
                this.panNo = panNo;
            }

            public Object getWorkProfession() {
                return workProfession;
            }

            public void setWorkProfession(Object workProfession) {
                this.workProfession = workProfession;
            }

            public Object getFirstName() {
                return firstName;
            }

            public void setFirstName(Object firstName) {
                this.firstName = firstName;
            }

            public Object getLastName() {
                return lastName;
            }

            public void setLastName(Object lastName) {
                this.lastName = lastName;
            }

            public String getClientCode() {
                return clientCode;
            }

            public void setClientCode(String clientCode) {
                this.clientCode = clientCode;
            }
        }
    }
}
