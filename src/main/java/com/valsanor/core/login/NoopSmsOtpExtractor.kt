package com.valsanor.core.login

import javax.inject.Inject

/**
 * For devices that cannot read text messages (TVs): nothing is read, so the user types the code.
 */
class NoopSmsOtpExtractor @Inject constructor() : SmsOtpExtractor {
    override fun requiresVerificationCode(): Boolean = false

    override fun start(onCodeReceived: (String) -> Unit) {}
}
