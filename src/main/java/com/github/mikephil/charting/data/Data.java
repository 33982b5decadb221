package com.github.mikephil.charting.data;

/**
 * Pairs a slice's Entry with its value (the sort key) and its x label. Two Data are equal when
 * value and label are equal, whatever their Entry, so a slice built twice (once for the ascending
 * list, once for the descending one) is found by ArrayList.contains.
 */
public class Data {
    private float value;
    private Entry entry;
    private String strValue;

    public Data(float value, Entry entry, String strValue) {
        this.value = value;
        this.entry = entry;
        this.strValue = strValue;
    }

    public float getValue() {
        return value;
    }

    public Entry getEntry() {
        return entry;
    }

    public String getStrValue() {
        return strValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Data)) {
            return false;
        }
        Data other = (Data) o;
        return Float.compare(value, other.value) == 0
                && (strValue == null ? other.strValue == null : strValue.equals(other.strValue));
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(value) + (strValue == null ? 0 : strValue.hashCode());
    }
}
