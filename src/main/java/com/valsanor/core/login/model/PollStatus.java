package com.valsanor.core.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a poll endpoint: status is "success" once the user has verified, "pending" until
 * then.
 */
public class PollStatus extends ApiResponse {
    @SerializedName("status")
    public String status;

    public boolean isStatusSuccess() {
        return LoginStatus.STATUS_SUCCESS.equals(status);
    }
}
