package com.valsanor.core.auth;

import android.text.Editable;
import android.util.Patterns;

/** An email address; valid when it has the form of one. */
public class EmailCredentials extends Credentials {
    /** wasPhone: the text read as a phone number before this edit; validity follows the address's form alone. */
    public EmailCredentials(Editable editable, boolean wasPhone) {
        this(editable);
    }

    public EmailCredentials(Editable editable) {
        super(editable, Patterns.EMAIL_ADDRESS.matcher(editable.toString().trim()).matches());
    }

    @Override
    public boolean isInputTypePhone() {
        return false;
    }
}
