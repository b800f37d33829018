/*
 * Maps each verification flow (login, registration or a credentials change) to its error string
 * resource and to the server endpoints for its init, resend, confirm and poll steps. All endpoints
 * are resolved against one fixed base URL. The subtypes are parcelable, so the chosen action can
 * be passed between Android components.
 */
package com.valsanor.core.auth.repository

import android.os.Parcelable
import androidx.annotation.StringRes
import com.valsanor.core.R
import kotlinx.parcelize.Parcelize
import okhttp3.HttpUrl.Companion.toHttpUrl

sealed class VerificationAction : Parcelable {

    /**
     * For UpdateCredentials, only Email picks the email message; every other credentials type
     * falls through to the mobile-number message. The when needs no else branch because the sealed
     * class has exactly these three subtypes.
     */
    @get:StringRes
    val errorMsgId: Int
        get() = when (this) {
            is Login -> R.string.err_login
            is Register -> R.string.err_register
            is UpdateCredentials -> if (credentialsType == CredentialsType.Email) {
                R.string.err_change_email
            } else {
                R.string.err_change_mobile_number
            }
        }

    /**
     * Endpoints start with a slash, so resolve replaces the whole base path and keeps only the
     * scheme and host. The !! turns a null resolve result into an exception.
     */
    private fun url(endPoint: String) = baseUrl.resolve(endPoint)!!

    private val baseUrl = "https://www.valsanor.com/".toHttpUrl()

    /**
     * Returns an HttpUrl. For Login and Register, it is the same endpoint that confirmUrl gives.
     */
    fun resendUrl() = when (this) {
        is Login -> url("/auth/update/login_code")
        is Register -> url("/auth/update/register")
        is UpdateCredentials -> if (credentialsType == CredentialsType.Email) {
            url("/user/change_email/resend")
        } else {
            url("/user/change_mobile_number/resend")
        }
    }

    /**
     * Returns a String, unlike resendUrl and initializeUrl, which return HttpUrl.
     */
    fun confirmUrl() = when (this) {
        is Login -> url("/auth/update/login_code")
        is Register -> url("/auth/update/register")
        is UpdateCredentials -> if (credentialsType == CredentialsType.Email) {
            url("/user/change_email/confirm")
        } else {
            url("/user/change_mobile_number/confirm")
        }
    }.toString()

    fun initializeUrl() = when (this) {
        is Login -> url("/auth/init/login_code")
        is Register -> url("/auth/init/register")
        is UpdateCredentials -> if (credentialsType == CredentialsType.Email) {
            url("/user/change_email/init")
        } else {
            url("/user/change_mobile_number/init")
        }
    }

    fun pollUrl() = when (this) {
        is Login -> url("/auth/poll/login_code")
        is Register -> url("/auth/poll/register")
        is UpdateCredentials -> if (credentialsType == CredentialsType.Email) {
            url("/user/change_email/poll")
        } else {
            url("/user/change_mobile_number/poll")
        }
    }.toString()

    /**
     * Represents the model for an Update Credentials Action
     * @see VerificationAction
     *
     * @param credentialsType type of credentials for which the action is being verified.
     */
    @Parcelize
    data class UpdateCredentials(
        val credentialsType: CredentialsType
    ) : VerificationAction()

    /**
     * Represents the model for a Login Action
     * @see VerificationAction
     */
    @Parcelize
    data class Login(
        val enableFast: Boolean = false
    ) : VerificationAction()

    /**
     * Represents the model for a Register Action
     * @see VerificationAction
     */
    @Parcelize
    data class Register(
        val enableFast: Boolean = false
    ) : VerificationAction()
}
