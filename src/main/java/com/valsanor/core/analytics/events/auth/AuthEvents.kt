package com.valsanor.core.analytics.events.auth

import com.valsanor.core.analytics.events.AnalyticsTrackEvent
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.core.auth.repository.VerificationAction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The user submitted credentials to sign up. */
class SignupSubmitEvent : AnalyticsTrackEvent() {
    override fun getEventName(): String = "signup_submit"
}

/** The user submitted credentials to sign in. */
class SigninSubmitEvent : AnalyticsTrackEvent() {
    override fun getEventName(): String = "signin_submit"
}

/** The credentials were verified: records the action and how the user verified. */
class AuthSuccessEvent(private val state: AuthCredentialsState) : AnalyticsTrackEvent() {
    override fun getEventName(): String = "auth_success"

    override fun getProperties(): JsonObject = buildJsonObject {
        put("action", when (state.authAction) {
            is VerificationAction.Login -> "login"
            is VerificationAction.Register -> "register"
            is VerificationAction.UpdateCredentials -> "update_credentials"
        })
        put("sent_by", state.sentBy.name.lowercase())
        put("verification_method", state.verificationMethod.name.lowercase())
    }
}
