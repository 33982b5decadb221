/*
 * Two shared Comparators over Data objects that order entries by getValue(): ascending for the
 * first, and descending for the second by swapping its arguments. Values 3, 1, 2 sort to 1, 2, 3
 * or to 3, 2, 1. Float.compareTo ranks NaN above every other value.
 */
package com.rm.client.util;

import com.github.mikephil.charting.data.Data;

import java.util.Comparator;

public class Sorting {

    public static Comparator<Data> COMPARE_BY_VALUE_ASC = new Comparator<Data>() {
        @Override
        public int compare(Data lhs, Data rhs) {
            return Float.valueOf(lhs.getValue()).compareTo(rhs.getValue());
        }
    };

    public static Comparator<Data> COMPARE_BY_VALUE_DES = new Comparator<Data>() {
        @Override
        public int compare(Data lhs, Data rhs) {
            return Float.valueOf(rhs.getValue()).compareTo(lhs.getValue());
        }
    };


}
