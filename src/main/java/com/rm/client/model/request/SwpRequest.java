/*
 * Holds one request made of top-level identity and audit fields (contact, party, iin, user, euin,
 * created and modified by, business unit and financial account) and a list of per-product lines.
 * Each line carries a frequency id, debit, start and end dates, an amount, a period day and a
 * folio. Unlike the switch request, it has no Gson annotations and does not implement
 * Serializable, so a field-based mapper uses the Java names as keys. Each line also keeps
 * transient screen state (list positions, the chosen folio and scheme beans and a bank name) that
 * stays out of serialized output. Lines are built through one of two constructors, and the shorter
 * one leaves that state and the transaction type unset.
 */
package com.rm.client.model.request;

import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;

import java.util.List;

/**
 * Not Serializable, so it cannot go through Java serialization as is. Its fields carry no
 * annotations, so a reflection-based mapper such as Gson writes the Java field names as the JSON
 * keys.
 */
public class SwpRequest {


    private String deviceType;
    private String contactId;
    private String partyId;
    private String iin;
    private String userId;
    private String euin;
    /**
     * trxnTypeId and buId are ints. An unset value is 0 and still appears in field-based output,
     * unlike a null String, which Gson omits by default.
     */
    private int trxnTypeId;
    private String lastModifiedBy;
    private String createdBy;
    private int buId;
    private String partyFinancialAccountId;
    /**
     * The field name iINProductDataList, odd capitals included, is also the key a field-based
     * mapper writes. Renaming it changes the request body.
     */
    private List<IINProductDataListBean> iINProductDataList;

    /**
     * All twelve values are stored as given, with no checks. Several neighbours share a type: the
     * String ids, lastModifiedBy and createdBy, and the ints trxnTypeId and buId. A swapped
     * argument among them compiles without error.
     */
    public SwpRequest(String deviceType, String contactId, String partyId, String iin, String userId, String euin, int trxnTypeId, String lastModifiedBy, String createdBy, int buId, String partyFinancialAccountId, List<IINProductDataListBean> iINProductDataList) {

        this.deviceType = deviceType;
        this.contactId = contactId;
        this.partyId = partyId;
        this.iin = iin;
        this.userId = userId;
        this.euin = euin;
        this.trxnTypeId = trxnTypeId;
        this.lastModifiedBy = lastModifiedBy;
        this.createdBy = createdBy;
        this.buId = buId;
        this.partyFinancialAccountId = partyFinancialAccountId;
        this.iINProductDataList = iINProductDataList;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getIin() {
        return iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEuin() {
        return euin;
    }

    public void setEuin(String euin) {
        this.euin = euin;
    }

    public int getTrxnTypeId() {
        return trxnTypeId;
    }

    public void setTrxnTypeId(int trxnTypeId) {
        this.trxnTypeId = trxnTypeId;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public int getBuId() {
        return buId;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public String getPartyFinancialAccountId() {
        return partyFinancialAccountId;
    }

    public void setPartyFinancialAccountId(String partyFinancialAccountId) {
        this.partyFinancialAccountId = partyFinancialAccountId;
    }

    public List<IINProductDataListBean> getIINProductDataList() {
        return iINProductDataList;
    }

    public void setIINProductDataList(List<IINProductDataListBean> iINProductDataList) {
        this.iINProductDataList = iINProductDataList;
    }

    /**
     * One product line. sourceReinvest and issipContinueUntilCancelled are ints here, while the
     * dates, frequency id, amount and period day stay Strings and pass through unchanged. Nothing
     * here checks that the end date falls after the start date.
     */
    public static class IINProductDataListBean {
        private String productId;
        private int sourceReinvest;
        private String sipFrequencyId;
        private String sipDebitDate;
        private String sipStartDate;
        private String sipEndDate;
        private int issipContinueUntilCancelled;
        private String amount;
        private String sipPeriodDay;
        private String folioNo;
        /**
         * actualTrxnType is not transient, so it is part of the output. Only the longer
         * constructor or setActualTxnType fills it, and a line built with the shorter constructor
         * leaves it null.
         */
        private String actualTrxnType;
        /**
         * The transient fields are left out by Java serialization and by Gson's default exclusion.
         * They carry list positions, the picked folio and scheme beans and the bank name, and
         * after any round trip they come back as false, 0 or null.
         */
        private transient boolean isExisting;

        private transient int sipfreqPosition;
        private transient int amcPosition;
        /**
         * swp holds a ClientFolioResponse bean, while swpScheme holds the ClientSchemeResponse
         * bean.
         */
        private transient ClientFolioResponse.ResponseListObjectBean swp;
        private transient String bankName;
        private transient int sipDebitDayPosition;
        private transient ClientSchemeResponse.ResponseListObjectBean swpScheme;

        /**
         * Sets ten of the eleven non-transient fields, all except actualTrxnType. isExisting stays
         * false, the three positions stay 0, and swp, swpScheme and bankName stay null.
         */
        public IINProductDataListBean(String productId, int sourceReinvest, String sipFrequencyId, String sipDebitDate, String sipStartDate, String sipEndDate, int issipContinueUntilCancelled, String amount, String sipPeriodDay, String folioNo) {
            this.productId = productId;
            this.sourceReinvest = sourceReinvest;
            this.sipFrequencyId = sipFrequencyId;
            this.sipDebitDate = sipDebitDate;
            this.sipStartDate = sipStartDate;
            this.sipEndDate = sipEndDate;
            this.issipContinueUntilCancelled = issipContinueUntilCancelled;
            this.amount = amount;
            this.sipPeriodDay = sipPeriodDay;
            this.folioNo = folioNo;
        }

        /**
         * Adds the transient state, but its argument order differs from the field order.
         * sipfreqPosition and amcPosition come early while sipDebitDayPosition comes last, after
         * existing. All three are ints, so passing them in the wrong order compiles silently.
         */
        public IINProductDataListBean(String productId, int sourceReinvest, String sipFrequencyId, String sipDebitDate, String sipStartDate, String sipEndDate, int issipContinueUntilCancelled, String amount, String sipPeriodDay, String folioNo, int sipfreqPosition, int amcPosition, ClientFolioResponse.ResponseListObjectBean swp, String bankName, ClientSchemeResponse.ResponseListObjectBean swpScheme, String actualTrxnType, boolean existing, int sipDebitDayPosition) {
            this.productId = productId;
            this.sourceReinvest = sourceReinvest;
            this.sipFrequencyId = sipFrequencyId;
            this.sipDebitDate = sipDebitDate;
            this.sipStartDate = sipStartDate;
            this.sipEndDate = sipEndDate;
            this.issipContinueUntilCancelled = issipContinueUntilCancelled;
            this.amount = amount;
            this.sipPeriodDay = sipPeriodDay;
            this.folioNo = folioNo;
            this.sipfreqPosition = sipfreqPosition;
            this.amcPosition = amcPosition;
            this.swp = swp;
            this.bankName = bankName;
            this.sipDebitDayPosition = sipDebitDayPosition;
            this.swpScheme = swpScheme;
            this.actualTrxnType = actualTrxnType;
            this.isExisting = existing;

        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getSourceReinvest() {
            return sourceReinvest;
        }

        public void setSourceReinvest(int sourceReinvest) {
            this.sourceReinvest = sourceReinvest;
        }

        public String getSipFrequencyId() {
            return sipFrequencyId;
        }

        public void setSipFrequencyId(String sipFrequencyId) {
            this.sipFrequencyId = sipFrequencyId;
        }

        public String getSipDebitDate() {
            return sipDebitDate;
        }

        public void setSipDebitDate(String sipDebitDate) {
            this.sipDebitDate = sipDebitDate;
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

        public int getIssipContinueUntilCancelled() {
            return issipContinueUntilCancelled;
        }

        public void setIssipContinueUntilCancelled(int issipContinueUntilCancelled) {
            this.issipContinueUntilCancelled = issipContinueUntilCancelled;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSipPeriodDay() {
            return sipPeriodDay;
        }

        public void setSipPeriodDay(String sipPeriodDay) {
            this.sipPeriodDay = sipPeriodDay;
        }

        public String getFolioNo() {
            return folioNo;
        }

        public void setFolioNo(String folioNo) {
            this.folioNo = folioNo;
        }

        public ClientFolioResponse.ResponseListObjectBean getSwp() {
            return swp;
        }

        public void setSwp(ClientFolioResponse.ResponseListObjectBean swp) {
            this.swp = swp;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public int getSipfreqPosition() {
            return sipfreqPosition;
        }

        public void setSipfreqPosition(int sipfreqPosition) {
            this.sipfreqPosition = sipfreqPosition;
        }

        public int getSipDebitDayPosition() {
            return sipDebitDayPosition;
        }

        public void setSipDebitDayPosition(int sipDebitDayPosition) {
            this.sipDebitDayPosition = sipDebitDayPosition;
        }

        public int getAmcPosition() {
            return amcPosition;
        }

        public void setAmcPosition(int amcPosition) {
            this.amcPosition = amcPosition;
        }

        public ClientSchemeResponse.ResponseListObjectBean getSwpScheme() {
            return swpScheme;
        }

        public void setSwpScheme(ClientSchemeResponse.ResponseListObjectBean swpScheme) {
            this.swpScheme = swpScheme;
        }

        /**
         * The accessor pair is named ActualTxnType while the field is actualTrxnType. A tool that
         * maps by getter names sees a different property name than one that maps by fields.
         */
        public String getActualTxnType() {
            return actualTrxnType;
        }

        public void setActualTxnType(String actualTrxnType) {
            this.actualTrxnType = actualTrxnType;
        }

        public boolean isExisting() {
            return isExisting;
        }

        public void setExisting(boolean existing) {
            this.isExisting = existing;
        }
    }
}
