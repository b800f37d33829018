package com.valsanor.core.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a submitted one-time-password link: status "success" once the link signed this
 * player in.
 */
public class PlayerConfig extends ApiResponse {
    @SerializedName("status")
    public String status;

    public boolean isStatusSuccess() {
        return LoginStatus.STATUS_SUCCESS.equals(status);
    }
}
