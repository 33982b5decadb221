/*
 * Parses the basket list reply. The envelope holds a list of basket beans, and each bean nests its
 * own list of HighlightTableBean rows. All values, including the minimum amounts and the colour,
 * arrive as text, and Gson leaves any absent key null. There are getters only, so a parsed object
 * is read, not edited.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of services/commonBasket/getBasketDetails (MF envelope).
 */
public class BasketResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * reasonCode is an Object, so Gson yields a String, a Double, a map or a list depending on the
     * JSON. Callers must check its type before using it.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    @SerializedName("responseListObject")
    @Expose
    private List<ResponseListObjectBean> responseListObject;

    public String getStatus() {
        return status;
    }

    public Object getReasonCode() {
        return reasonCode;
    }

    public List<ResponseListObjectBean> getResponseListObject() {
        return responseListObject;
    }

    /**
     * One basket tile.
     */
    public static class ResponseListObjectBean implements Serializable {

        @SerializedName("basketId")
        @Expose
        private String basketId;
        @SerializedName("basketName")
        @Expose
        private String basketName;
        @SerializedName("basketSubtitle")
        @Expose
        private String basketSubtitle;
        @SerializedName("basketHighlightLabel")
        @Expose
        private String basketHighlightLabel;
        @SerializedName("basketMobileColor")
        @Expose
        private String basketMobileColor;
        @SerializedName("pdfName")
        @Expose
        private String pdfName;
        /**
         * minLumpsum and minSIP are Strings, so an entered amount can only be compared against
         * them after parsing. A value such as "500" parses, but null or empty text makes the
         * standard parse methods throw.
         */
        @SerializedName("minLumpsum")
        @Expose
        private String minLumpsum;
        @SerializedName("minSIP")
        @Expose
        private String minSIP;
        /**
         * highlightTable stays null when the key is missing, not an empty list, so iterate over it
         * only after a null check.
         */
        @SerializedName("highlightTable")
        @Expose
        private List<HighlightTableBean> highlightTable;

        public String getBasketId() {
            return basketId;
        }

        public String getBasketName() {
            return basketName;
        }

        public String getBasketSubtitle() {
            return basketSubtitle;
        }

        public String getBasketHighlightLabel() {
            return basketHighlightLabel;
        }

        public String getBasketMobileColor() {
            return basketMobileColor;
        }

        public String getPdfName() {
            return pdfName;
        }

        public String getMinLumpsum() {
            return minLumpsum;
        }

        public String getMinSIP() {
            return minSIP;
        }

        public List<HighlightTableBean> getHighlightTable() {
            return highlightTable;
        }

        /**
         * One highlight row; Serializable, as the list travels in a Bundle.
         */
        public static class HighlightTableBean implements Serializable {

            /**
             * The getters are named getRHighlighter and getRText, while the fields rHighlighter
             * and rText and their JSON keys keep the lowercase r.
             */
            @SerializedName("rHighlighter")
            @Expose
            private String rHighlighter;
            @SerializedName("rText")
            @Expose
            private String rText;
            @SerializedName("img")
            @Expose
            private String img;

            public String getRHighlighter() {
                return rHighlighter;
            }

            public String getRText() {
                return rText;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
