/*
 * Holds the parsed form of a JSON reply, which Gson maps onto these fields through each
 * @SerializedName key. The outer envelope has a status, a reason code, one typed responseObject
 * and a loosely typed list slot. The responseObject carries two lists, iinData and achData. Each
 * iinData record owns its own lists of bank, nominee and mandate records, so callers read the tree
 * from the top down: getResponseObject, then getIinData, then each record's lists. Every class is
 * a plain bean with no logic; Gson fills the fields directly by reflection, and any key missing
 * from the JSON leaves its field at the Java default.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope of a reply. Only responseObject has a fixed shape; reasonCode and
 * responseListObject are typed Object, so whatever JSON sits under those keys is kept in Gson's
 * generic form and not checked against a class. No class here declares a serialVersionUID, so the
 * JVM derives one from each class's structure. Adding, removing or retyping a field therefore
 * changes it, and objects serialized before the change fail to load with InvalidClassException.
 */
public class ClientIINResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson's default Object handling turns a JSON number into a Double, a string into a String, an
     * object into a map and an array into a list. For example, "reasonCode": 5 is stored as the
     * Double 5.0, so comparing it with Integer 5 through equals gives false. Callers must check
     * the runtime type before casting.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Null when the key is missing or null, as an error reply may leave it, so callers need a null
     * check before calling getIinData or getAchData.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObjectBean responseObject;
    /**
     * Uses the same generic mapping as reasonCode. A JSON array here becomes a List of generic
     * values, with objects inside it turned into maps, never a list of the bean classes declared
     * below.
     */
    @SerializedName("responseListObject")
    @Expose
    private Object responseListObject;

    public String getStatus() {
        return status;
    }

    /**
     * Setters only matter when a reply is built or changed in code. Gson's reflective reading
     * writes fields directly and bypasses them, so any check added to a setter would not run while
     * parsing.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns whatever Gson stored: possibly a Double, String, Boolean, map, list or null.
     */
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
     * Payload of a reply. Its two lists are independent. achData sits beside iinData at this
     * level, while each IinDataBean has its own achMandateData list of the separate
     * AchMandateDataBean type, so mandate data may appear at either level depending on what the
     * JSON carries. Java serialization of a filled tree works only when each list's runtime class
     * is Serializable. The ArrayList that Gson creates by default for List fields is.
     */
    public static class ResponseObjectBean implements Serializable {
        /**
         * Gson builds this list from a JSON array. A missing or null key leaves it null, while []
         * gives an empty list, so loops over getIinData need a null check first.
         */
        @SerializedName("iinData")
        @Expose
        private List<IinDataBean> iinData;

        /**
         * Elements are AchDataBean, which has no debitAmountTypeId field, unlike
         * AchMandateDataBean. A debitAmountTypeId key inside these entries is therefore skipped
         * during parsing.
         */
        @SerializedName("achData")
        @Expose
        private List<AchDataBean> achData;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned list also changes this bean's content.
         */
        public List<IinDataBean> getIinData() {
            return iinData;
        }

        /**
         * Stores the caller's list reference as it is, so later changes the caller makes to that
         * list show through getIinData.
         */
        public void setIinData(List<IinDataBean> iinData) {
            this.iinData = iinData;
        }

        /**
         * Same live-list behaviour as getIinData, and it may return null when the reply had no
         * achData.
         */
        public List<AchDataBean> getAchData() {
            return achData;
        }

        public void setAchData(List<AchDataBean> achData) {
            this.achData = achData;
        }

        /**
         * One record for each entry of the iinData array. It has flat fields for the primary
         * holder, the guardian, two joint holders (jh1, jh2) and contact and address details. It
         * also owns three nested lists (bankDatas, nomineeDatas, achMandateData) and the isExpand
         * flag. Flag-like values such as excemption, iinKyc and isActive are plain ints, so the
         * code treats them only as numbers with no fixed set of allowed values.
         */
        public static class IinDataBean implements Serializable {

            /**
             * Stored as received; nothing limits it to a known set of values.
             */
            @SerializedName("fatcaStatus")
            @Expose
            private String fatcaStatus;
            /**
             * Null when absent in the JSON. Each entry carries its own partyIINId, which nothing
             * here checks against this record's partyIINId.
             */
            @SerializedName("bankDatas")
            @Expose
            private List<BankDatasBean> bankDatas;
            /**
             * Element type is AchMandateDataBean, declared in ResponseObjectBean rather than
             * inside this class. It is also separate from the achData list one level up, so
             * mandate entries here and there are not merged.
             */
            @SerializedName("achMandateData")
            @Expose
            private List<AchMandateDataBean> achMandateData;

            /**
             * A primitive int, so a missing or null key yields 0 instead of null, and callers
             * cannot tell an absent id from a real 0. A JSON number outside the int range makes
             * Gson's parse fail rather than wrap around.
             */
            @SerializedName("partyIINId")
            @Expose
            private int partyIINId;
            /**
             * Kept as an int, not a boolean. A JSON 0 or 1 is accepted, and Gson's int reading
             * also accepts a quoted "1", but a JSON true or false here makes the parse fail.
             */
            @SerializedName("isNonAr")
            @Expose
            private int isNonAr;

            @SerializedName("contactId")
            @Expose
            private int contactId;
            @SerializedName("salutationId")
            @Expose
            private int salutationId;
            @SerializedName("salutation")
            @Expose
            private String salutation;
            @SerializedName("investorName")
            @Expose
            private String investorName;
            @SerializedName("iinPan")
            @Expose
            private String iinPan;
            /**
             * Follows the same int convention. Its category id and reference number are separate
             * String fields filled on their own, so a record may carry 0 here while
             * excemptionCategoryId still holds text.
             */
            @SerializedName("excemption")
            @Expose
            private int excemption;
            /**
             * Id values are Strings even where the server may send numbers. Gson's string reading
             * accepts a JSON number and keeps its literal text, so 12 arrives as "12" and 12.0 as
             * "12.0"; those two strings are not equal.
             */
            @SerializedName("excemptionCategoryId")
            @Expose
            private String excemptionCategoryId;
            @SerializedName("exemptRefNo")
            @Expose
            private String exemptRefNo;
            /**
             * Dates are plain Strings, and no format is parsed or checked here. Comparing or
             * sorting them needs parsing by the caller in whatever format the server uses, because
             * comparing the text can order dates wrongly.
             */
            @SerializedName("iinDob")
            @Expose
            private String iinDob;
            /**
             * Each id field is paired with a display-text field next to it: holdingNature here,
             * taxStatus beside taxStatusId, and the city, state and country pairs below. Both
             * halves come from the JSON separately, with no lookup between them, so they can
             * disagree.
             */
            @SerializedName("holdingNatureId")
            @Expose
            private String holdingNatureId;
            @SerializedName("holdingNature")
            @Expose
            private String holdingNature;
            @SerializedName("taxStatusId")
            @Expose
            private String taxStatusId;
            @SerializedName("taxStatus")
            @Expose
            private String taxStatus;
            /**
             * A primitive int like the other flags, so 0 stands both for an explicit 0 and for a
             * missing key.
             */
            @SerializedName("iinKyc")
            @Expose
            private int iinKyc;
            @SerializedName("fatherName")
            @Expose
            private String fatherName;
            @SerializedName("motherName")
            @Expose
            private String motherName;
            @SerializedName("additionalModeOfTransaction")
            @Expose
            private String additionalModeOfTransaction;
            /**
             * Three free-text address lines. The nri block further down has its own three lines
             * plus city, state, country and pin code, all as text without ids, unlike the iin
             * address, which pairs ids with text.
             */
            @SerializedName("address1")
            @Expose
            private String address1;
            @SerializedName("address2")
            @Expose
            private String address2;
            @SerializedName("address3")
            @Expose
            private String address3;
            @SerializedName("iinCityId")
            @Expose
            private String iinCityId;
            @SerializedName("iinCity")
            @Expose
            private String iinCity;
            @SerializedName("iinStateId")
            @Expose
            private String iinStateId;
            @SerializedName("iinState")
            @Expose
            private String iinState;
            @SerializedName("iinCountryId")
            @Expose
            private String iinCountryId;
            @SerializedName("iinCountry")
            @Expose
            private String iinCountry;
            /**
             * Phone and fax numbers are Strings, so leading zeros or a plus sign survive exactly
             * as received.
             */
            @SerializedName("iinMobileNo")
            @Expose
            private String iinMobileNo;
            @SerializedName("iinResidencePhone")
            @Expose
            private String iinResidencePhone;
            @SerializedName("iinOfficePhone")
            @Expose
            private String iinOfficePhone;
            @SerializedName("iinResidenceFax")
            @Expose
            private String iinResidenceFax;
            @SerializedName("iinOfficeFax")
            @Expose
            private String iinOfficeFax;
            @SerializedName("iinEmail")
            @Expose
            private String iinEmail;
            /**
             * These fields are independent of the iin address above. Both blocks can be filled in
             * one record, and nothing here picks one of them.
             */
            @SerializedName("nriAddress1")
            @Expose
            private String nriAddress1;
            @SerializedName("nriAddress2")
            @Expose
            private String nriAddress2;
            @SerializedName("nriAddress3")
            @Expose
            private String nriAddress3;
            @SerializedName("nriCity")
            @Expose
            private String nriCity;
            @SerializedName("nriState")
            @Expose
            private String nriState;
            @SerializedName("nriCountry")
            @Expose
            private String nriCountry;
            @SerializedName("nriPinCode")
            @Expose
            private String nriPinCode;
            /**
             * The guardian fields mirror the holder's pan, excemption, category, dob and kyc
             * fields but have no reference number. Missing String keys stay null and missing ints
             * read as 0.
             */
            @SerializedName("guardianName")
            @Expose
            private String guardianName;
            @SerializedName("guardianPan")
            @Expose
            private String guardianPan;
            @SerializedName("guardianExcemption")
            @Expose
            private int guardianExcemption;
            @SerializedName("guardianExcemptionCategoryId")
            @Expose
            private String guardianExcemptionCategoryId;
            @SerializedName("guardianDob")
            @Expose
            private String guardianDob;
            @SerializedName("guardianKyc")
            @Expose
            private int guardianKyc;

            /**
             * The jh1 and jh2 blocks share one layout. When a holder slot is unused, its int
             * fields read 0, the same as an explicit 0, while its absent String keys stay null.
             */
            @SerializedName("jh1Name")
            @Expose
            private String jh1Name;
            @SerializedName("jh1Pan")
            @Expose
            private String jh1Pan;
            @SerializedName("jh1Excemption")
            @Expose
            private int jh1Excemption;
            @SerializedName("jh1ExcemptionCategoryId")
            @Expose
            private String jh1ExcemptionCategoryId;
            @SerializedName("jh1PanReferenceNo")
            @Expose
            private String jh1PanReferenceNo;
            @SerializedName("jh1Dob")
            @Expose
            private String jh1Dob;
            @SerializedName("jh1Kyc")
            @Expose
            private int jh1Kyc;
            @SerializedName("jh2Name")
            @Expose
            private String jh2Name;
            @SerializedName("jh2Pan")
            @Expose
            private String jh2Pan;
            @SerializedName("jh2Excemption")
            @Expose
            private int jh2Excemption;
            @SerializedName("jh2ExcemptionCategoryId")
            @Expose
            private String jh2ExcemptionCategoryId;
            @SerializedName("jh2PanReferenceNo")
            @Expose
            private String jh2PanReferenceNo;
            @SerializedName("jh2Dob")
            @Expose
            private String jh2Dob;
            @SerializedName("jh2Kyc")
            @Expose
            private int jh2Kyc;
            /**
             * Reported separately from nomineeDatas, and nothing ties the two together. An index
             * loop bounded by this count can run past the end of the list if the server sends,
             * say, 2 with a one-entry list.
             */
            @SerializedName("noOfNominee")
            @Expose
            private int noOfNominee;
            /**
             * Record-level text, separate from the envelope's status field; the two are never
             * compared here.
             */
            @SerializedName("statusText")
            @Expose
            private String statusText;
            @SerializedName("iin")
            @Expose
            private String iin;
            /**
             * Another int flag; an absent key reads as 0, the same as an explicit 0.
             */
            @SerializedName("isActive")
            @Expose
            private int isActive;
            /**
             * Paging values appear on each record rather than on the envelope, so every iinData
             * entry carries its own copy. Values such as pageNo 2 and pageSize 10 stay two plain
             * ints; nothing here slices iinData by them.
             */
            @SerializedName("pageNo")
            @Expose
            private int pageNo;
            @SerializedName("pageSize")
            @Expose
            private int pageSize;
            /**
             * Null when the key is absent. Each nominee's own partyIINId is not checked against
             * this record's.
             */
            @SerializedName("nomineeDatas")
            @Expose
            private List<NomineeDatasBean> nomineeDatas;

            /**
             * Unlike every other field, this one has an initializer. Gson creates these beans
             * through the implicit no-argument constructor, so the initializer runs and a reply
             * without an isExpand key yields true; a JSON null also leaves it true, because Gson
             * skips nulls for primitives. "isExpand": false overrides it. Serializing the bean
             * with Gson writes it back out under the isExpand key.
             */
            @SerializedName("isExpand")
            @Expose
            private boolean isExpand = true;

            /**
             * This accessor pair is named for a bean property called expand. Gson ignores accessor
             * names and reads the field, so the JSON key stays isExpand whatever these methods are
             * called.
             */
            public boolean isExpand() {
                return isExpand;
            }

            /**
             * Changes only this object's field in memory; nothing in this class sends the value
             * anywhere.
             */
            public void setExpand(boolean expand) {
                isExpand = expand;
            }

            public int getIsNonAr() {
                return isNonAr;
            }

            public void setIsNonAr(int isNonAr) {
                this.isNonAr = isNonAr;
            }

            /**
             * Returns 0 both for a missing key and for a real 0.
             */
            public int getPartyIINId() {
                return partyIINId;
            }

            public void setPartyIINId(int partyIINId) {
                this.partyIINId = partyIINId;
            }

            public int getContactId() {
                return contactId;
            }

            public void setContactId(int contactId) {
                this.contactId = contactId;
            }

            public int getSalutationId() {
                return salutationId;
            }

            public void setSalutationId(int salutationId) {
                this.salutationId = salutationId;
            }

            public String getSalutation() {
                return salutation;
            }

            public void setSalutation(String salutation) {
                this.salutation = salutation;
            }

            public String getInvestorName() {
                return investorName;
            }

            public void setInvestorName(String investorName) {
                this.investorName = investorName;
            }

            public String getIinPan() {
                return iinPan;
            }

            public void setIinPan(String iinPan) {
                this.iinPan = iinPan;
            }

            public int getExcemption() {
                return excemption;
            }

            public void setExcemption(int excemption) {
                this.excemption = excemption;
            }

            public String getExcemptionCategoryId() {
                return excemptionCategoryId;
            }

            public void setExcemptionCategoryId(String excemptionCategoryId) {
                this.excemptionCategoryId = excemptionCategoryId;
            }

            public String getExemptRefNo() {
                return exemptRefNo;
            }

            public void setExemptRefNo(String exemptRefNo) {
                this.exemptRefNo = exemptRefNo;
            }

            public String getIinDob() {
                return iinDob;
            }

            public void setIinDob(String iinDob) {
                this.iinDob = iinDob;
            }

            public String getHoldingNatureId() {
                return holdingNatureId;
            }

            public void setHoldingNatureId(String holdingNatureId) {
                this.holdingNatureId = holdingNatureId;
            }

            public String getHoldingNature() {
                return holdingNature;
            }

            public void setHoldingNature(String holdingNature) {
                this.holdingNature = holdingNature;
            }


            public String getTaxStatusId() {
                return taxStatusId;
            }

            public void setTaxStatusId(String taxStatusId) {
                this.taxStatusId = taxStatusId;
            }

            public String getTaxStatus() {
                return taxStatus;
            }

            public void setTaxStatus(String taxStatus) {
                this.taxStatus = taxStatus;
            }


            public int getIinKyc() {
                return iinKyc;
            }

            public void setIinKyc(int iinKyc) {
                this.iinKyc = iinKyc;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }

            public String getMotherName() {
                return motherName;
            }

            public void setMotherName(String motherName) {
                this.motherName = motherName;
            }

            public String getAdditionalModeOfTransaction() {
                return additionalModeOfTransaction;
            }

            public void setAdditionalModeOfTransaction(String additionalModeOfTransaction) {
                this.additionalModeOfTransaction = additionalModeOfTransaction;
            }

            public String getAddress1() {
                return address1;
            }

            public void setAddress1(String address1) {
                this.address1 = address1;
            }

            public String getAddress2() {
                return address2;
            }

            public void setAddress2(String address2) {
                this.address2 = address2;
            }

            public String getAddress3() {
                return address3;
            }

            public void setAddress3(String address3) {
                this.address3 = address3;
            }

            public String getIinCityId() {
                return iinCityId;
            }

            public void setIinCityId(String iinCityId) {
                this.iinCityId = iinCityId;
            }

            public String getIinCity() {
                return iinCity;
            }

            public void setIinCity(String iinCity) {
                this.iinCity = iinCity;
            }

            public String getIinStateId() {
                return iinStateId;
            }

            public void setIinStateId(String iinStateId) {
                this.iinStateId = iinStateId;
            }

            public String getIinState() {
                return iinState;
            }

            public void setIinState(String iinState) {
                this.iinState = iinState;
            }

            public String getIinCountryId() {
                return iinCountryId;
            }

            public void setIinCountryId(String iinCountryId) {
                this.iinCountryId = iinCountryId;
            }

            public String getIinCountry() {
                return iinCountry;
            }

            public void setIinCountry(String iinCountry) {
                this.iinCountry = iinCountry;
            }

            public String getIinMobileNo() {
                return iinMobileNo;
            }

            public void setIinMobileNo(String iinMobileNo) {
                this.iinMobileNo = iinMobileNo;
            }

            public String getIinResidencePhone() {
                return iinResidencePhone;
            }

            public void setIinResidencePhone(String iinResidencePhone) {
                this.iinResidencePhone = iinResidencePhone;
            }

            public String getIinOfficePhone() {
                return iinOfficePhone;
            }

            public void setIinOfficePhone(String iinOfficePhone) {
                this.iinOfficePhone = iinOfficePhone;
            }

            public String getIinResidenceFax() {
                return iinResidenceFax;
            }

            public void setIinResidenceFax(String iinResidenceFax) {
                this.iinResidenceFax = iinResidenceFax;
            }

            public String getIinOfficeFax() {
                return iinOfficeFax;
            }

            public void setIinOfficeFax(String iinOfficeFax) {
                this.iinOfficeFax = iinOfficeFax;
            }

            public String getIinEmail() {
                return iinEmail;
            }

            public void setIinEmail(String iinEmail) {
                this.iinEmail = iinEmail;
            }

            public String getNriAddress1() {
                return nriAddress1;
            }

            public void setNriAddress1(String nriAddress1) {
                this.nriAddress1 = nriAddress1;
            }

            public String getNriAddress2() {
                return nriAddress2;
            }

            public void setNriAddress2(String nriAddress2) {
                this.nriAddress2 = nriAddress2;
            }

            public String getNriAddress3() {
                return nriAddress3;
            }

            public void setNriAddress3(String nriAddress3) {
                this.nriAddress3 = nriAddress3;
            }

            public String getNriCity() {
                return nriCity;
            }

            public void setNriCity(String nriCity) {
                this.nriCity = nriCity;
            }

            public String getNriState() {
                return nriState;
            }

            public void setNriState(String nriState) {
                this.nriState = nriState;
            }

            public String getNriCountry() {
                return nriCountry;
            }

            public void setNriCountry(String nriCountry) {
                this.nriCountry = nriCountry;
            }

            public String getNriPinCode() {
                return nriPinCode;
            }

            public void setNriPinCode(String nriPinCode) {
                this.nriPinCode = nriPinCode;
            }

            public String getGuardianName() {
                return guardianName;
            }

            public void setGuardianName(String guardianName) {
                this.guardianName = guardianName;
            }

            public String getGuardianPan() {
                return guardianPan;
            }

            public void setGuardianPan(String guardianPan) {
                this.guardianPan = guardianPan;
            }

            public int getGuardianExcemption() {
                return guardianExcemption;
            }

            public void setGuardianExcemption(int guardianExcemption) {
                this.guardianExcemption = guardianExcemption;
            }

            public String getGuardianExcemptionCategoryId() {
                return guardianExcemptionCategoryId;
            }

            public void setGuardianExcemptionCategoryId(String guardianExcemptionCategoryId) {
                this.guardianExcemptionCategoryId = guardianExcemptionCategoryId;
            }

            public String getGuardianDob() {
                return guardianDob;
            }

            public void setGuardianDob(String guardianDob) {
                this.guardianDob = guardianDob;
            }

            public int getGuardianKyc() {
                return guardianKyc;
            }

            public void setGuardianKyc(int guardianKyc) {
                this.guardianKyc = guardianKyc;
            }

            public String getJh1Name() {
                return jh1Name;
            }

            public void setJh1Name(String jh1Name) {
                this.jh1Name = jh1Name;
            }

            public String getJh1Pan() {
                return jh1Pan;
            }

            public void setJh1Pan(String jh1Pan) {
                this.jh1Pan = jh1Pan;
            }

            public int getJh1Excemption() {
                return jh1Excemption;
            }

            public void setJh1Excemption(int jh1Excemption) {
                this.jh1Excemption = jh1Excemption;
            }

            public String getJh1ExcemptionCategoryId() {
                return jh1ExcemptionCategoryId;
            }

            public void setJh1ExcemptionCategoryId(String jh1ExcemptionCategoryId) {
                this.jh1ExcemptionCategoryId = jh1ExcemptionCategoryId;
            }

            public String getJh1PanReferenceNo() {
                return jh1PanReferenceNo;
            }

            public void setJh1PanReferenceNo(String jh1PanReferenceNo) {
                this.jh1PanReferenceNo = jh1PanReferenceNo;
            }

            public String getJh1Dob() {
                return jh1Dob;
            }

            public void setJh1Dob(String jh1Dob) {
                this.jh1Dob = jh1Dob;
            }

            public int getJh1Kyc() {
                return jh1Kyc;
            }

            public void setJh1Kyc(int jh1Kyc) {
                this.jh1Kyc = jh1Kyc;
            }

            public String getJh2Name() {
                return jh2Name;
            }

            public void setJh2Name(String jh2Name) {
                this.jh2Name = jh2Name;
            }

            public String getJh2Pan() {
                return jh2Pan;
            }

            public void setJh2Pan(String jh2Pan) {
                this.jh2Pan = jh2Pan;
            }

            public int getJh2Excemption() {
                return jh2Excemption;
            }

            public void setJh2Excemption(int jh2Excemption) {
                this.jh2Excemption = jh2Excemption;
            }

            public String getJh2ExcemptionCategoryId() {
                return jh2ExcemptionCategoryId;
            }

            public void setJh2ExcemptionCategoryId(String jh2ExcemptionCategoryId) {
                this.jh2ExcemptionCategoryId = jh2ExcemptionCategoryId;
            }

            public String getJh2Dob() {
                return jh2Dob;
            }

            public void setJh2Dob(String jh2Dob) {
                this.jh2Dob = jh2Dob;
            }

            public int getJh2Kyc() {
                return jh2Kyc;
            }

            public void setJh2Kyc(int jh2Kyc) {
                this.jh2Kyc = jh2Kyc;
            }

            public int getNoOfNominee() {
                return noOfNominee;
            }

            public void setNoOfNominee(int noOfNominee) {
                this.noOfNominee = noOfNominee;
            }

            public String getStatusText() {
                return statusText;
            }

            public void setStatusText(String statusText) {
                this.statusText = statusText;
            }

            public String getIin() {
                return iin;
            }

            public void setIin(String iin) {
                this.iin = iin;
            }

            public int getIsActive() {
                return isActive;
            }

            public void setIsActive(int isActive) {
                this.isActive = isActive;
            }

            public int getPageNo() {
                return pageNo;
            }

            public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            /**
             * May return null. Like getIinData, it returns the stored list itself, so changes
             * through it alter this record.
             */
            public List<NomineeDatasBean> getNomineeDatas() {
                return nomineeDatas;
            }

            public void setNomineeDatas(List<NomineeDatasBean> nomineeDatas) {
                this.nomineeDatas = nomineeDatas;
            }

            public String getFatcaStatus() {
                return fatcaStatus;
            }

            public void setFatcaStatus(String fatcaStatus) {
                this.fatcaStatus = fatcaStatus;
            }

            public List<BankDatasBean> getBankDatas() {
                return bankDatas;
            }

            public void setBankDatas(List<BankDatasBean> bankDatas) {
                this.bankDatas = bankDatas;
            }

            /**
             * Same null and live-list behaviour as getNomineeDatas, for the mandate entries of
             * this record.
             */
            public List<AchMandateDataBean> getAchMandateData() {
                return achMandateData;
            }

            public void setAchMandateData(List<AchMandateDataBean> achMandateData) {
                this.achMandateData = achMandateData;
            }

            /**
             * One nominee of the enclosing record, reached only through its parent's nomineeDatas
             * list. Its own partyIINId repeats the parent's key but is filled separately, so the
             * nesting, not this field, is what links a nominee to its record in this model.
             */
            public static class NomineeDatasBean implements Serializable {
                @SerializedName("nomineeId")
                @Expose
                private int nomineeId;
                @SerializedName("partyIINId")
                @Expose
                private int partyIINId;
                @SerializedName("nomineeName")
                @Expose
                private String nomineeName;
                @SerializedName("nomineeType")
                @Expose
                private String nomineeType;
                @SerializedName("nomineeAddress1")
                @Expose
                private String nomineeAddress1;
                @SerializedName("nomineeAddress2")
                @Expose
                private String nomineeAddress2;
                @SerializedName("nomineeCity")
                @Expose
                private String nomineeCity;
                /**
                 * An int, unlike the String ids in nearby beans. Both a JSON 3 and a quoted "3"
                 * parse, but non-numeric text makes the parse fail, and a missing key reads as 0.
                 */
                @SerializedName("nomineeRelationId")
                @Expose
                private int nomineeRelationId;
                /**
                 * Filled only when the JSON sends it; otherwise it stays null, as does the
                 * guardian pan below.
                 */
                @SerializedName("nomineeGuardian")
                @Expose
                private String nomineeGuardian;
                @SerializedName("nomineeGuardianPan")
                @Expose
                private String nomineeGuardianPan;

                public int getNomineeId() {
                    return nomineeId;
                }

                public void setNomineeId(int nomineeId) {
                    this.nomineeId = nomineeId;
                }

                public int getPartyIINId() {
                    return partyIINId;
                }

                public void setPartyIINId(int partyIINId) {
                    this.partyIINId = partyIINId;
                }

                public String getNomineeType() {
                    return nomineeType;
                }

                public void setNomineeType(String nomineeType) {
                    this.nomineeType = nomineeType;
                }

                public String getNomineeName() {
                    return nomineeName;
                }

                public void setNomineeName(String nomineeName) {
                    this.nomineeName = nomineeName;
                }

                public String getNomineeAddress1() {
                    return nomineeAddress1;
                }

                public void setNomineeAddress1(String nomineeAddress1) {
                    this.nomineeAddress1 = nomineeAddress1;
                }

                public String getNomineeAddress2() {
                    return nomineeAddress2;
                }

                public void setNomineeAddress2(String nomineeAddress2) {
                    this.nomineeAddress2 = nomineeAddress2;
                }

                public String getNomineeCity() {
                    return nomineeCity;
                }

                public void setNomineeCity(String nomineeCity) {
                    this.nomineeCity = nomineeCity;
                }

                public int getNomineeRelationId() {
                    return nomineeRelationId;
                }

                public void setNomineeRelationId(int nomineeRelationId) {
                    this.nomineeRelationId = nomineeRelationId;
                }

                public String getNomineeGuardian() {
                    return nomineeGuardian;
                }

                public void setNomineeGuardian(String nomineeGuardian) {
                    this.nomineeGuardian = nomineeGuardian;
                }

                public String getNomineeGuardianPan() {
                    return nomineeGuardianPan;
                }

                public void setNomineeGuardianPan(String nomineeGuardianPan) {
                    this.nomineeGuardianPan = nomineeGuardianPan;
                }
            }

            /**
             * One bank account of the enclosing record. partyFinancialAccountId and partyIINId are
             * ints, so an absent key reads as 0, while the bank id stays a String. The account
             * number is also a String, so leading zeros are kept.
             */
            public static class BankDatasBean implements Serializable {
                @SerializedName("accountNo")
                @Expose
                private String accountNo;
                @SerializedName("accountType")
                @Expose
                private String accountType;
                @SerializedName("bankId")
                @Expose
                private String bankId;
                @SerializedName("bankName")
                @Expose
                private String bankName;
                /**
                 * A missing key reads as 0, which looks the same as a real id of 0.
                 */
                @SerializedName("partyFinancialAccountId")
                @Expose
                private int partyFinancialAccountId;
                @SerializedName("partyIINId")
                @Expose
                private int partyIINId;
                /**
                 * Branch details here sit under the key branchAddress, while the ACH beans use
                 * branchName. Code that reads branch data from both kinds of entry must call
                 * different getters.
                 */
                @SerializedName("branchAddress")
                @Expose
                private String branchAddress;
                /**
                 * Stored exactly as received; no format or length check is made.
                 */
                @SerializedName("ifscCode")
                @Expose
                private String ifscCode;


                public int getPartyFinancialAccountId() {
                    return partyFinancialAccountId;
                }

                public void setPartyFinancialAccountId(int partyFinancialAccountId) {
                    this.partyFinancialAccountId = partyFinancialAccountId;
                }

                public int getPartyIINId() {
                    return partyIINId;
                }

                public void setPartyIINId(int partyIINId) {
                    this.partyIINId = partyIINId;
                }

                public String getBankId() {
                    return bankId;
                }

                public void setBankId(String bankId) {
                    this.bankId = bankId;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getAccountNo() {
                    return accountNo;
                }

                public void setAccountNo(String accountNo) {
                    this.accountNo = accountNo;
                }

                public String getIfscCode() {
                    return ifscCode;
                }

                public void setIfscCode(String ifscCode) {
                    this.ifscCode = ifscCode;
                }

                public String getBranchAddress() {
                    return branchAddress;
                }

                public void setBranchAddress(String branchAddress) {
                    this.branchAddress = branchAddress;
                }

                public String getAccountType() {
                    return accountType;
                }

                public void setAccountType(String accountType) {
                    this.accountType = accountType;
                }
            }
        }

        /**
         * One entry of the top-level achData list. Its fields match AchMandateDataBean except that
         * it lacks debitAmountTypeId. The two classes share no common type, so code handling both
         * kinds of mandate must read them separately, and a debitAmountTypeId key in an achData
         * entry is dropped during parsing.
         */
        public static class AchDataBean implements Serializable {

            /**
             * A missing key reads as 0, the same as an explicit 0.
             */
            @SerializedName("partyAchMandateId")
            @Expose
            private int partyAchMandateId;
            @SerializedName("partyIINId")
            @Expose
            private int partyIINId;

            @SerializedName("bankName")
            @Expose
            private String bankName;
            @SerializedName("accountTypeId")
            @Expose
            private String accountTypeId;
            @SerializedName("accountType")
            @Expose
            private String accountType;
            @SerializedName("ifscCode")
            @Expose
            private String ifscCode;
            @SerializedName("branchName")
            @Expose
            private String branchName;
            @SerializedName("micrNo")
            @Expose
            private String micrNo;
            @SerializedName("uc")
            @Expose
            private String uc;
            /**
             * The period bounds are Strings; nothing checks their format or that the from date
             * comes before the to date.
             */
            @SerializedName("achFromDate")
            @Expose
            private String achFromDate;
            @SerializedName("achToDate")
            @Expose
            private String achToDate;
            /**
             * The amount is a String, so parsing never rounds it: a JSON number 1500.50 is kept as
             * the text "1500.50". Arithmetic needs explicit conversion, such as new
             * BigDecimal(getAchAmount()), which throws NullPointerException on null and
             * NumberFormatException on non-numeric text.
             */
            @SerializedName("achAmount")
            @Expose
            private String achAmount;
            @SerializedName("umrnNo")
            @Expose
            private String umrnNo;
            @SerializedName("uniqueRefNo")
            @Expose
            private String uniqueRefNo;
            /**
             * Only the text form exists in this class; the matching id is found only in
             * AchMandateDataBean.
             */
            @SerializedName("debitAmountType")
            @Expose
            private String debitAmountType;

            @SerializedName("accountNo")
            @Expose
            private String accountNo;
            /**
             * Stored as received; no set of allowed statuses is enforced here.
             */
            @SerializedName("achMandateStatus")
            @Expose
            private String achMandateStatus;

            public int getPartyAchMandateId() {
                return partyAchMandateId;
            }

            public void setPartyAchMandateId(int partyAchMandateId) {
                this.partyAchMandateId = partyAchMandateId;
            }

            public int getPartyIINId() {
                return partyIINId;
            }

            public void setPartyIINId(int partyIINId) {
                this.partyIINId = partyIINId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getAccountTypeId() {
                return accountTypeId;
            }

            public void setAccountTypeId(String accountTypeId) {
                this.accountTypeId = accountTypeId;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getIfscCode() {
                return ifscCode;
            }

            public void setIfscCode(String ifscCode) {
                this.ifscCode = ifscCode;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getMicrNo() {
                return micrNo;
            }

            public void setMicrNo(String micrNo) {
                this.micrNo = micrNo;
            }

            public String getUc() {
                return uc;
            }

            public void setUc(String uc) {
                this.uc = uc;
            }

            public String getAchFromDate() {
                return achFromDate;
            }

            public void setAchFromDate(String achFromDate) {
                this.achFromDate = achFromDate;
            }

            public String getAchToDate() {
                return achToDate;
            }

            public void setAchToDate(String achToDate) {
                this.achToDate = achToDate;
            }

            /**
             * Returns the amount text unchanged, or null when the key was missing.
             */
            public String getAchAmount() {
                return achAmount;
            }

            public void setAchAmount(String achAmount) {
                this.achAmount = achAmount;
            }

            public String getUmrnNo() {
                return umrnNo;
            }

            public void setUmrnNo(String umrnNo) {
                this.umrnNo = umrnNo;
            }

            public String getUniqueRefNo() {
                return uniqueRefNo;
            }

            public void setUniqueRefNo(String uniqueRefNo) {
                this.uniqueRefNo = uniqueRefNo;
            }

            public String getDebitAmountType() {
                return debitAmountType;
            }

            public void setDebitAmountType(String debitAmountType) {
                this.debitAmountType = debitAmountType;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getAchMandateStatus() {
                return achMandateStatus;
            }

            public void setAchMandateStatus(String achMandateStatus) {
                this.achMandateStatus = achMandateStatus;
            }
        }

        /**
         * Element type of each IinDataBean's achMandateData list, even though it is declared in
         * ResponseObjectBean; IinDataBean can name it directly because nested classes of an
         * enclosing class are in scope. Compared with AchDataBean, it adds debitAmountTypeId.
         * Field order differs between the two, but that has no effect, because Gson matches fields
         * by key, not by position.
         */
        public static class AchMandateDataBean implements Serializable {

            @SerializedName("partyAchMandateId")
            @Expose
            private int partyAchMandateId;
            @SerializedName("partyIINId")
            @Expose
            private int partyIINId;
            @SerializedName("bankName")
            @Expose
            private String bankName;
            @SerializedName("accountNo")
            @Expose
            private String accountNo;
            @SerializedName("accountTypeId")
            @Expose
            private String accountTypeId;
            @SerializedName("accountType")
            @Expose
            private String accountType;

            @SerializedName("ifscCode")
            @Expose
            private String ifscCode;
            @SerializedName("branchName")
            @Expose
            private String branchName;
            @SerializedName("micrNo")
            @Expose
            private String micrNo;
            @SerializedName("uc")
            @Expose
            private String uc;
            /**
             * Dates stay Strings as in AchDataBean, with no parsing or ordering check between
             * them.
             */
            @SerializedName("achFromDate")
            @Expose
            private String achFromDate;
            @SerializedName("achToDate")
            @Expose
            private String achToDate;
            /**
             * Held as text, so the same conversion caveats as in AchDataBean apply before any
             * arithmetic.
             */
            @SerializedName("achAmount")
            @Expose
            private String achAmount;
            @SerializedName("umrnNo")
            @Expose
            private String umrnNo;
            @SerializedName("uniqueRefNo")
            @Expose
            private String uniqueRefNo;
            /**
             * Paired with debitAmountType below; the id and its text come from separate keys and
             * are never checked against each other.
             */
            @SerializedName("debitAmountTypeId")
            @Expose
            private String debitAmountTypeId;
            @SerializedName("debitAmountType")
            @Expose
            private String debitAmountType;

            @SerializedName("achMandateStatus")
            @Expose
            private String achMandateStatus;

            public int getPartyAchMandateId() {
                return partyAchMandateId;
            }

            public void setPartyAchMandateId(int partyAchMandateId) {
                this.partyAchMandateId = partyAchMandateId;
            }

            public int getPartyIINId() {
                return partyIINId;
            }

            public void setPartyIINId(int partyIINId) {
                this.partyIINId = partyIINId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getAccountTypeId() {
                return accountTypeId;
            }

            public void setAccountTypeId(String accountTypeId) {
                this.accountTypeId = accountTypeId;
            }

            public String getAccountType() {
                return accountType;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public String getIfscCode() {
                return ifscCode;
            }

            public void setIfscCode(String ifscCode) {
                this.ifscCode = ifscCode;
            }

            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getMicrNo() {
                return micrNo;
            }

            public void setMicrNo(String micrNo) {
                this.micrNo = micrNo;
            }

            public String getUc() {
                return uc;
            }

            public void setUc(String uc) {
                this.uc = uc;
            }

            public String getAchFromDate() {
                return achFromDate;
            }

            public void setAchFromDate(String achFromDate) {
                this.achFromDate = achFromDate;
            }

            public String getAchToDate() {
                return achToDate;
            }

            public void setAchToDate(String achToDate) {
                this.achToDate = achToDate;
            }

            public String getAchAmount() {
                return achAmount;
            }

            public void setAchAmount(String achAmount) {
                this.achAmount = achAmount;
            }

            public String getUmrnNo() {
                return umrnNo;
            }

            public void setUmrnNo(String umrnNo) {
                this.umrnNo = umrnNo;
            }

            public String getUniqueRefNo() {
                return uniqueRefNo;
            }

            public void setUniqueRefNo(String uniqueRefNo) {
                this.uniqueRefNo = uniqueRefNo;
            }

            public String getDebitAmountType() {
                return debitAmountType;
            }

            public void setDebitAmountType(String debitAmountType) {
                this.debitAmountType = debitAmountType;
            }

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            /**
             * Exists only on this class; AchDataBean has no matching getter.
             */
            public String getDebitAmountTypeId() {
                return debitAmountTypeId;
            }

            public void setDebitAmountTypeId(String debitAmountTypeId) {
                this.debitAmountTypeId = debitAmountTypeId;
            }

            /**
             * Returns the raw status text or null; callers interpret its values themselves.
             */
            public String getAchMandateStatus() {
                return achMandateStatus;
            }

            public void setAchMandateStatus(String achMandateStatus) {
                this.achMandateStatus = achMandateStatus;
            }
        }
    }


}
