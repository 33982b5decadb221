/*
 * Plain carrier for the values of a save request: tax-status, holding, PAN and bank fields, a list
 * of bank entries, and a list whose element type is left open. There is no constructor, so every
 * field starts null and callers fill it through setters; the class holds no logic beyond get and
 * set.
 */
package com.rm.client.model.request;

import java.io.Serializable;
import java.util.List;

/**
 * No field has a serialization annotation, so a field-based JSON mapper uses the Java field names
 * as keys, and renaming a field changes its key. Java serialization succeeds only if both lists
 * and all their elements are serializable.
 */
public class SaveIinDataRequest implements Serializable {

    private String contactId;
    private String fhPan;
    private String taxStatusId;
    private String holdingNature;
    private String holdingNatureId;
    private String jh1Pan;
    private String jh2Pan;
    private String accountNo;
    private String ifscCode;
    private String investorName;
    private String iin;
    private String updatedBy;
    private List<BankDatasBean> bankDatas;
    /**
     * Declared as List<?>, so the setter accepts a list of any element type and the getter yields
     * elements only as Object, leaving callers to cast. No element type is checked here.
     */
    private List<?> umrnNo;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getFhPan() {
        return fhPan;
    }

    public void setFhPan(String fhPan) {
        this.fhPan = fhPan;
    }

    public String getTaxStatusId() {
        return taxStatusId;
    }

    public void setTaxStatusId(String taxStatusId) {
        this.taxStatusId = taxStatusId;
    }

    public String getHoldingNature() {
        return holdingNature;
    }

    public void setHoldingNature(String holdingNature) {
        this.holdingNature = holdingNature;
    }

    public String getHoldingNatureId() {
        return holdingNatureId;
    }

    public void setHoldingNatureId(String holdingNatureId) {
        this.holdingNatureId = holdingNatureId;
    }

    public String getJh1Pan() {
        return jh1Pan;
    }

    public void setJh1Pan(String jh1Pan) {
        this.jh1Pan = jh1Pan;
    }

    public String getJh2Pan() {
        return jh2Pan;
    }

    public void setJh2Pan(String jh2Pan) {
        this.jh2Pan = jh2Pan;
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

    public String getInvestorName() {
        return investorName;
    }

    public void setInvestorName(String investorName) {
        this.investorName = investorName;
    }

    public String getIin() {
        return iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public List<BankDatasBean> getBankDatas() {
        return bankDatas;
    }

    public void setBankDatas(List<BankDatasBean> bankDatas) {
        this.bankDatas = bankDatas;
    }

    public List<?> getUmrnNo() {
        return umrnNo;
    }

    public void setUmrnNo(List<?> umrnNo) {
        this.umrnNo = umrnNo;
    }

    /**
     * One bank entry with a name and a code, both null until set. Nothing here ties these entries
     * to accountNo or ifscCode on the outer object.
     */
    public static class BankDatasBean implements Serializable{

        private String bankName;
        private String bankCode;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

    }
}
