package com.valsanor.core.auth;

import android.text.SpannableStringBuilder;

/**
 * A sign-in token handed to the app (for example by a deep link), with the email or phone number
 * it belongs to. The ident is shown; the token is what the API gets.
 */
public class EasySignInCredentials extends Credentials {
    private final String token;
    private final boolean inputTypePhone;

    public EasySignInCredentials(String token, String ident, boolean inputTypePhone) {
        super(new SpannableStringBuilder(ident), true);
        this.token = token;
        this.inputTypePhone = inputTypePhone;
    }

    @Override
    public boolean isInputTypePhone() {
        return inputTypePhone;
    }

    @Override
    public String formattedForApi() {
        return token;
    }
}
