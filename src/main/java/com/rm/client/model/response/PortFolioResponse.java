/*
 * Holds a parsed JSON reply with a code, a reason, a status and a list of PayloadBean entries,
 * each of which groups several typed lists of rows. Gson reads the outer object, then builds each
 * list in a payload entry from the element type declared on its field. The top-level keys, and the
 * payload keys ClientFaimlyHoldingWise, ClientFaimlyWise, ClientIndividual, ClientWiseAUMData and
 * SipLumpsum, also appear in MfDesktopHolding. There the payload keys are untyped Object values;
 * here they are typed lists, so a reply with a different shape makes parsing throw instead of
 * storing a generic map. Every class is Serializable, so the whole tree can be written as one
 * object graph.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PortFolioResponse implements Serializable {

    @SerializedName("Code")
    @Expose
    private Integer code;
    /**
     * Object, so its runtime type follows the JSON value: a String, a Double, a map, a list or
     * null. Check that type before casting.
     */
    @SerializedName("ReasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Gson leaves this null when "payload" is missing, so check it before iterating.
     */
    @SerializedName("payload")
    @Expose
    private List<PayloadBean> payload;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(Object reasonCode) {
        this.reasonCode = reasonCode;
    }


    public List<PayloadBean> getPayload() {
        return payload;
    }

    public void setPayload(List<PayloadBean> payload) {
        this.payload = payload;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class PayloadBean implements Serializable {
        @SerializedName("ClientFaimlyHoldingWise")
        @Expose
        private List<ClientFaimlyHoldingWiseBean> ClientFaimlyHoldingWise;
        @SerializedName("ClientFaimlyWise")
        @Expose
        private List<ClientFaimlyWiseBean>       ClientFaimlyWise;
        @SerializedName("ClientIndividual")
        @Expose
        private List<ClientIndividualBean>       ClientIndividual;
        @SerializedName("ClientWiseAUMData")
        @Expose
        private List<ClientWiseAUMDataBean>      ClientWiseAUMData;

        @SerializedName("SipLumpsum")
        @Expose
        private List<SipLumpsumBean> SipLumpsum;

        public List<SipLumpsumBean> getSipLumpsum() {
            return SipLumpsum;
        }

        public void setSipLumpsum(List<SipLumpsumBean> sipLumpsum) {
            // The parameter sipLumpsum differs in case from the field SipLumpsum, so the bare name
            // refers to the field. The other setters need "this." because their parameters have
            // the field's exact name, and dropping it there would assign the parameter to itself.
            SipLumpsum = sipLumpsum;
        }

        public List<ClientFaimlyHoldingWiseBean> getClientFaimlyHoldingWise() {
            return ClientFaimlyHoldingWise;
        }

        public void setClientFaimlyHoldingWise(List<ClientFaimlyHoldingWiseBean> ClientFaimlyHoldingWise) {
            this.ClientFaimlyHoldingWise = ClientFaimlyHoldingWise;
        }

        public List<ClientFaimlyWiseBean> getClientFaimlyWise() {
            return ClientFaimlyWise;
        }

        public void setClientFaimlyWise(List<ClientFaimlyWiseBean> ClientFaimlyWise) {
            this.ClientFaimlyWise = ClientFaimlyWise;
        }

        public List<ClientIndividualBean> getClientIndividual() {
            return ClientIndividual;
        }

        public void setClientIndividual(List<ClientIndividualBean> ClientIndividual) {
            this.ClientIndividual = ClientIndividual;
        }

        public List<ClientWiseAUMDataBean> getClientWiseAUMData() {
            return ClientWiseAUMData;
        }

        public void setClientWiseAUMData(List<ClientWiseAUMDataBean> ClientWiseAUMData) {
            this.ClientWiseAUMData = ClientWiseAUMData;
        }

        /**
         * AUM is a primitive double, unlike the boxed amounts in the other row types. A missing
         * "AUM" leaves it at 0.0, which callers cannot tell apart from a real zero.
         */
        public static class SipLumpsumBean implements Serializable {

            @SerializedName("AUM")
            @Expose
            private double     AUM;
            @SerializedName("AssetClass")
            @Expose
            private String     AssetClass;

            public double getAUM() {
                return AUM;
            }

            public void setAUM(double AUM) {
                this.AUM = AUM;
            }

            public String getAssetClass() {
                return AssetClass;
            }

            public void setAssetClass(String AssetClass) {
                this.AssetClass = AssetClass;
            }
        }


        /**
         * The Double fields are null when their keys are absent. A total over the rows, for
         * example the sum of currentValue, must skip or check nulls before unboxing.
         */
        public static class ClientFaimlyHoldingWiseBean implements Serializable {

            @SerializedName("Assets")
            @Expose
            private String assets;
            @SerializedName("ClientName")
            @Expose
            private String clientName;
            @SerializedName("CurrentValue")
            @Expose
            private Double currentValue;
            @SerializedName("InvestmentValue")
            @Expose
            private Double investmentValue;
            /**
             * Typed Object here but String in ClientFaimlyWiseBean and ClientIndividualBean. This
             * row type accepts any JSON shape for the key, while those two fail on an object or an
             * array.
             */
            @SerializedName("LastUpdateKey")
            @Expose
            private Object lastUpdateKey;
            @SerializedName("MFCode")
            @Expose
            private String     MFCode;
            @SerializedName("UnrealisedGainLoss")
            @Expose
            private Double     unrealisedGainLoss;
            @SerializedName("UnrealisedPercent")
            @Expose
            private Double     unrealisedPercent;

            public String getAssets() {
                return assets;
            }

            public void setAssets(String assets) {
                this.assets = assets;
            }

            public String getClientName() {
                return clientName;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public Double getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(Double currentValue) {
                this.currentValue = currentValue;
            }

            public Double getInvestmentValue() {
                return investmentValue;
            }

            public void setInvestmentValue(Double investmentValue) {
                this.investmentValue = investmentValue;
            }

            public Object getLastUpdateKey() {
                return lastUpdateKey;
            }

            public void setLastUpdateKey(Object lastUpdateKey) {
                this.lastUpdateKey = lastUpdateKey;
            }

            public String getMFCode() {
                return MFCode;
            }

            public void setMFCode(String MFCode) {
                this.MFCode = MFCode;
            }

            public Double getUnrealisedGainLoss() {
                return unrealisedGainLoss;
            }

            public void setUnrealisedGainLoss(Double unrealisedGainLoss) {
                this.unrealisedGainLoss = unrealisedGainLoss;
            }

            public Double getUnrealisedPercent() {
                return unrealisedPercent;
            }

            public void setUnrealisedPercent(Double unrealisedPercent) {
                this.unrealisedPercent = unrealisedPercent;
            }
        }

        /**
         * Has the same three keys and types as ClientIndividualBean, but the two are separate
         * classes. A change to one class's keys must be repeated in the other if both lists are to
         * keep parsing the same way.
         */
        public static class ClientFaimlyWiseBean implements Serializable {

            @SerializedName("AUM")
            @Expose
            private Double aUM;
            @SerializedName("AssetClass")
            @Expose
            private String assetClass;
            /**
             * String, so Gson turns a JSON number here into its text. A JSON object or array under
             * this key makes the whole parse fail.
             */
            @SerializedName("LastUpdateKey")
            @Expose
            private String lastUpdateKey;

            public Double getAUM() {
                return aUM;
            }

            public void setAUM(Double aUM) {
                this.aUM = aUM;
            }

            public String getAssetClass() {
                return assetClass;
            }

            public void setAssetClass(String assetClass) {
                this.assetClass = assetClass;
            }

            public String getLastUpdateKey() {
                return lastUpdateKey;
            }

            public void setLastUpdateKey(String lastUpdateKey) {
                this.lastUpdateKey = lastUpdateKey;
            }
        }

        /**
         * Row type for the ClientIndividual list. It has the same shape as ClientFaimlyWiseBean,
         * so the notes on that class apply here too.
         */
        public static class ClientIndividualBean implements Serializable {

            @SerializedName("AUM")
            @Expose
            private Double aUM;
            @SerializedName("AssetClass")
            @Expose
            private String assetClass;
            @SerializedName("LastUpdateKey")
            @Expose
            private String lastUpdateKey;

            public Double getAUM() {
                return aUM;
            }

            public void setAUM(Double aUM) {
                this.aUM = aUM;
            }

            public String getAssetClass() {
                return assetClass;
            }

            public void setAssetClass(String assetClass) {
                this.assetClass = assetClass;
            }

            public String getLastUpdateKey() {
                return lastUpdateKey;
            }

            public void setLastUpdateKey(String lastUpdateKey) {
                this.lastUpdateKey = lastUpdateKey;
            }
        }

        /**
         * returnPercentage is stored exactly as sent. Nothing here recomputes it from investment
         * and currentValue, so the three values agree only as far as the JSON makes them agree.
         */
        public static class ClientWiseAUMDataBean implements Serializable {

            @SerializedName("CurrentValue")
            @Expose
            private Double currentValue;
            @SerializedName("Investment")
            @Expose
            private Double investment;
            @SerializedName("LastUpdateKey")
            @Expose
            private Object lastUpdateKey;
            @SerializedName("ReturnPercentage")
            @Expose
            private Double returnPercentage;
            /**
             * The key has a lowercase "c" and must match the JSON exactly. Because the field is
             * Integer, a fractional value such as 3.5 throws JsonSyntaxException during parsing.
             */
            @SerializedName("Totalclient")
            @Expose
            private Integer totalclient;
            @SerializedName("UnrealisedGL")
            @Expose
            private Double unrealisedGL;

            public Double getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(Double currentValue) {
                this.currentValue = currentValue;
            }

            public Double getInvestment() {
                return investment;
            }

            public void setInvestment(Double investment) {
                this.investment = investment;
            }

            public Object getLastUpdateKey() {
                return lastUpdateKey;
            }

            public void setLastUpdateKey(Object lastUpdateKey) {
                this.lastUpdateKey = lastUpdateKey;
            }

            public Double getReturnPercentage() {
                return returnPercentage;
            }

            public void setReturnPercentage(Double returnPercentage) {
                this.returnPercentage = returnPercentage;
            }

            public Integer getTotalclient() {
                return totalclient;
            }

            public void setTotalclient(Integer totalclient) {
                this.totalclient = totalclient;
            }

            public Double getUnrealisedGL() {
                return unrealisedGL;
            }

            public void setUnrealisedGL(Double unrealisedGL) {
                this.unrealisedGL = unrealisedGL;
            }
        }
    }
}
