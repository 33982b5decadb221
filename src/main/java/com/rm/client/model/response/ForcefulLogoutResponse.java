package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Flat reply of the retail GetClientPasswordLastModify call.
 */
public class ForcefulLogoutResponse implements Serializable {

    /**
     * The key keeps the server's spelling "modifidedOn"; the value is "yyyy-MM-dd HH:mm:ss".
     */
    @SerializedName("modifidedOn")
    @Expose
    private String modifidedOn;

    public String getModifidedOn() {
        return modifidedOn;
    }
}
