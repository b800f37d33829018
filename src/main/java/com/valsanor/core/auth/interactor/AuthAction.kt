package com.valsanor.core.auth.interactor

/** What happened to the session, for the app to act on. */
sealed class AuthAction {
    /** The user signed in. */
    data object NewLoginAction : AuthAction()

    /** The user switched to another profile. */
    data object NewProfileAction : AuthAction()

    /** The chosen profile was already the active one. */
    data object ProfileAlreadyActiveAction : AuthAction()

    /** The user signed out, or the session ended. */
    data object SignOutAction : AuthAction()

    /** A stored session was confirmed at start-up. */
    data object SessionVerifiedAction : AuthAction()

    /** A one-time-password link did not sign the user in. */
    data object OneTimePasswordFailedAction : AuthAction()

    /** Ready for the user to authenticate; first create an account when required. */
    data class ReadyForAuthAction(val isPhiloAccountCreationRequired: Boolean) : AuthAction()

    /** An easy sign-in token arrived and should be signed in with. */
    data class EasySignInAction(val easySignInToken: EasySignInToken) : AuthAction()
}

/** A sign-in token with the email or phone number it was issued for ("email" or "phone"). */
data class EasySignInToken(val token: String, val ident: String?, val identType: String?)

/**
 * UNKNOWN until checked; VALID when signed in; SIGNED_OUT when not; INVALID when the server
 * rejected the session; FINALIZED once a session has been ended and its data cleared.
 */
enum class SessionState {
    UNKNOWN, VALID, SIGNED_OUT, INVALID, FINALIZED
}

/** The session state once the app has initialized, with the device id it initialized with. */
data class InitializationState(val sessionState: SessionState, val deviceId: String)
