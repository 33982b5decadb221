/*
 * Holds the parsed body of a service reply as two Gson-mapped beans: an outer envelope with a
 * status string, a reason code, one ResponseObject and a list slot, and the nested ResponseObject
 * that carries document, IIN, KYC, FATCA and ACH mandate fields side by side. Gson fills the
 * fields by reflection from the key named in each @SerializedName, so the accessors play no part
 * in parsing and only expose the result to callers. There is no logic or validation. Every field
 * starts null and keeps whatever the JSON supplied, or stays null when a key is absent. Both
 * classes implement Serializable so a parsed reply can be passed on as one object graph.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope uses the same four keys as LoginResponse, but the two classes type responseObject
 * differently, so the same outer JSON shape maps to a different nested bean in each class.
 */
public class IInAchFatcaResponse implements Serializable {

    /**
     * Stored exactly as sent; nothing in this class checks the value, so callers decide which
     * status text counts as success.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON token: a string arrives as
     * String, a number as Double (3 becomes 3.0), an object as a map and an array as a list;
     * callers must test with instanceof before casting.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * Only this slot has a concrete type. A JSON null or a missing key leaves it null, while a
     * JSON array here makes Gson throw during parsing instead of returning an envelope.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * Left as Object, so a JSON array here arrives as a list of maps rather than ResponseObject
     * items, and any typed use needs a second conversion.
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

    /**
     * May return null when the reply omits responseObject or sends null, so callers must check
     * before reading any nested field.
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public Object getResponseListObject() {
        return responseListObject;
    }

    public void setResponseListObject(Object responseListObject) {
        this.responseListObject = responseListObject;
    }

    /**
     * Flat holder for every key the nested object may carry. Integer fields take a whole number or
     * null, and a value like 2.5 makes parsing throw. String fields take JSON text, and Gson also
     * turns a bare number or boolean into its text. Object fields accept any JSON value and hand
     * back Gson's generic types.
     */
    public static class ResponseObject implements Serializable {

        @SerializedName("applicationId")
        @Expose
        private Object applicationId;
        /**
         * Integer rather than int, so a missing key stays null instead of 0, and unboxing it
         * without a null check throws NullPointerException; the same holds for every Integer field
         * below.
         */
        @SerializedName("documentId")
        @Expose
        private Integer documentId;
        @SerializedName("ownerPartyId")
        @Expose
        private Object ownerPartyId;
        @SerializedName("documentTypeID")
        @Expose
        private Integer documentTypeID;
        @SerializedName("fileName")
        @Expose
        private Object fileName;
        @SerializedName("fileStoragePathURI")
        @Expose
        private Object fileStoragePathURI;
        /**
         * Stored as received; this class does no unit conversion or range check, so zero, negative
         * or null values pass through unchanged.
         */
        @SerializedName("fileSizeKB")
        @Expose
        private Integer fileSizeKB;
        @SerializedName("imageType")
        @Expose
        private Object imageType;
        @SerializedName("documentTypeIds")
        @Expose
        private Object documentTypeIds;
        @SerializedName("statusId")
        @Expose
        private Object statusId;
        @SerializedName("rejectionReason")
        @Expose
        private Object rejectionReason;
        @SerializedName("clientCodeId")
        @Expose
        private String clientCodeId;
        @SerializedName("rmCode")
        @Expose
        private Object rmCode;
        @SerializedName("rmName")
        @Expose
        private Object rmName;
        @SerializedName("processMode")
        @Expose
        private String processMode;
        /**
         * panNo here and panno below are separate JSON keys that differ only in case. Gson matches
         * keys case-sensitively, so each field fills only from its own spelling. The two
         * serialized names must stay distinct, or Gson rejects the class for declaring the same
         * JSON field name twice.
         */
        @SerializedName("panNo")
        @Expose
        private Object panNo;
        @SerializedName("modifyDocumentId")
        @Expose
        private Object modifyDocumentId;
        @SerializedName("fileTypeIds")
        @Expose
        private Object fileTypeIds;
        /**
         * A String, while the related identifiers partyIinId and iinStatusId are Integer, so code
         * joining them must convert explicitly.
         */
        @SerializedName("iin")
        @Expose
        private String iin;
        @SerializedName("password")
        @Expose
        private Object password;
        @SerializedName("brokerCode")
        @Expose
        private Object brokerCode;
        @SerializedName("linkAuthorized")
        @Expose
        private Object linkAuthorized;
        @SerializedName("authorizedDate")
        @Expose
        private Object authorizedDate;
        @SerializedName("iinConfLink")
        @Expose
        private String iinConfLink;
        /**
         * A String rather than a Boolean, so a JSON true arrives as the text "true" and callers
         * must compare strings instead of testing a flag.
         */
        @SerializedName("nameMismatch")
        @Expose
        private String nameMismatch;
        @SerializedName("name")
        @Expose
        private Object name;
        /**
         * Only the lowercase key fills this field; a reply that sends panNo leaves it null and
         * fills panNo instead.
         */
        @SerializedName("panno")
        @Expose
        private String panno;
        @SerializedName("dob")
        @Expose
        private Object dob;
        @SerializedName("clientPartyId")
        @Expose
        private Integer clientPartyId;
        @SerializedName("partyIinId")
        @Expose
        private Integer partyIinId;
        @SerializedName("iinStatusId")
        @Expose
        private Integer iinStatusId;
        /**
         * The numeric iinStatusId and this text come from separate keys, and nothing here keeps
         * them consistent, so code that needs both must read each one.
         */
        @SerializedName("iinStatusText")
        @Expose
        private String iinStatusText;
        @SerializedName("iinKYCStatus")
        @Expose
        private String iinKYCStatus;
        @SerializedName("taxStatus")
        @Expose
        private String taxStatus;
        /**
         * The numeric kyc value and the text iinKYCStatus are independent keys; a reply may set
         * one and leave the other null.
         */
        @SerializedName("kyc")
        @Expose
        private Integer kyc;
        @SerializedName("fatcaId")
        @Expose
        private Integer fatcaId;
        @SerializedName("fatcaStatus")
        @Expose
        private String fatcaStatus;
        /**
         * The ACH fields from here down arrive as separate keys. Each Integer id may be null while
         * its matching String status is present, or the reverse.
         */
        @SerializedName("partyAchMandateId")
        @Expose
        private Integer partyAchMandateId;
        @SerializedName("partyAchStatusId")
        @Expose
        private Integer partyAchStatusId;
        @SerializedName("partyAchStatus")
        @Expose
        private String partyAchStatus;
        @SerializedName("achRejectionReason")
        @Expose
        private String achRejectionReason;
        @SerializedName("achRejectionRemarks")
        @Expose
        private String achRejectionRemarks;
        @SerializedName("achDocId")
        @Expose
        private Integer achDocId;
        @SerializedName("eMandatelink")
        @Expose
        private Object eMandatelink;
        @SerializedName("achRegistrationMode")
        @Expose
        private String achRegistrationMode;
        @SerializedName("achUniqueRefNo")
        @Expose
        private String achUniqueRefNo;
        @SerializedName("achUmrnNo")
        @Expose
        private String achUmrnNo;
        /**
         * If the JSON sends accNo, financialAccountId or bankCode as numbers they come back as
         * Double, so 1234 reads as 1234.0; a JSON string stays a String. Formatting code has to
         * allow for both.
         */
        @SerializedName("accNo")
        @Expose
        private Object accNo;
        @SerializedName("financialAccountId")
        @Expose
        private Object financialAccountId;
        @SerializedName("bankCode")
        @Expose
        private Object bankCode;
        @SerializedName("path")
        @Expose
        private Object path;
        @SerializedName("viewDocumentIds")
        @Expose
        private Object viewDocumentIds;
        /**
         * Dates are not parsed here: a date string arrives as String and a numeric timestamp as
         * Double, so callers do their own conversion.
         */
        @SerializedName("modifiedDate")
        @Expose
        private Object modifiedDate;

        /**
         * The accessors below only read and write their field. None copies, trims or validates, so
         * a value passed to a setter reaches later serialization unchanged.
         */
        public Object getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(Object applicationId) {
            this.applicationId = applicationId;
        }

        public Integer getDocumentId() {
            return documentId;
        }

        public void setDocumentId(Integer documentId) {
            this.documentId = documentId;
        }

        public Object getOwnerPartyId() {
            return ownerPartyId;
        }

        public void setOwnerPartyId(Object ownerPartyId) {
            this.ownerPartyId = ownerPartyId;
        }

        public Integer getDocumentTypeID() {
            return documentTypeID;
        }

        public void setDocumentTypeID(Integer documentTypeID) {
            this.documentTypeID = documentTypeID;
        }

        public Object getFileName() {
            return fileName;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public Object getFileStoragePathURI() {
            return fileStoragePathURI;
        }

        public void setFileStoragePathURI(Object fileStoragePathURI) {
            this.fileStoragePathURI = fileStoragePathURI;
        }

        public Integer getFileSizeKB() {
            return fileSizeKB;
        }

        public void setFileSizeKB(Integer fileSizeKB) {
            this.fileSizeKB = fileSizeKB;
        }

        public Object getImageType() {
            return imageType;
        }

        public void setImageType(Object imageType) {
            this.imageType = imageType;
        }

        public Object getDocumentTypeIds() {
            return documentTypeIds;
        }

        public void setDocumentTypeIds(Object documentTypeIds) {
            this.documentTypeIds = documentTypeIds;
        }

        public Object getStatusId() {
            return statusId;
        }

        public void setStatusId(Object statusId) {
            this.statusId = statusId;
        }

        public Object getRejectionReason() {
            return rejectionReason;
        }

        public void setRejectionReason(Object rejectionReason) {
            this.rejectionReason = rejectionReason;
        }

        public String getClientCodeId() {
            return clientCodeId;
        }

        public void setClientCodeId(String clientCodeId) {
            this.clientCodeId = clientCodeId;
        }

        public Object getRmCode() {
            return rmCode;
        }

        public void setRmCode(Object rmCode) {
            this.rmCode = rmCode;
        }

        public Object getRmName() {
            return rmName;
        }

        public void setRmName(Object rmName) {
            this.rmName = rmName;
        }

        public String getProcessMode() {
            return processMode;
        }

        public void setProcessMode(String processMode) {
            this.processMode = processMode;
        }

        public Object getPanNo() {
            return panNo;
        }

        public void setPanNo(Object panNo) {
            this.panNo = panNo;
        }

        public Object getModifyDocumentId() {
            return modifyDocumentId;
        }

        public void setModifyDocumentId(Object modifyDocumentId) {
            this.modifyDocumentId = modifyDocumentId;
        }

        public Object getFileTypeIds() {
            return fileTypeIds;
        }

        public void setFileTypeIds(Object fileTypeIds) {
            this.fileTypeIds = fileTypeIds;
        }

        public String getIin() {
            return iin;
        }

        public void setIin(String iin) {
            this.iin = iin;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getBrokerCode() {
            return brokerCode;
        }

        public void setBrokerCode(Object brokerCode) {
            this.brokerCode = brokerCode;
        }

        public Object getLinkAuthorized() {
            return linkAuthorized;
        }

        public void setLinkAuthorized(Object linkAuthorized) {
            this.linkAuthorized = linkAuthorized;
        }

        public Object getAuthorizedDate() {
            return authorizedDate;
        }

        public void setAuthorizedDate(Object authorizedDate) {
            this.authorizedDate = authorizedDate;
        }

        public String getIinConfLink() {
            return iinConfLink;
        }

        public void setIinConfLink(String iinConfLink) {
            this.iinConfLink = iinConfLink;
        }

        public String getNameMismatch() {
            return nameMismatch;
        }

        public void setNameMismatch(String nameMismatch) {
            this.nameMismatch = nameMismatch;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getPanno() {
            return panno;
        }

        public void setPanno(String panno) {
            this.panno = panno;
        }

        public Object getDob() {
            return dob;
        }

        public void setDob(Object dob) {
            this.dob = dob;
        }

        public Integer getClientPartyId() {
            return clientPartyId;
        }

        public void setClientPartyId(Integer clientPartyId) {
            this.clientPartyId = clientPartyId;
        }

        public Integer getPartyIinId() {
            return partyIinId;
        }

        public void setPartyIinId(Integer partyIinId) {
            this.partyIinId = partyIinId;
        }

        public Integer getIinStatusId() {
            return iinStatusId;
        }

        public void setIinStatusId(Integer iinStatusId) {
            this.iinStatusId = iinStatusId;
        }

        public String getIinStatusText() {
            return iinStatusText;
        }

        public void setIinStatusText(String iinStatusText) {
            this.iinStatusText = iinStatusText;
        }

        public String getIinKYCStatus() {
            return iinKYCStatus;
        }

        public void setIinKYCStatus(String iinKYCStatus) {
            this.iinKYCStatus = iinKYCStatus;
        }

        public String getTaxStatus() {
            return taxStatus;
        }

        public void setTaxStatus(String taxStatus) {
            this.taxStatus = taxStatus;
        }

        public Integer getKyc() {
            return kyc;
        }

        public void setKyc(Integer kyc) {
            this.kyc = kyc;
        }

        public Integer getFatcaId() {
            return fatcaId;
        }

        public void setFatcaId(Integer fatcaId) {
            this.fatcaId = fatcaId;
        }

        public String getFatcaStatus() {
            return fatcaStatus;
        }

        public void setFatcaStatus(String fatcaStatus) {
            this.fatcaStatus = fatcaStatus;
        }

        public Integer getPartyAchMandateId() {
            return partyAchMandateId;
        }

        public void setPartyAchMandateId(Integer partyAchMandateId) {
            this.partyAchMandateId = partyAchMandateId;
        }

        public Integer getPartyAchStatusId() {
            return partyAchStatusId;
        }

        public void setPartyAchStatusId(Integer partyAchStatusId) {
            this.partyAchStatusId = partyAchStatusId;
        }

        public String getPartyAchStatus() {
            return partyAchStatus;
        }

        public void setPartyAchStatus(String partyAchStatus) {
            this.partyAchStatus = partyAchStatus;
        }

        public String getAchRejectionReason() {
            return achRejectionReason;
        }

        public void setAchRejectionReason(String achRejectionReason) {
            this.achRejectionReason = achRejectionReason;
        }

        public String getAchRejectionRemarks() {
            return achRejectionRemarks;
        }

        public void setAchRejectionRemarks(String achRejectionRemarks) {
            this.achRejectionRemarks = achRejectionRemarks;
        }

        public Integer getAchDocId() {
            return achDocId;
        }

        public void setAchDocId(Integer achDocId) {
            this.achDocId = achDocId;
        }

        /**
         * Returns whatever runtime type Gson produced for the key, or null when it was absent.
         */
        public Object geteMandatelink() {
            return eMandatelink;
        }

        public void seteMandatelink(Object eMandatelink) {
            this.eMandatelink = eMandatelink;
        }

        public String getAchRegistrationMode() {
            return achRegistrationMode;
        }

        public void setAchRegistrationMode(String achRegistrationMode) {
            this.achRegistrationMode = achRegistrationMode;
        }

        public String getAchUniqueRefNo() {
            return achUniqueRefNo;
        }

        public void setAchUniqueRefNo(String achUniqueRefNo) {
            this.achUniqueRefNo = achUniqueRefNo;
        }

        public String getAchUmrnNo() {
            return achUmrnNo;
        }

        public void setAchUmrnNo(String achUmrnNo) {
            this.achUmrnNo = achUmrnNo;
        }

        public Object getAccNo() {
            return accNo;
        }

        public void setAccNo(Object accNo) {
            this.accNo = accNo;
        }

        public Object getFinancialAccountId() {
            return financialAccountId;
        }

        public void setFinancialAccountId(Object financialAccountId) {
            this.financialAccountId = financialAccountId;
        }

        public Object getBankCode() {
            return bankCode;
        }

        public void setBankCode(Object bankCode) {
            this.bankCode = bankCode;
        }

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public Object getViewDocumentIds() {
            return viewDocumentIds;
        }

        public void setViewDocumentIds(Object viewDocumentIds) {
            this.viewDocumentIds = viewDocumentIds;
        }

        public Object getModifiedDate() {
            return modifiedDate;
        }

        /**
         * Setters typed Object accept any value, so a bean built by hand can hold types Gson would
         * never produce. An instanceof check written only for Gson's String, Double, map and list
         * types would miss them.
         */
        public void setModifiedDate(Object modifiedDate) {
            this.modifiedDate = modifiedDate;
        }
    }
}
