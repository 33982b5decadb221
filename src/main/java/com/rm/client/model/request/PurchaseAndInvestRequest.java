/*
 * Builds the purchase body in one constructor call and then exposes it read-only. There are
 * getters but no setters, so every field is fixed at construction except the contents of the list
 * it holds. Gson writes each field under its @SerializedName key, and it writes each list item
 * through the annotated fields of IINProductDataList, leaving out their transient screen state.
 * Fields passed as null are left out of the JSON under Gson's default rather than sent as null.
 */
package com.rm.client.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of v1/client/purchase, for a fresh purchase or invest-more, shaped like RedeemRequest.
 * trxnType, paymentMode and paymentRefNo (UMRN or other reference) are the values the screens
 * keep through MFApplication.setTrxntype/setPaymentMode/setPaymentreference.
 */
public class PurchaseAndInvestRequest implements Serializable {

    @SerializedName("deviceType")
    @Expose
    private String deviceType;
    @SerializedName("partyFinancialAccountId")
    @Expose
    private String partyFinancialAccountId;
    @SerializedName("contactId")
    @Expose
    private String contactId;
    @SerializedName("partyId")
    @Expose
    private String partyId;
    @SerializedName("iin")
    @Expose
    private String iin;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("euin")
    @Expose
    private String euin;
    @SerializedName("trxnType")
    @Expose
    private String trxnType;
    @SerializedName("paymentMode")
    @Expose
    private String paymentMode;
    @SerializedName("paymentRefNo")
    @Expose
    private String paymentRefNo;
    /**
     * The JSON key is spelled iINProductDataList with that exact casing. Gson matches names
     * case-sensitively, so changing the string changes what the server receives. An empty list is
     * written as [].
     */
    @SerializedName("iINProductDataList")
    @Expose
    private List<IINProductDataList> iINProductDataList;

    /**
     * Arguments are stored as given; the list is kept by reference.
     */
    public PurchaseAndInvestRequest(String deviceType, String partyFinancialAccountId, String contactId, String partyId,
                                    String iin, String userId, String euin, String trxnType, String paymentMode,
                                    String paymentRefNo, List<IINProductDataList> iINProductDataList) {
        // Ten String parameters come in a row before the list, so swapping two of them at a call
        // site still compiles but sends wrong values.
        this.deviceType = deviceType;
        this.partyFinancialAccountId = partyFinancialAccountId;
        this.contactId = contactId;
        this.partyId = partyId;
        this.iin = iin;
        this.userId = userId;
        this.euin = euin;
        this.trxnType = trxnType;
        this.paymentMode = paymentMode;
        this.paymentRefNo = paymentRefNo;
        this.iINProductDataList = iINProductDataList;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getPartyFinancialAccountId() {
        return partyFinancialAccountId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getIin() {
        return iin;
    }

    public String getUserId() {
        return userId;
    }

    public String getEuin() {
        return euin;
    }

    public String getTrxnType() {
        return trxnType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentRefNo() {
        return paymentRefNo;
    }

    public List<IINProductDataList> getIINProductDataList() {
        return iINProductDataList;
    }
}
