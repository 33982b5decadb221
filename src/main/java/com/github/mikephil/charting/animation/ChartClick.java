/*
 * A serializable holder of the strings behind one chart click: contact name and id, a part id, two
 * intent strings, current, invested, returns and pie-chart values, and a gain or loss flag. Being
 * Serializable, it can travel in an Intent extra or a Bundle. Each field is reached only through
 * its plain getter and setter. There is no validation, so the strings may be null and the flag
 * defaults to false.
 */
package com.github.mikephil.charting.animation;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes it, and copies serialized before the change can no longer be read back.
 */
public class ChartClick implements Serializable {
    private String contactName;
    private String strIntent;
    private String strIntentFor;

    /**
     * The monetary values are kept as ready-made strings; nothing here parses or formats them.
     */
    private String strCurrentValue;
    private String strInvestedValue;
    private String strReturnsValue;
    private String strReturnsPercentageValue;
    private String strPieChartCurrentValue;
    private String partId;
    private String contactId;
    /**
     * Stays false unless setCheckLostGain is called.
     */
    private boolean checkLostGain;

    public String getStrPieChartCurrentValue() {
        return strPieChartCurrentValue;
    }
    public void setStrPieChartCurrentValue(String strPieChartCurrentValue) {
        this.strPieChartCurrentValue = strPieChartCurrentValue;
    }
    public boolean isCheckLostGain() {
        return checkLostGain;
    }
    public void setCheckLostGain(boolean checkLostGain) {
        this.checkLostGain = checkLostGain;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getStrIntent() {
        return strIntent;
    }

    public void setStrIntent(String strIntent) {
        this.strIntent = strIntent;
    }

    public String getStrIntentFor() {
        return strIntentFor;
    }

    public void setStrIntentFor(String strIntentFor) {
        this.strIntentFor = strIntentFor;
    }

    public String getStrCurrentValue() {
        return strCurrentValue;
    }

    public void setStrCurrentValue(String strCurrentValue) {
        this.strCurrentValue = strCurrentValue;
    }

    public String getStrInvestedValue() {
        return strInvestedValue;
    }

    public void setStrInvestedValue(String strInvestedValue) {
        this.strInvestedValue = strInvestedValue;
    }

    public String getStrReturnsValue() {
        return strReturnsValue;
    }

    public void setStrReturnsValue(String strReturnsValue) {
        this.strReturnsValue = strReturnsValue;
    }

    public String getStrReturnsPercentageValue() {
        return strReturnsPercentageValue;
    }

    public void setStrReturnsPercentageValue(String strReturnsPercentageValue) {
        this.strReturnsPercentageValue = strReturnsPercentageValue;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }
}
