/*
 * Maps a JSON object with the single key Access_Token onto a String field through Gson; a missing
 * key leaves the token null.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KuberTokenResponse implements Serializable {

    @SerializedName("Access_Token")
    @Expose
    private String Access_Token;

    public String getAccess_Token() {
        return Access_Token;
    }

    public void setAccess_Token(String Access_Token) {
        this.Access_Token = Access_Token;
    }
}
