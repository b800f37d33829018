package com.valsanor.core.util.kextension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.util.SdkHelper

/**
 * To put the verification action into the intent
 *
 * @param verificationAction the given verification action
 */
fun Intent.putVerificationAction(
    verificationAction: VerificationAction,
) {
    // putExtras merges into any existing extras and replaces only this key, which is the key every
    // getter here reads.
    putExtras(
        bundleOf(
            Extra.VERIFICATION_ACTION to verificationAction,
        ),
    )
}

/**
 * To extract the verification action for the bundle
 *
 * @return the extracted verification action
 */
fun Bundle.getVerificationAction(): VerificationAction = (
    if (SdkHelper.isNewerThanTiramisu()) {
        // The typed overload exists only from API 33; older versions fall back to the deprecated
        // untyped call.
        getParcelable(Extra.VERIFICATION_ACTION, VerificationAction::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(Extra.VERIFICATION_ACTION)
    }
)
    ?: error("Extra cannot be null or missing for ${Extra.VERIFICATION_ACTION}")

/**
 * To extract the verification action for the intent
 *
 * @return the extracted verification action
 */
fun Intent.getVerificationAction(): VerificationAction = (
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(Extra.VERIFICATION_ACTION, VerificationAction::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(Extra.VERIFICATION_ACTION)
    }
)
    ?: error("Extra cannot be null or missing for ${Extra.VERIFICATION_ACTION}")

/**
 * Unlike the Bundle and Intent getters, this returns null when the key is absent instead of
 * throwing.
 */
fun SavedStateHandle.getVerificationAction(): VerificationAction? = get(Extra.VERIFICATION_ACTION)

/**
 * A missing action defaults to a fresh Login.
 */
fun SavedStateHandle.getVerificationActionOrLogin(): VerificationAction = getVerificationAction() ?: VerificationAction.Login()
fun bundleOfVerificationAction(verificationAction: VerificationAction): Bundle = bundleOf(Extra.VERIFICATION_ACTION to verificationAction)
