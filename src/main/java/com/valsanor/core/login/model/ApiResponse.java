package com.valsanor.core.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Base of the REST responses: a non-empty errors list marks a failed request.
 */
public abstract class ApiResponse {
    @SerializedName("errors")
    public List<String> errors;

    public List<String> getErrors() {
        return errors;
    }
}
