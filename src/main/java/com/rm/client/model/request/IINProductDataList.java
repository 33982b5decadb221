/*
 * Carries one purchase line in two layers: ten String fields that Gson writes under the keys given
 * in their @SerializedName, and six transient fields that hold which AMC, scheme and folio a
 * screen picked. Gson skips transient fields by default, and Java serialization skips them too, so
 * only the annotated layer reaches the server. Every field starts as null, false or 0 and is
 * filled through the setters in any order. The class keeps no rule tying the SIP fields to
 * actualTrxnType; it stores whatever it is given.
 */
package com.rm.client.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;

import java.io.Serializable;

/**
 * One line item of a fresh purchase or invest-more (PurchaseAndInvestRequest), shaped like
 * RedeemRequest.IINProductDataList. Annotated fields go into the JSON; the transient ones hold
 * screen state only and come back as false, 0 or null after a Serializable round trip.
 */
public class IINProductDataList implements Serializable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("amcCode")
    @Expose
    private String amcCode;
    @SerializedName("schemeName")
    @Expose
    private String schemeName;
    /**
     * Empty for a new folio.
     */
    @SerializedName("folioNo")
    @Expose
    private String folioNo;
    /**
     * The amount travels as text, so Gson writes it as a JSON string, not a number; setAmount
     * stores the value unchanged, with no parsing or range check.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The SIP fields stay null for a lumpsum.
     */
    @SerializedName("sipFrequencyId")
    @Expose
    private String sipFrequencyId;
    @SerializedName("sipStartDate")
    @Expose
    private String sipStartDate;
    @SerializedName("sipEndDate")
    @Expose
    private String sipEndDate;
    /**
     * noOfInstallments is text as well. A null value is left out of the JSON under Gson's default
     * of not writing nulls, so an unset SIP field is dropped rather than sent as null.
     */
    @SerializedName("noOfInstallments")
    @Expose
    private String noOfInstallments;
    /**
     * One of the Constant labels, e.g. SIP_NEW, LUMPSUM_EXTG_ADD, LUMPSUM_EXTG_FRESH.
     */
    @SerializedName("actualTrxnType")
    @Expose
    private String actualTrxnType;

    /**
     * isExisting: the row is on a folio the client holds; isIsfresh: a scheme new to that folio.
     */
    private transient boolean isExisting;
    private transient boolean isIsfresh;
    /**
     * amcPosition defaults to 0, which is also the index of the first item in a list, so this
     * field alone cannot show whether an AMC was ever chosen.
     */
    private transient int amcPosition;
    private transient String amcName;
    /**
     * purchaseScheme and purchaseFolio keep references to the picked reply beans. Nothing in this
     * class copies their productId or folioNo into the serialized fields, so those fields must be
     * set on their own.
     */
    private transient ClientSchemeResponse.ResponseListObjectBean purchaseScheme;
    private transient ClientFolioResponse.ResponseListObjectBean purchaseFolio;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public void setFolioNo(String folioNo) {
        this.folioNo = folioNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSipFrequencyId() {
        return sipFrequencyId;
    }

    public void setSipFrequencyId(String sipFrequencyId) {
        this.sipFrequencyId = sipFrequencyId;
    }

    public String getSipStartDate() {
        return sipStartDate;
    }

    public void setSipStartDate(String sipStartDate) {
        this.sipStartDate = sipStartDate;
    }

    public String getSipEndDate() {
        return sipEndDate;
    }

    public void setSipEndDate(String sipEndDate) {
        this.sipEndDate = sipEndDate;
    }

    public String getNoOfInstallments() {
        return noOfInstallments;
    }

    public void setNoOfInstallments(String noOfInstallments) {
        this.noOfInstallments = noOfInstallments;
    }

    public String getActualTrxnType() {
        return actualTrxnType;
    }

    public void setActualTrxnType(String actualTrxnType) {
        this.actualTrxnType = actualTrxnType;
    }

    public boolean isExisting() {
        return isExisting;
    }

    public void setExisting(boolean existing) {
        isExisting = existing;
    }

    public boolean isIsfresh() {
        return isIsfresh;
    }

    public void setIsfresh(boolean isfresh) {
        isIsfresh = isfresh;
    }

    public int getAmcPosition() {
        return amcPosition;
    }

    public void setAmcPosition(int amcPosition) {
        this.amcPosition = amcPosition;
    }

    public String getAmcName() {
        return amcName;
    }

    public void setAmcName(String amcName) {
        this.amcName = amcName;
    }

    public ClientSchemeResponse.ResponseListObjectBean getPurchaseScheme() {
        return purchaseScheme;
    }

    public void setPurchaseScheme(ClientSchemeResponse.ResponseListObjectBean purchaseScheme) {
        this.purchaseScheme = purchaseScheme;
    }

    public ClientFolioResponse.ResponseListObjectBean getPurchaseFolio() {
        return purchaseFolio;
    }

    public void setPurchaseFolio(ClientFolioResponse.ResponseListObjectBean purchaseFolio) {
        this.purchaseFolio = purchaseFolio;
    }
}
