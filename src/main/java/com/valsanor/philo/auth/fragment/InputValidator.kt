/*
 * Tracks one input field's validation history so an error shows only once the user has engaged
 * with it. isValid checks the input as a phone number or an email and latches wasValidAtLeastOnce.
 * shouldShowError combines that latch with the submit and navigate-away flags and with a length
 * comparison against the stored previous input.
 */
package com.valsanor.philo.auth.fragment

import android.text.TextUtils
import com.valsanor.core.util.Log
import com.valsanor.core.util.StringUtil
import com.valsanor.core.util.TAG

class InputValidator {

    var didNavigateAway = false
    var triedSubmittingUsingSoftKeyboard = false
    var wasValidAtLeastOnce = false
    var previousInputString = ""

    fun isValid(input: String?, isAuthMethodPhone: Boolean): Boolean {
        val userInputIsValid = if (isAuthMethodPhone) {
            // A null input falls through to false via the elvis. An exception from phone
            // validation is logged and counts as invalid.
            try {
                input?.let { StringUtil.isValidPhoneNumber(it) }
            } catch (e: Exception) {
                Log.e(TAG, "phone validation failed", e)
                false
            }
        } else {
            StringUtil.validateEmailString(input)
        } ?: false
        // Once set, this stays true for the life of the validator.
        wasValidAtLeastOnce = wasValidAtLeastOnce || userInputIsValid
        return userInputIsValid
    }

    fun updatePreviousInputString(previousInputString: String) {
        this.previousInputString = previousInputString
    }

    fun setTriedSubmittingUsingSoftKeyboard() {
        this.triedSubmittingUsingSoftKeyboard = true
    }

    /**
     * Requires non-empty input no longer than the stored previous string. For example, with a
     * previous "abc", the input "ab" can show an error but "abcd" cannot.
     */
    fun shouldShowError(currentInputString: String?): Boolean {
        return currentInputString?.isEmpty() == false &&
                (TextUtils.isEmpty(currentInputString) || currentInputString.length <= previousInputString.length) &&
                (triedSubmittingUsingSoftKeyboard || wasValidAtLeastOnce || didNavigateAway)
    }
}
