package com.valsanor.core.login

/**
 * Reads one-time codes from incoming text messages, where the platform allows it.
 */
interface SmsOtpExtractor {
    /** Whether the server must send a code that this extractor can read. */
    fun requiresVerificationCode(): Boolean

    /** Starts listening; [onCodeReceived] gets each code read. */
    fun start(onCodeReceived: (String) -> Unit)
}
