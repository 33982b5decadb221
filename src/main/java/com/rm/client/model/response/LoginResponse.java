/*
 * Holds the parsed login reply as Gson-mapped beans: an envelope with a status, a reason code, a
 * list slot and one ResponseObjectBean. That bean carries the account identifiers, rm contact
 * fields, access and refresh tokens, and a list of FamilyMemberDataListBean entries. Gson fills
 * every field by reflection from its @SerializedName key, so the getters and setters only expose
 * the result. Nothing here validates or derives values. The choice of Integer, int or Object type
 * decides what an absent or differently typed key becomes, as noted at each field.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object, so a string code arrives as String and a numeric one as Double (7 becomes
     * 7.0); callers must check the type before casting.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when the reply omits the key or sends null, so callers must check it before reading
     * tokens or identifiers from it.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObjectBean responseObject;
    /**
     * An array here becomes a list of maps, not typed beans, so any typed use needs its own
     * conversion.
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

    public static class ResponseObjectBean implements Serializable {

        /**
         * Integer, so a missing key gives null, and comparing it with a number by unboxing throws
         * unless null is checked first.
         */
        @SerializedName("firtTimeLogin")
        @Expose
        private Integer firtTimeLogin;
        @SerializedName("familyCode")
        @Expose
        private String familyCode;
        @SerializedName("mfCode")
        @Expose
        private String mfCode;
        @SerializedName("rmEmailId")
        @Expose
        private String rmEmailId;
        @SerializedName("rmMobileNo2")
        @Expose
        private String rmMobileNo2;
        @SerializedName("rmMobileNo1")
        @Expose
        private String rmMobileNo1;
        @SerializedName("rmAddress")
        @Expose
        private String rmAddress;
        @SerializedName("rmCode")
        @Expose
        private String rmCode;
        @SerializedName("lastModifiedBy")
        @Expose
        private Object lastModifiedBy;
        @SerializedName("buId")
        @Expose
        private Object buId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("panNo")
        @Expose
        private String panNo;
        /**
         * Kept as the raw date text with no parsing; the same key is typed Object in
         * IInAchFatcaResponse.ResponseObject.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        /**
         * The access and refresh tokens fill from their own keys; nothing in this class pairs
         * them, refreshes them or checks their expiry.
         */
        @SerializedName("accessToken")
        @Expose
        private String accessToken;
        @SerializedName("refreshToken")
        @Expose
        private String refreshToken;
        @SerializedName("clientCodeSourceId")
        @Expose
        private String clientCodeSourceId;
        /**
         * Typed Object, so its runtime type follows the JSON token: a String for text, a map for
         * an object, a Double for a number.
         */
        @SerializedName("encryptionKey")
        @Expose
        private Object encryptionKey;
        /**
         * A primitive int, so a missing key or a JSON null leaves 0, and an id of 0 cannot be told
         * apart from an absent one. The same holds for partyId and rmPartyId here, and for
         * partyId, relationshipId and age in FamilyMemberDataListBean.
         */
        @SerializedName("userId")
        @Expose
        private int userId;
        @SerializedName("partyId")
        @Expose
        private int partyId;
        @SerializedName("iin")
        @Expose
        private String iin;
        @SerializedName("loginDateTime")
        @Expose
        private String loginDateTime;
        /**
         * Gson reads the generic type on this field to build FamilyMemberDataListBean elements. A
         * missing key leaves null rather than an empty list, while an empty JSON array gives an
         * empty list, so loops must guard against null.
         */
        @SerializedName("familyMemberDataList")
        @Expose
        private List<FamilyMemberDataListBean> familyMemberDataList;

        /**
         * Separate from the clientCode in each family entry; the two are filled from different
         * objects and are not compared here.
         */
        @SerializedName("clientCode")
        @Expose
        private String clientCode;

        @SerializedName("rmName")
        @Expose
        private String rmName;

        /**
         * Filled only from the rmPartyId key; a reply without it leaves 0, as with the other int
         * fields.
         */
        @SerializedName("rmPartyId")
        @Expose
        private int rmPartyId;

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

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public Integer getFirtTimeLogin() {
            return firtTimeLogin;
        }

        public void setFirtTimeLogin(Integer firtTimeLogin) {
            this.firtTimeLogin = firtTimeLogin;
        }

        public String getLoginDateTime() {
            return loginDateTime;
        }

        public void setLoginDateTime(String loginDateTime) {
            this.loginDateTime = loginDateTime;
        }

        /**
         * Returns the field's own list, not a copy, so changes made through it show up in this
         * bean and in any later serialization of it.
         */
        public List<FamilyMemberDataListBean> getFamilyMemberDataList() {
            return familyMemberDataList;
        }

        /**
         * Stores the reference as given, so later changes by the caller to that list show up here
         * too.
         */
        public void setFamilyMemberDataList(List<FamilyMemberDataListBean> familyMemberDataList) {
            this.familyMemberDataList = familyMemberDataList;
        }

        /**
         * One family entry per JSON element. A null element in the JSON array becomes a null entry
         * in the list, so code reading the list must allow for it.
         */
        public static class FamilyMemberDataListBean implements Serializable {

            @SerializedName("partyId")
            @Expose
            private int partyId;
            @SerializedName("relationshipId")
            @Expose
            private int relationshipId;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("panNo")
            @Expose
            private String panNo;
            @SerializedName("familyType")
            @Expose
            private Object familyType;
            /**
             * firstName and lastName are Object while name is a String, so the split parts may
             * arrive as any JSON type, or be null while name is set.
             */
            @SerializedName("firstName")
            @Expose
            private Object firstName;
            @SerializedName("lastName")
            @Expose
            private Object lastName;
            @SerializedName("dob")
            @Expose
            private String dob;
            /**
             * Taken as sent. Nothing computes it from dob, so the two values can disagree, and a
             * missing age reads as 0.
             */
            @SerializedName("age")
            @Expose
            private int age;
            @SerializedName("workProfession")
            @Expose
            private Object workProfession;
            /**
             * Filled per entry from that entry's own key; a missing key leaves null even when the
             * outer bean has a clientCode.
             */
            @SerializedName("clientCode")
            @Expose
            private String clientCode;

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

            /**
             * Like every setter here, it stores the value without checks, so an empty or null code
             * passes through unchanged.
             */
            public void setClientCode(String clientCode) {
                this.clientCode = clientCode;
            }
        }
    }
}
