package com.valsanor.philo.notifications.push

/** Where the app stands with the push service. */
sealed class HandshakeState {
    object NotStarted : HandshakeState()

    /** Registered: messages reach the app at [token], which the server is told. */
    data class Registered(val token: String) : HandshakeState()

    data class Failed(val error: Throwable) : HandshakeState()
}
