package com.valsanor.core.auth;

import android.text.Editable;
import android.util.Patterns;

/** An email address; valid when it has the form of one. */
public class EmailCredentials extends Credentials {
    public EmailCredentials(Editable editable, boolean valid) {
        super(editable, valid);
    }

    public EmailCredentials(Editable editable) {
        this(editable, Patterns.EMAIL_ADDRESS.matcher(editable.toString().trim()).matches());
    }

    @Override
    public boolean isInputTypePhone() {
        return false;
    }
}
