package com.valsanor.core.auth;

import android.text.Editable;

/**
 * A phone number; valid with ten digits (spaces, dashes and brackets aside). The API gets the
 * digits alone.
 */
public class PhoneCredentials extends Credentials {
    private static final int PHONE_NUMBER_DIGITS = 10;

    public PhoneCredentials(Editable editable) {
        super(editable, digits(editable.toString()).length() == PHONE_NUMBER_DIGITS);
    }

    @Override
    public boolean isInputTypePhone() {
        return true;
    }

    @Override
    public String formattedForApi() {
        return digits(getRaw());
    }

    private static String digits(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
