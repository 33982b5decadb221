/*
 * Holds an STP request: identifiers, an int transaction type and an int buId, plus a list of
 * per-product lines that callers build through positional constructors. It has no Gson annotations
 * and does not implement Serializable. A field-based mapper therefore uses the Java field names as
 * keys, and Java object streams would reject the object. The nested line type mixes wire fields
 * with transient fields that hold selected beans and positions. Java serialization and Gson's
 * default settings skip those transient fields, so they never go into the body.
 */
package com.rm.client.model.request;

import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;

import java.util.List;

public class StpRequest {

    private String deviceType;
    private String contactId;
    private String partyId;
    private String iin;
    private String userId;
    private String euin;
    /**
     * trxnTypeId and buId are ints, so an unset value is 0 rather than null. A field-based mapper
     * writes 0 for them instead of omitting the key.
     */
    private int trxnTypeId;
    private String lastModifiedBy;
    private String createdBy;

    private int buId;
    /**
     * The constructor and the setter store this list by reference, so later changes to the
     * caller's list show in this request. It may also be null.
     */
    private List<IINProductDataListBean> iINProductDataList;

    /**
     * Eleven positional arguments with runs of String parameters, so a swapped pair still
     * compiles. No argument is checked.
     */
    public StpRequest(String deviceType, String contactId, String partyId, String iin, String userId, String euin, int trxnTypeId, String lastModifiedBy, String createdBy, int buId, List<IINProductDataListBean> iINProductDataList) {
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

    public List<IINProductDataListBean> getIINProductDataList() {
        return iINProductDataList;
    }

    public void setIINProductDataList(List<IINProductDataListBean> iINProductDataList) {
        this.iINProductDataList = iINProductDataList;
    }

    /**
     * One product line of the request, holding two product ids, frequency, date and amount fields
     * as text, and int flags. It does not implement Serializable.
     */
    public static class IINProductDataListBean {
        /**
         * Twenty-two positional arguments. Parameter order differs from assignment order, for
         * example sipPeriodDay is the eleventh parameter but is assigned near the end, and that
         * difference has no effect. Adjacent String or int parameters can still be swapped without
         * a compile error. Every argument is stored as given.
         */
        public IINProductDataListBean(String productId, String targetProductId, int sourceReinvest, int reinvest, String sipFrequencyId, String sipDebitDate, String sipStartDate, String sipEndDate, int issipContinueUntilCancelled, String amount, String sipPeriodDay, String folioNo, boolean isOutschemeNew, int amcPosition, int sipfreqPosition,ClientFolioResponse.ResponseListObjectBean stp,ClientSchemeResponse.ResponseListObjectBean stpInScheme,ClientFolioResponse.ResponseListObjectBean stpInFolio,ClientSchemeResponse.ResponseListObjectBean stpScheme,String actualTrxnType, boolean isExisting, int sipDebitDayPosition) {
            this.productId = productId;
            this.targetProductId = targetProductId;
            this.sourceReinvest = sourceReinvest;
            this.reinvest = reinvest;
            this.sipFrequencyId = sipFrequencyId;
            this.sipDebitDate = sipDebitDate;
            this.sipStartDate = sipStartDate;
            this.sipEndDate = sipEndDate;
            this.issipContinueUntilCancelled = issipContinueUntilCancelled;
            this.amount = amount;
            this.folioNo = folioNo;
            this.isOutschemeNew = isOutschemeNew;
            this.amcPosition = amcPosition;
            this.sipfreqPosition = sipfreqPosition;
            this.stp=stp;
            this.stpInScheme=stpInScheme;
            this.stpInFolio=stpInFolio;
            this.sipPeriodDay=sipPeriodDay;
            this.sipDebitDayPosition=sipDebitDayPosition;
            this.stpScheme=stpScheme;
            this.actualTrxnType=actualTrxnType;
            this.isExisting = isExisting;
        }

        private String productId;
        private String targetProductId;
        /**
         * sourceReinvest and reinvest are ints rather than booleans, so any int the caller passes
         * is sent. Nothing here limits them to particular values.
         */
        private int sourceReinvest;
        private int reinvest;
        private String sipFrequencyId;
        /**
         * The three date fields are text with no format check, so whatever format the caller
         * builds is sent unchanged.
         */
        private String sipDebitDate;
        private String sipStartDate;
        private String sipEndDate;

        /**
         * This flag is an int, not a boolean, and sipEndDate is stored whatever its value. Nothing
         * here keeps the two consistent.
         */
        private int issipContinueUntilCancelled;
        private String amount;
        private String sipPeriodDay;
        private String folioNo;

        /**
         * transient keeps these fields out of Java serialization and, by default, out of Gson
         * output. They hold int positions and the selected folio and scheme beans only for the
         * object in memory.
         */
        private transient boolean isOutschemeNew;
        private transient int amcPosition;

        private transient ClientFolioResponse.ResponseListObjectBean stp;
        private transient ClientSchemeResponse.ResponseListObjectBean stpInScheme;
        private transient ClientFolioResponse.ResponseListObjectBean stpInFolio;

        /**
         * Both ints in this declaration are transient, because the modifier applies to every
         * variable declared in the statement.
         */
        private transient int sipfreqPosition, sipDebitDayPosition;

        private transient ClientSchemeResponse.ResponseListObjectBean stpScheme;

        /**
         * Not transient, so a field-based mapper sends it under the key actualTrxnType. Its
         * accessors, however, are named getActualTxnType and setActualTxnType, so a bean-based
         * mapper would see a property called actualTxnType instead.
         */
        private String actualTrxnType;

        private transient boolean isExisting;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getTargetProductId() {
            return targetProductId;
        }

        public void setTargetProductId(String targetProductId) {
            this.targetProductId = targetProductId;
        }

        public int getSourceReinvest() {
            return sourceReinvest;
        }

        public void setSourceReinvest(int sourceReinvest) {
            this.sourceReinvest = sourceReinvest;
        }

        public int getReinvest() {
            return reinvest;
        }

        public void setReinvest(int reinvest) {
            this.reinvest = reinvest;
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

        public ClientFolioResponse.ResponseListObjectBean getStp() {
            return stp;
        }

        public void setStp(ClientFolioResponse.ResponseListObjectBean stp) {
            this.stp = stp;
        }

        public ClientSchemeResponse.ResponseListObjectBean getStpInScheme() {
            return stpInScheme;
        }

        public void setStpInScheme(ClientSchemeResponse.ResponseListObjectBean stpInScheme) {
            this.stpInScheme = stpInScheme;
        }

        public ClientFolioResponse.ResponseListObjectBean getStpInFolio() {
            return stpInFolio;
        }

        public void setStpInFolio(ClientFolioResponse.ResponseListObjectBean stpInFolio) {
            this.stpInFolio = stpInFolio;
        }

        public boolean isOutschemeNew() {
            return isOutschemeNew;
        }

        public void setOutschemeNew(boolean outschemeNew) {
            isOutschemeNew = outschemeNew;
        }

        public int getAmcPosition() {
            return amcPosition;
        }

        public void setAmcPosition(int amcPosition) {
            this.amcPosition = amcPosition;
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

        public ClientSchemeResponse.ResponseListObjectBean getStpScheme() {
            return stpScheme;
        }

        public void setStpScheme(ClientSchemeResponse.ResponseListObjectBean stpScheme) {
            this.stpScheme = stpScheme;
        }

        public String getActualTxnType() {
            return actualTrxnType;
        }

        public void setActualTxnType(String actualTxnType) {
            this.actualTrxnType = actualTxnType;
        }

        /**
         * Bean tools see this pair as a property named existing. Field-based mappers that skip
         * transient fields leave it out.
         */
        public boolean isExisting() {
            return isExisting;
        }

        public void setExisting(boolean existing) {
            isExisting = existing;
        }
    }
}
