/*
 * Holds a document upload: the client party id and iin, plus a list of DocInfo entries. Each entry
 * gives a document's name, type, image type, size and data as strings, written to JSON under the
 * keys in @SerializedName.
 */
package com.rm.client.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UploadDocReqquest implements Serializable {

    @SerializedName("clientPartyId")
    @Expose
    private String clientPartyId;
    @SerializedName("iin")
    @Expose
    private String iin;
    @SerializedName("docInfo")
    @Expose
    private List<DocInfo> docInfo = null;

    public String getClientPartyId() {
        return clientPartyId;
    }

    public void setClientPartyId(String clientPartyId) {
        this.clientPartyId = clientPartyId;
    }

    public String getIin() {
        return iin;
    }

    public void setIin(String iin) {
        this.iin = iin;
    }

    public List<DocInfo> getDocInfo() {
        return docInfo;
    }

    public void setDocInfo(List<DocInfo> docInfo) {
        this.docInfo = docInfo;
    }


    public static class DocInfo implements Serializable {
        @SerializedName("docName")
        @Expose
        private String docName;
        @SerializedName("docType")
        @Expose
        private String docType;
        @SerializedName("imageType")
        @Expose
        private String imageType;
        /**
         * filesize is a String like the rest. It is sent exactly as given and is never checked
         * against the length of docData.
         */
        @SerializedName("filesize")
        @Expose
        private String filesize;
        @SerializedName("docData")
        @Expose
        private String docData;


        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDocType() {
            return docType;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public String getImageType() {
            return imageType;
        }

        public void setImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getDocData() {
            return docData;
        }

        public void setDocData(String docData) {
            this.docData = docData;
        }

    }
}
