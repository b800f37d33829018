package com.valsanor.core.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a one-time-password link request: whether a link was sent, and whether by email
 * (otherwise by text message). error_code tells why none was sent.
 */
public class OneTimePasswordStatus extends ApiResponse {
    public static final String SEND_METHOD_EMAIL = "email";

    @SerializedName("status")
    public String status;
    @SerializedName("send_method")
    public String sendMethod;
    @SerializedName("error_code")
    public int errorCode;

    public boolean isSuccess() {
        return LoginStatus.STATUS_SUCCESS.equals(status);
    }

    public boolean isSendMethodEmail() {
        return SEND_METHOD_EMAIL.equals(sendMethod);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
