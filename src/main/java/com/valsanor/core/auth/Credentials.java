package com.valsanor.core.auth;

import android.text.Editable;

/**
 * What the user entered to sign in with: an email address, a phone number, or an easy sign-in
 * token. The raw text is as typed; the API and UI forms are derived from it.
 */
public abstract class Credentials {
    private final Editable editable;
    private final boolean valid;

    protected Credentials(Editable editable, boolean valid) {
        this.editable = editable;
        this.valid = valid;
    }

    public Editable getEditable() {
        return editable;
    }

    public String getRaw() {
        return editable == null ? "" : editable.toString();
    }

    public boolean isValid() {
        return valid;
    }

    public abstract boolean isInputTypePhone();

    public String formattedForUi() {
        return getRaw().trim();
    }

    public String formattedForApi() {
        return getRaw().trim();
    }
}
