/*
 * Holds the parsed form of a JSON reply: a status, a reason code, one nested record, and an
 * untyped list slot, all read and written by Gson through field reflection. Gson matches each JSON
 * key to the field named by its @SerializedName. Because every field also carries @Expose, all of
 * them are included whether or not the Gson instance filters on that annotation. In the nested
 * ResponseObject, fields typed Object take whatever JSON shape arrives, while String and Integer
 * fields convert or reject what they get. Both classes implement Serializable, so an instance can
 * also pass through Java object streams, and their getters and setters only read and replace
 * fields.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Top-level envelope. Gson creates it through the implicit no-arg constructor and then assigns
 * fields directly by reflection, so the setters below take no part in parsing, and logic added to
 * them would not run on deserialization. No serialVersionUID is declared, so the JVM computes one
 * from the class shape. Adding, removing or retyping a field changes that value, and bytes
 * serialized before the change then fail to read back with InvalidClassException.
 */
public class FatcaRetriggerModel implements Serializable {

    /**
     * Filled from the "status" key and left null when the key is absent, since there is no
     * initializer. A JSON number or boolean under this key is still accepted and stored as text,
     * so 200 becomes "200". A JSON object or array here makes Gson throw JsonSyntaxException and
     * fails the whole parse.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Read the same way as status: text, numbers and booleans become a String, a missing key
     * leaves null, and nested JSON is rejected.
     */
    @SerializedName("reasonCode")
    @Expose
    private String reasonCode;
    /**
     * Parsed into the nested ResponseObject below. JSON null or an absent key leaves this null, so
     * callers must check it before reaching into the record.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON token. An array becomes an
     * ArrayList, an object a LinkedTreeMap keyed by String, a number a Double under the default
     * number policy, text a String, and true or false a Boolean. For example, [1, 2] arrives as an
     * ArrayList holding 1.0 and 2.0, so callers must test the runtime type before casting.
     */
    @SerializedName("responseListObject")
    @Expose
    private Object responseListObject;

    /**
     * Returns the field as stored with no default substituted. It is null when the key was absent,
     * was JSON null, or was cleared with setStatus(null).
     */
    public String getStatus() {
        return status;
    }

    /**
     * Replaces the value with no checks; null is accepted and, by default, makes Gson leave the
     * "status" key out when writing.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Hands back the same ResponseObject instance held here, not a copy. Changes made through it
     * show up in this model and in any later Gson output of it.
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     * Passing null drops the record; with default Gson settings the "responseObject" key then
     * disappears from serialized JSON.
     */
    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * Returns the raw deserialized value. When it came from JSON, the list or map is the one Gson
     * built and is shared with this model rather than copied.
     */
    public Object getResponseListObject() {
        return responseListObject;
    }

    /**
     * Accepts any value. If the model is later written with Java serialization, the object passed
     * here must itself be Serializable, or ObjectOutputStream throws NotSerializableException. For
     * Gson output, the value is written according to its runtime type.
     */
    public void setResponseListObject(Object responseListObject) {
        this.responseListObject = responseListObject;
    }

    public static class ResponseObject implements Serializable {

        /**
         * Integer, so Gson reads a JSON number or numeric text into it. 42 and "42" both give 42,
         * and 42.0 is accepted as 42. A value such as 42.5, or one beyond the int range, makes
         * parsing throw JsonSyntaxException.
         */
        @SerializedName("partyId")
        @Expose
        private Integer partyId;
        /**
         * Object-typed, so a numeric value here arrives as a Double under Gson's default number
         * handling: 15 becomes 15.0. partyId yields an Integer instead, so code comparing the two
         * must convert one side first.
         */
        @SerializedName("ownerPartyId")
        @Expose
        private Object ownerPartyId;
        @SerializedName("contactId")
        @Expose
        private Object contactId;
        @SerializedName("buId")
        @Expose
        private Object buId;
        @SerializedName("createdBy")
        @Expose
        private Object createdBy;
        /**
         * Kept apart from iinID further down. Gson matches keys by exact, case-sensitive name, so
         * "iin" fills this Object field and "iinID" fills the Integer one. A reply may carry
         * either, both or neither.
         */
        @SerializedName("iin")
        @Expose
        private Object iin;
        /**
         * Plain String read from "pan". A JSON object or array under this key fails the whole
         * parse, not just this field.
         */
        @SerializedName("pan")
        @Expose
        private String pan;
        /**
         * First of several Id/value pairs: the Id half is a String, and the next field, under
         * "taxStatus", is Object. A reply with "taxStatusId": 3 and an object under "taxStatus"
         * ends with "3" here and a LinkedTreeMap in taxStatus.
         */
        @SerializedName("taxStatusId")
        @Expose
        private String taxStatusId;
        @SerializedName("taxStatus")
        @Expose
        private Object taxStatus;
        @SerializedName("birthCountryId")
        @Expose
        private String birthCountryId;
        @SerializedName("birthCountry")
        @Expose
        private Object birthCountry;
        @SerializedName("birthPlaceId")
        @Expose
        private String birthPlaceId;
        @SerializedName("birthPlace")
        @Expose
        private Object birthPlace;
        /**
         * Held as the raw text from "dob". This class does no date parsing or format check, so any
         * conversion is left to the code that reads it.
         */
        @SerializedName("dob")
        @Expose
        private String dob;
        @SerializedName("addressTypeId")
        @Expose
        private String addressTypeId;
        @SerializedName("addressType")
        @Expose
        private Object addressType;
        @SerializedName("dataSourceId")
        @Expose
        private String dataSourceId;
        @SerializedName("dataSource")
        @Expose
        private Object dataSource;
        @SerializedName("logName")
        @Expose
        private String logName;
        @SerializedName("fatherName")
        @Expose
        private Object fatherName;
        @SerializedName("spouseName")
        @Expose
        private Object spouseName;
        /**
         * String, while the similarly named isTaxResidencyOtherThanIndia below is Object. The two
         * come from different keys and are filled independently. A JSON true under this key
         * becomes the text "true", but under the other key it stays a Boolean.
         */
        @SerializedName("taxResidencyOtherThanIndia")
        @Expose
        private String taxResidencyOtherThanIndia;
        @SerializedName("brokerCode")
        @Expose
        private Object brokerCode;
        @SerializedName("password")
        @Expose
        private Object password;
        @SerializedName("applicationId")
        @Expose
        private Object applicationId;
        @SerializedName("investorName")
        @Expose
        private String investorName;
        @SerializedName("chkExempIndValid")
        @Expose
        private Object chkExempIndValid;
        @SerializedName("editorId")
        @Expose
        private Object editorId;
        @SerializedName("kycAvailability")
        @Expose
        private Object kycAvailability;
        @SerializedName("fatcaAvailability")
        @Expose
        private Object fatcaAvailability;
        @SerializedName("uboAvailability")
        @Expose
        private Object uboAvailability;
        /**
         * Holds whatever JSON type arrives: a Boolean for true or false, a String for text, a
         * Double for a number. Callers must check the runtime type with instanceof before use.
         */
        @SerializedName("isTaxResidencyOtherThanIndia")
        @Expose
        private Object isTaxResidencyOtherThanIndia;
        /**
         * Slot 1 of four tax-residency pairs. Only slot 1 types its Id as String; slots 2 to 4 use
         * Object. So the same numeric value parses differently by slot: 356 under
         * taxResidencyCountry1Id gives "356", while under taxResidencyCountry2Id it gives the
         * Double 356.0.
         */
        @SerializedName("taxResidencyCountry1Id")
        @Expose
        private String taxResidencyCountry1Id;
        @SerializedName("taxResidencyCountry1")
        @Expose
        private Object taxResidencyCountry1;
        /**
         * Object-typed Id, like slots 3 and 4; see slot 1 for how the same JSON value ends up with
         * a different Java type.
         */
        @SerializedName("taxResidencyCountry2Id")
        @Expose
        private Object taxResidencyCountry2Id;
        @SerializedName("taxResidencyCountry2")
        @Expose
        private Object taxResidencyCountry2;
        @SerializedName("taxResidencyCountry3Id")
        @Expose
        private Object taxResidencyCountry3Id;
        @SerializedName("taxResidencyCountry3")
        @Expose
        private Object taxResidencyCountry3;
        @SerializedName("taxResidencyCountry4Id")
        @Expose
        private Object taxResidencyCountry4Id;
        @SerializedName("taxResidencyCountry4")
        @Expose
        private Object taxResidencyCountry4;
        /**
         * The identification pairs follow the same pattern as the tax-residency ones: slot 1's Id
         * is a String, and the Ids for slots 2 to 4 are Object.
         */
        @SerializedName("identificationType1Id")
        @Expose
        private String identificationType1Id;
        @SerializedName("identificationType1")
        @Expose
        private Object identificationType1;
        @SerializedName("identificationType2Id")
        @Expose
        private Object identificationType2Id;
        @SerializedName("identificationType2")
        @Expose
        private Object identificationType2;
        @SerializedName("identificationType3Id")
        @Expose
        private Object identificationType3Id;
        @SerializedName("identificationType3")
        @Expose
        private Object identificationType3;
        @SerializedName("identificationType4Id")
        @Expose
        private Object identificationType4Id;
        @SerializedName("identificationType4")
        @Expose
        private Object identificationType4;
        /**
         * All four taxpayer number fields are String, unlike the paired Id fields, so a numeric
         * value in any slot is kept as exact text. The same digits in an Object field would become
         * a Double and lose precision past 2^53: 9007199254740993 would read back as
         * 9.007199254740992E15.
         */
        @SerializedName("taxPayerIdentificationNo1")
        @Expose
        private String taxPayerIdentificationNo1;
        @SerializedName("taxPayerIdentificationNo2")
        @Expose
        private String taxPayerIdentificationNo2;
        @SerializedName("taxPayerIdentificationNo3")
        @Expose
        private String taxPayerIdentificationNo3;
        @SerializedName("taxPayerIdentificationNo4")
        @Expose
        private String taxPayerIdentificationNo4;
        /**
         * ffe (Object) and isFfe (String) come from separate keys. Gson fills each only from its
         * own key, and nothing here derives one from the other.
         */
        @SerializedName("ffe")
        @Expose
        private Object ffe;
        @SerializedName("isFfe")
        @Expose
        private String isFfe;
        @SerializedName("nffeCategoryId")
        @Expose
        private String nffeCategoryId;
        @SerializedName("nffeCategory")
        @Expose
        private Object nffeCategory;
        @SerializedName("businessNature")
        @Expose
        private String businessNature;
        @SerializedName("activeNffeSubCategoryId")
        @Expose
        private String activeNffeSubCategoryId;
        @SerializedName("activeNffeSubCategory")
        @Expose
        private Object activeNffeSubCategory;
        @SerializedName("natureOfStockExchangeId")
        @Expose
        private String natureOfStockExchangeId;
        @SerializedName("natureOfStockExchange")
        @Expose
        private Object natureOfStockExchange;
        @SerializedName("listedCompanyName")
        @Expose
        private String listedCompanyName;
        @SerializedName("usSpecifiedPerson")
        @Expose
        private String usSpecifiedPerson;
        @SerializedName("exemptionCode")
        @Expose
        private String exemptionCode;
        /**
         * isGiinApplicable and isgiinNotApplicable are two independent String fields read from two
         * keys. Each holds whatever its key carried, and the class performs no cross-check between
         * them.
         */
        @SerializedName("isGiinApplicable")
        @Expose
        private String isGiinApplicable;
        @SerializedName("giin")
        @Expose
        private String giin;
        @SerializedName("giinExemptCategoryId")
        @Expose
        private String giinExemptCategoryId;
        @SerializedName("giinExemptCategory")
        @Expose
        private Object giinExemptCategory;
        @SerializedName("sponsorEntityName")
        @Expose
        private String sponsorEntityName;
        @SerializedName("isgiinNotApplicable")
        @Expose
        private String isgiinNotApplicable;
        @SerializedName("isFatcaDeclarationReceived")
        @Expose
        private String isFatcaDeclarationReceived;
        @SerializedName("appIncomeCode")
        @Expose
        private String appIncomeCode;
        /**
         * An Object-typed count or amount sent as a JSON number arrives as a Double, so a count of
         * 2 reads back as 2.0. Convert it, for example with ((Number) value).intValue(), before
         * integer use. If the reply sends the value as text, it is a String instead and that cast
         * fails.
         */
        @SerializedName("uboApplicableCount")
        @Expose
        private Object uboApplicableCount;
        @SerializedName("netWorth")
        @Expose
        private Object netWorth;
        @SerializedName("netWorthDate")
        @Expose
        private Object netWorthDate;
        @SerializedName("pep")
        @Expose
        private String pep;
        /**
         * occupationId and the sourceWealth pair are declared here, but their accessors sit at the
         * end of the class, after fatcaRegisterId.
         */
        @SerializedName("occupationId")
        @Expose
        private Object occupationId;
        /**
         * The Java name differs from the wire key: Gson reads and writes "occ_code" for this
         * field. Renaming occCode is harmless, but editing the annotation value changes the JSON
         * key.
         */
        @SerializedName("occ_code")
        @Expose
        private String occCode;
        /**
         * Same split as occCode: the wire key is "source_wealth", while sourceWealthId keeps its
         * camel-case key.
         */
        @SerializedName("source_wealth")
        @Expose
        private Object sourceWealth;
        @SerializedName("sourceWealthId")
        @Expose
        private Object sourceWealthId;
        @SerializedName("corpServs")
        @Expose
        private Object corpServs;
        @SerializedName("aadhaarRp")
        @Expose
        private Object aadhaarRp;
        /**
         * The ubo fields from here through uboTinNo are all Object, so each keeps the JSON shape
         * it was sent in. Text becomes a String, an array an ArrayList, and an object a
         * LinkedTreeMap.
         */
        @SerializedName("uboAdd1")
        @Expose
        private Object uboAdd1;
        @SerializedName("uboAdd2")
        @Expose
        private Object uboAdd2;
        @SerializedName("uboAdd3")
        @Expose
        private Object uboAdd3;
        @SerializedName("uboApplicable")
        @Expose
        private Object uboApplicable;
        @SerializedName("uboMasterCodes")
        @Expose
        private Object uboMasterCodes;
        @SerializedName("uboPanNo")
        @Expose
        private Object uboPanNo;
        @SerializedName("uboName")
        @Expose
        private Object uboName;
        @SerializedName("uboCountryTaxResidency")
        @Expose
        private Object uboCountryTaxResidency;
        @SerializedName("uboCob")
        @Expose
        private Object uboCob;
        @SerializedName("uboCocn")
        @Expose
        private Object uboCocn;
        @SerializedName("uboCountry")
        @Expose
        private Object uboCountry;
        @SerializedName("uboDeclartion")
        @Expose
        private Object uboDeclartion;
        @SerializedName("uboDob")
        @Expose
        private Object uboDob;
        @SerializedName("uboFatherName")
        @Expose
        private Object uboFatherName;
        @SerializedName("uboGender")
        @Expose
        private Object uboGender;
        /**
         * A value sent as 25.5 arrives as the Double 25.5, while one sent as "25.5" arrives as a
         * String, so callers must handle both Number and String.
         */
        @SerializedName("uboHoldingPerc")
        @Expose
        private Object uboHoldingPerc;
        @SerializedName("uboOccCode")
        @Expose
        private Object uboOccCode;
        /**
         * A value sent as a JSON number becomes a Double, whose toString uses exponent form:
         * 1234567890 prints as 1.23456789E9. Format it explicitly before showing or comparing it
         * as text.
         */
        @SerializedName("uboMobile")
        @Expose
        private Object uboMobile;
        @SerializedName("uboTelNo")
        @Expose
        private Object uboTelNo;
        @SerializedName("uboPincode")
        @Expose
        private Object uboPincode;
        @SerializedName("uboCity")
        @Expose
        private Object uboCity;
        @SerializedName("uboState")
        @Expose
        private Object uboState;
        @SerializedName("uboAddType")
        @Expose
        private Object uboAddType;
        @SerializedName("uboIdType")
        @Expose
        private Object uboIdType;
        @SerializedName("uboTinNo")
        @Expose
        private Object uboTinNo;
        @SerializedName("email")
        @Expose
        private Object email;
        /**
         * dbStatus and dbReason are Object slots inside the record. They are independent of the
         * envelope's status and reasonCode, which come from the outer object's own keys.
         */
        @SerializedName("dbStatus")
        @Expose
        private Object dbStatus;
        @SerializedName("dbReason")
        @Expose
        private Object dbReason;
        /**
         * Object, so text under this key arrives as a String with any markup left unparsed; no XML
         * handling happens in this class.
         */
        @SerializedName("fatcaXml")
        @Expose
        private Object fatcaXml;
        /**
         * Integer, parsed with the same rules as partyId, so a fractional or out-of-range number
         * here fails the whole response parse.
         */
        @SerializedName("iinID")
        @Expose
        private Integer iinID;
        @SerializedName("fatcaStatus")
        @Expose
        private Object fatcaStatus;
        /**
         * Also Integer and null when the key is missing. Unboxing it into an int, as in int id =
         * getFatcaRegisterId(), then throws NullPointerException.
         */
        @SerializedName("fatcaRegisterId")
        @Expose
        private Integer fatcaRegisterId;

        /**
         * Returns the boxed Integer, which is null when absent, so guard before arithmetic or
         * unboxing.
         */
        public Integer getPartyId() {
            return partyId;
        }

        /**
         * Stores the reference with no checks; Gson writes it back under "partyId" as a JSON
         * number.
         */
        public void setPartyId(Integer partyId) {
            this.partyId = partyId;
        }

        public Object getOwnerPartyId() {
            return ownerPartyId;
        }

        public void setOwnerPartyId(Object ownerPartyId) {
            this.ownerPartyId = ownerPartyId;
        }

        public Object getContactId() {
            return contactId;
        }

        public void setContactId(Object contactId) {
            this.contactId = contactId;
        }

        public Object getBuId() {
            return buId;
        }

        public void setBuId(Object buId) {
            this.buId = buId;
        }

        public Object getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(Object createdBy) {
            this.createdBy = createdBy;
        }

        public Object getIin() {
            return iin;
        }

        public void setIin(Object iin) {
            this.iin = iin;
        }

        public String getPan() {
            return pan;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        public String getTaxStatusId() {
            return taxStatusId;
        }

        public void setTaxStatusId(String taxStatusId) {
            this.taxStatusId = taxStatusId;
        }

        public Object getTaxStatus() {
            return taxStatus;
        }

        public void setTaxStatus(Object taxStatus) {
            this.taxStatus = taxStatus;
        }

        public String getBirthCountryId() {
            return birthCountryId;
        }

        public void setBirthCountryId(String birthCountryId) {
            this.birthCountryId = birthCountryId;
        }

        public Object getBirthCountry() {
            return birthCountry;
        }

        public void setBirthCountry(Object birthCountry) {
            this.birthCountry = birthCountry;
        }

        public String getBirthPlaceId() {
            return birthPlaceId;
        }

        public void setBirthPlaceId(String birthPlaceId) {
            this.birthPlaceId = birthPlaceId;
        }

        public Object getBirthPlace() {
            return birthPlace;
        }

        public void setBirthPlace(Object birthPlace) {
            this.birthPlace = birthPlace;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getAddressTypeId() {
            return addressTypeId;
        }

        public void setAddressTypeId(String addressTypeId) {
            this.addressTypeId = addressTypeId;
        }

        public Object getAddressType() {
            return addressType;
        }

        public void setAddressType(Object addressType) {
            this.addressType = addressType;
        }

        public String getDataSourceId() {
            return dataSourceId;
        }

        public void setDataSourceId(String dataSourceId) {
            this.dataSourceId = dataSourceId;
        }

        public Object getDataSource() {
            return dataSource;
        }

        public void setDataSource(Object dataSource) {
            this.dataSource = dataSource;
        }

        public String getLogName() {
            return logName;
        }

        public void setLogName(String logName) {
            this.logName = logName;
        }

        public Object getFatherName() {
            return fatherName;
        }

        public void setFatherName(Object fatherName) {
            this.fatherName = fatherName;
        }

        public Object getSpouseName() {
            return spouseName;
        }

        public void setSpouseName(Object spouseName) {
            this.spouseName = spouseName;
        }

        public String getTaxResidencyOtherThanIndia() {
            return taxResidencyOtherThanIndia;
        }

        public void setTaxResidencyOtherThanIndia(String taxResidencyOtherThanIndia) {
            this.taxResidencyOtherThanIndia = taxResidencyOtherThanIndia;
        }

        public Object getBrokerCode() {
            return brokerCode;
        }

        public void setBrokerCode(Object brokerCode) {
            this.brokerCode = brokerCode;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(Object applicationId) {
            this.applicationId = applicationId;
        }

        public String getInvestorName() {
            return investorName;
        }

        public void setInvestorName(String investorName) {
            this.investorName = investorName;
        }

        public Object getChkExempIndValid() {
            return chkExempIndValid;
        }

        public void setChkExempIndValid(Object chkExempIndValid) {
            this.chkExempIndValid = chkExempIndValid;
        }

        public Object getEditorId() {
            return editorId;
        }

        public void setEditorId(Object editorId) {
            this.editorId = editorId;
        }

        public Object getKycAvailability() {
            return kycAvailability;
        }

        public void setKycAvailability(Object kycAvailability) {
            this.kycAvailability = kycAvailability;
        }

        public Object getFatcaAvailability() {
            return fatcaAvailability;
        }

        public void setFatcaAvailability(Object fatcaAvailability) {
            this.fatcaAvailability = fatcaAvailability;
        }

        public Object getUboAvailability() {
            return uboAvailability;
        }

        public void setUboAvailability(Object uboAvailability) {
            this.uboAvailability = uboAvailability;
        }

        public Object getIsTaxResidencyOtherThanIndia() {
            return isTaxResidencyOtherThanIndia;
        }

        public void setIsTaxResidencyOtherThanIndia(Object isTaxResidencyOtherThanIndia) {
            this.isTaxResidencyOtherThanIndia = isTaxResidencyOtherThanIndia;
        }

        public String getTaxResidencyCountry1Id() {
            return taxResidencyCountry1Id;
        }

        public void setTaxResidencyCountry1Id(String taxResidencyCountry1Id) {
            this.taxResidencyCountry1Id = taxResidencyCountry1Id;
        }

        public Object getTaxResidencyCountry1() {
            return taxResidencyCountry1;
        }

        public void setTaxResidencyCountry1(Object taxResidencyCountry1) {
            this.taxResidencyCountry1 = taxResidencyCountry1;
        }

        /**
         * Returns Object. A numeric Id sent to this slot is a Double, so Double 356.0
         * equals(Integer 356) is false, as is equals against "356". Compare numeric values, not
         * objects.
         */
        public Object getTaxResidencyCountry2Id() {
            return taxResidencyCountry2Id;
        }

        public void setTaxResidencyCountry2Id(Object taxResidencyCountry2Id) {
            this.taxResidencyCountry2Id = taxResidencyCountry2Id;
        }

        public Object getTaxResidencyCountry2() {
            return taxResidencyCountry2;
        }

        public void setTaxResidencyCountry2(Object taxResidencyCountry2) {
            this.taxResidencyCountry2 = taxResidencyCountry2;
        }

        public Object getTaxResidencyCountry3Id() {
            return taxResidencyCountry3Id;
        }

        public void setTaxResidencyCountry3Id(Object taxResidencyCountry3Id) {
            this.taxResidencyCountry3Id = taxResidencyCountry3Id;
        }

        public Object getTaxResidencyCountry3() {
            return taxResidencyCountry3;
        }

        public void setTaxResidencyCountry3(Object taxResidencyCountry3) {
            this.taxResidencyCountry3 = taxResidencyCountry3;
        }

        public Object getTaxResidencyCountry4Id() {
            return taxResidencyCountry4Id;
        }

        public void setTaxResidencyCountry4Id(Object taxResidencyCountry4Id) {
            this.taxResidencyCountry4Id = taxResidencyCountry4Id;
        }

        public Object getTaxResidencyCountry4() {
            return taxResidencyCountry4;
        }

        public void setTaxResidencyCountry4(Object taxResidencyCountry4) {
            this.taxResidencyCountry4 = taxResidencyCountry4;
        }

        public String getIdentificationType1Id() {
            return identificationType1Id;
        }

        public void setIdentificationType1Id(String identificationType1Id) {
            this.identificationType1Id = identificationType1Id;
        }

        public Object getIdentificationType1() {
            return identificationType1;
        }

        public void setIdentificationType1(Object identificationType1) {
            this.identificationType1 = identificationType1;
        }

        public Object getIdentificationType2Id() {
            return identificationType2Id;
        }

        public void setIdentificationType2Id(Object identificationType2Id) {
            this.identificationType2Id = identificationType2Id;
        }

        public Object getIdentificationType2() {
            return identificationType2;
        }

        public void setIdentificationType2(Object identificationType2) {
            this.identificationType2 = identificationType2;
        }

        public Object getIdentificationType3Id() {
            return identificationType3Id;
        }

        public void setIdentificationType3Id(Object identificationType3Id) {
            this.identificationType3Id = identificationType3Id;
        }

        public Object getIdentificationType3() {
            return identificationType3;
        }

        public void setIdentificationType3(Object identificationType3) {
            this.identificationType3 = identificationType3;
        }

        public Object getIdentificationType4Id() {
            return identificationType4Id;
        }

        public void setIdentificationType4Id(Object identificationType4Id) {
            this.identificationType4Id = identificationType4Id;
        }

        public Object getIdentificationType4() {
            return identificationType4;
        }

        public void setIdentificationType4(Object identificationType4) {
            this.identificationType4 = identificationType4;
        }

        public String getTaxPayerIdentificationNo1() {
            return taxPayerIdentificationNo1;
        }

        public void setTaxPayerIdentificationNo1(String taxPayerIdentificationNo1) {
            this.taxPayerIdentificationNo1 = taxPayerIdentificationNo1;
        }

        public String getTaxPayerIdentificationNo2() {
            return taxPayerIdentificationNo2;
        }

        public void setTaxPayerIdentificationNo2(String taxPayerIdentificationNo2) {
            this.taxPayerIdentificationNo2 = taxPayerIdentificationNo2;
        }

        public String getTaxPayerIdentificationNo3() {
            return taxPayerIdentificationNo3;
        }

        public void setTaxPayerIdentificationNo3(String taxPayerIdentificationNo3) {
            this.taxPayerIdentificationNo3 = taxPayerIdentificationNo3;
        }

        public String getTaxPayerIdentificationNo4() {
            return taxPayerIdentificationNo4;
        }

        public void setTaxPayerIdentificationNo4(String taxPayerIdentificationNo4) {
            this.taxPayerIdentificationNo4 = taxPayerIdentificationNo4;
        }

        public Object getFfe() {
            return ffe;
        }

        public void setFfe(Object ffe) {
            this.ffe = ffe;
        }

        public String getIsFfe() {
            return isFfe;
        }

        public void setIsFfe(String isFfe) {
            this.isFfe = isFfe;
        }

        public String getNffeCategoryId() {
            return nffeCategoryId;
        }

        public void setNffeCategoryId(String nffeCategoryId) {
            this.nffeCategoryId = nffeCategoryId;
        }

        public Object getNffeCategory() {
            return nffeCategory;
        }

        public void setNffeCategory(Object nffeCategory) {
            this.nffeCategory = nffeCategory;
        }

        public String getBusinessNature() {
            return businessNature;
        }

        public void setBusinessNature(String businessNature) {
            this.businessNature = businessNature;
        }

        public String getActiveNffeSubCategoryId() {
            return activeNffeSubCategoryId;
        }

        public void setActiveNffeSubCategoryId(String activeNffeSubCategoryId) {
            this.activeNffeSubCategoryId = activeNffeSubCategoryId;
        }

        public Object getActiveNffeSubCategory() {
            return activeNffeSubCategory;
        }

        public void setActiveNffeSubCategory(Object activeNffeSubCategory) {
            this.activeNffeSubCategory = activeNffeSubCategory;
        }

        public String getNatureOfStockExchangeId() {
            return natureOfStockExchangeId;
        }

        public void setNatureOfStockExchangeId(String natureOfStockExchangeId) {
            this.natureOfStockExchangeId = natureOfStockExchangeId;
        }

        public Object getNatureOfStockExchange() {
            return natureOfStockExchange;
        }

        public void setNatureOfStockExchange(Object natureOfStockExchange) {
            this.natureOfStockExchange = natureOfStockExchange;
        }

        public String getListedCompanyName() {
            return listedCompanyName;
        }

        public void setListedCompanyName(String listedCompanyName) {
            this.listedCompanyName = listedCompanyName;
        }

        public String getUsSpecifiedPerson() {
            return usSpecifiedPerson;
        }

        public void setUsSpecifiedPerson(String usSpecifiedPerson) {
            this.usSpecifiedPerson = usSpecifiedPerson;
        }

        public String getExemptionCode() {
            return exemptionCode;
        }

        public void setExemptionCode(String exemptionCode) {
            this.exemptionCode = exemptionCode;
        }

        public String getIsGiinApplicable() {
            return isGiinApplicable;
        }

        public void setIsGiinApplicable(String isGiinApplicable) {
            this.isGiinApplicable = isGiinApplicable;
        }

        public String getGiin() {
            return giin;
        }

        public void setGiin(String giin) {
            this.giin = giin;
        }

        public String getGiinExemptCategoryId() {
            return giinExemptCategoryId;
        }

        public void setGiinExemptCategoryId(String giinExemptCategoryId) {
            this.giinExemptCategoryId = giinExemptCategoryId;
        }

        public Object getGiinExemptCategory() {
            return giinExemptCategory;
        }

        public void setGiinExemptCategory(Object giinExemptCategory) {
            this.giinExemptCategory = giinExemptCategory;
        }

        public String getSponsorEntityName() {
            return sponsorEntityName;
        }

        public void setSponsorEntityName(String sponsorEntityName) {
            this.sponsorEntityName = sponsorEntityName;
        }

        public String getIsgiinNotApplicable() {
            return isgiinNotApplicable;
        }

        public void setIsgiinNotApplicable(String isgiinNotApplicable) {
            this.isgiinNotApplicable = isgiinNotApplicable;
        }

        public String getIsFatcaDeclarationReceived() {
            return isFatcaDeclarationReceived;
        }

        public void setIsFatcaDeclarationReceived(String isFatcaDeclarationReceived) {
            this.isFatcaDeclarationReceived = isFatcaDeclarationReceived;
        }

        public String getAppIncomeCode() {
            return appIncomeCode;
        }

        public void setAppIncomeCode(String appIncomeCode) {
            this.appIncomeCode = appIncomeCode;
        }

        /**
         * Same Double-by-default rule as the other Object-typed numbers; see the field for
         * converting to an integer.
         */
        public Object getUboApplicableCount() {
            return uboApplicableCount;
        }

        public void setUboApplicableCount(Object uboApplicableCount) {
            this.uboApplicableCount = uboApplicableCount;
        }

        public Object getNetWorth() {
            return netWorth;
        }

        public void setNetWorth(Object netWorth) {
            this.netWorth = netWorth;
        }

        public Object getNetWorthDate() {
            return netWorthDate;
        }

        public void setNetWorthDate(Object netWorthDate) {
            this.netWorthDate = netWorthDate;
        }

        public String getPep() {
            return pep;
        }

        public void setPep(String pep) {
            this.pep = pep;
        }

        /**
         * Returns the value read from "occ_code"; when Gson writes this object, the key is emitted
         * as "occ_code" again.
         */
        public String getOccCode() {
            return occCode;
        }

        public void setOccCode(String occCode) {
            this.occCode = occCode;
        }

        public Object getCorpServs() {
            return corpServs;
        }

        public void setCorpServs(Object corpServs) {
            this.corpServs = corpServs;
        }

        public Object getAadhaarRp() {
            return aadhaarRp;
        }

        public void setAadhaarRp(Object aadhaarRp) {
            this.aadhaarRp = aadhaarRp;
        }

        public Object getUboAdd1() {
            return uboAdd1;
        }

        public void setUboAdd1(Object uboAdd1) {
            this.uboAdd1 = uboAdd1;
        }

        public Object getUboAdd2() {
            return uboAdd2;
        }

        public void setUboAdd2(Object uboAdd2) {
            this.uboAdd2 = uboAdd2;
        }

        public Object getUboAdd3() {
            return uboAdd3;
        }

        public void setUboAdd3(Object uboAdd3) {
            this.uboAdd3 = uboAdd3;
        }

        public Object getUboApplicable() {
            return uboApplicable;
        }

        public void setUboApplicable(Object uboApplicable) {
            this.uboApplicable = uboApplicable;
        }

        public Object getUboMasterCodes() {
            return uboMasterCodes;
        }

        public void setUboMasterCodes(Object uboMasterCodes) {
            this.uboMasterCodes = uboMasterCodes;
        }

        public Object getUboPanNo() {
            return uboPanNo;
        }

        public void setUboPanNo(Object uboPanNo) {
            this.uboPanNo = uboPanNo;
        }

        public Object getUboName() {
            return uboName;
        }

        public void setUboName(Object uboName) {
            this.uboName = uboName;
        }

        public Object getUboCountryTaxResidency() {
            return uboCountryTaxResidency;
        }

        public void setUboCountryTaxResidency(Object uboCountryTaxResidency) {
            this.uboCountryTaxResidency = uboCountryTaxResidency;
        }

        public Object getUboCob() {
            return uboCob;
        }

        public void setUboCob(Object uboCob) {
            this.uboCob = uboCob;
        }

        public Object getUboCocn() {
            return uboCocn;
        }

        public void setUboCocn(Object uboCocn) {
            this.uboCocn = uboCocn;
        }

        public Object getUboCountry() {
            return uboCountry;
        }

        public void setUboCountry(Object uboCountry) {
            this.uboCountry = uboCountry;
        }

        /**
         * The getter name mirrors the field and its JSON key exactly; both must stay in step with
         * the reply's spelling for Gson to fill the field.
         */
        public Object getUboDeclartion() {
            return uboDeclartion;
        }

        public void setUboDeclartion(Object uboDeclartion) {
            this.uboDeclartion = uboDeclartion;
        }

        public Object getUboDob() {
            return uboDob;
        }

        public void setUboDob(Object uboDob) {
            this.uboDob = uboDob;
        }

        public Object getUboFatherName() {
            return uboFatherName;
        }

        public void setUboFatherName(Object uboFatherName) {
            this.uboFatherName = uboFatherName;
        }

        public Object getUboGender() {
            return uboGender;
        }

        public void setUboGender(Object uboGender) {
            this.uboGender = uboGender;
        }

        /**
         * May hold a Double or a String depending on how the reply encoded the percentage; see the
         * field comment.
         */
        public Object getUboHoldingPerc() {
            return uboHoldingPerc;
        }

        public void setUboHoldingPerc(Object uboHoldingPerc) {
            this.uboHoldingPerc = uboHoldingPerc;
        }

        public Object getUboOccCode() {
            return uboOccCode;
        }

        public void setUboOccCode(Object uboOccCode) {
            this.uboOccCode = uboOccCode;
        }

        public Object getUboMobile() {
            return uboMobile;
        }

        public void setUboMobile(Object uboMobile) {
            this.uboMobile = uboMobile;
        }

        public Object getUboTelNo() {
            return uboTelNo;
        }

        public void setUboTelNo(Object uboTelNo) {
            this.uboTelNo = uboTelNo;
        }

        public Object getUboPincode() {
            return uboPincode;
        }

        public void setUboPincode(Object uboPincode) {
            this.uboPincode = uboPincode;
        }

        public Object getUboCity() {
            return uboCity;
        }

        public void setUboCity(Object uboCity) {
            this.uboCity = uboCity;
        }

        public Object getUboState() {
            return uboState;
        }

        public void setUboState(Object uboState) {
            this.uboState = uboState;
        }

        public Object getUboAddType() {
            return uboAddType;
        }

        public void setUboAddType(Object uboAddType) {
            this.uboAddType = uboAddType;
        }

        public Object getUboIdType() {
            return uboIdType;
        }

        public void setUboIdType(Object uboIdType) {
            this.uboIdType = uboIdType;
        }

        public Object getUboTinNo() {
            return uboTinNo;
        }

        public void setUboTinNo(Object uboTinNo) {
            this.uboTinNo = uboTinNo;
        }

        /**
         * Object-typed like the ubo fields, so text arrives as a String and anything else keeps
         * its JSON shape.
         */
        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getDbStatus() {
            return dbStatus;
        }

        public void setDbStatus(Object dbStatus) {
            this.dbStatus = dbStatus;
        }

        public Object getDbReason() {
            return dbReason;
        }

        public void setDbReason(Object dbReason) {
            this.dbReason = dbReason;
        }

        /**
         * Returns the value unchanged; any parsing of its content is up to the caller.
         */
        public Object getFatcaXml() {
            return fatcaXml;
        }

        public void setFatcaXml(Object fatcaXml) {
            this.fatcaXml = fatcaXml;
        }

        /**
         * Returns the boxed Integer from "iinID", separate from getIin, which returns the Object
         * under "iin".
         */
        public Integer getIinID() {
            return iinID;
        }

        public void setIinID(Integer iinID) {
            this.iinID = iinID;
        }

        public Object getFatcaStatus() {
            return fatcaStatus;
        }

        public void setFatcaStatus(Object fatcaStatus) {
            this.fatcaStatus = fatcaStatus;
        }

        public Integer getFatcaRegisterId() {
            return fatcaRegisterId;
        }

        /**
         * Setting null makes Gson omit the "fatcaRegisterId" key on output, unless the Gson
         * instance was built with serializeNulls().
         */
        public void setFatcaRegisterId(Integer fatcaRegisterId) {
            this.fatcaRegisterId = fatcaRegisterId;
        }

        /**
         * Accessors for occupationId, sourceWealthId and sourceWealth come after the rest. Their
         * position has no effect on Gson, which works from fields, not methods.
         */
        public Object getOccupationId() {
            return occupationId;
        }

        public void setOccupationId(Object occupationId) {
            this.occupationId = occupationId;
        }

        /**
         * Returns the Object read from "sourceWealthId", filled independently of sourceWealth.
         */
        public Object getSourceWealthId() {
            return sourceWealthId;
        }

        public void setSourceWealthId(Object sourceWealthId) {
            this.sourceWealthId = sourceWealthId;
        }

        /**
         * Returns what was read from "source_wealth", in whatever JSON type it arrived.
         */
        public Object getSourceWealth() {
            return sourceWealth;
        }

        /**
         * Stored as is. On Gson output the key written is "source_wealth", and a null here is left
         * out of the JSON by default.
         */
        public void setSourceWealth(Object sourceWealth) {
            this.sourceWealth = sourceWealth;
        }
    }
}
