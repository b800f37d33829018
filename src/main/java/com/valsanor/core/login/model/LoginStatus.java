package com.valsanor.core.login.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the sign-in endpoints (init, resend, verify, status, logout). status is "success"
 * or "failure"; code names the outcome; polling_interval (seconds) is set while the server waits
 * for the user to verify the code or link.
 */
public class LoginStatus extends ApiResponse {
    public static final String STATUS_SUCCESS = "success";

    public static final String CODE_USER_EXISTS = "user_exists";
    public static final String CODE_ALREADY_SENT = "code_already_sent";
    public static final String CODE_RESEND_SUCCESS = "resend_success";
    public static final String CODE_CHANGE_RESEND_SUCCESS = "change_resend_success";
    public static final String CODE_RESEND_FAILED = "resend_failed";
    public static final String CODE_EXPIRED = "code_expired";
    public static final String CODE_RESTART_REQUIRED = "restart_required";
    public static final String CODE_NO_ACCOUNT = "no_account";
    public static final String CODE_INVALID_IDENT = "invalid_ident";
    public static final String CODE_SIGNED_IN = "signed_in";

    @SerializedName("status")
    public String status;
    @SerializedName("code")
    public String code;
    @SerializedName("error_code")
    public Integer errorCode;
    @SerializedName("description")
    public String description;
    @SerializedName("polling_interval")
    public Long pollingIntervalSeconds;

    public boolean isStatusSuccess() {
        return STATUS_SUCCESS.equals(status);
    }

    public boolean isLoggedIn() {
        return CODE_SIGNED_IN.equals(code);
    }

    public boolean userExistsLoginInsteadError() {
        return CODE_USER_EXISTS.equals(code);
    }

    public boolean isCodeAlreadySent() {
        return CODE_ALREADY_SENT.equals(code);
    }

    public Long getPollingIntervalSeconds() {
        return pollingIntervalSeconds;
    }

    public boolean isResendForAuthSuccess() {
        return isStatusSuccess() && CODE_RESEND_SUCCESS.equals(code);
    }

    public boolean isResendForChangeCredentialsSuccess() {
        return isStatusSuccess() && CODE_CHANGE_RESEND_SUCCESS.equals(code);
    }

    public boolean getResendFailed() {
        return CODE_RESEND_FAILED.equals(code);
    }

    public boolean isCodeExpired() {
        return CODE_EXPIRED.equals(code);
    }

    public boolean isRestartRequired() {
        return CODE_RESTART_REQUIRED.equals(code);
    }

    /** A failure that is not about the code itself: no such account, or an unusable ident. */
    public boolean isGenericLoginFailure() {
        return CODE_NO_ACCOUNT.equals(code) || CODE_INVALID_IDENT.equals(code);
    }

    public int getErrorCode() {
        return errorCode == null ? -1 : errorCode;
    }

    public String getDescription() {
        return description;
    }
}
