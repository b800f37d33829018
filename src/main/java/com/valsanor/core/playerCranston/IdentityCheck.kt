/*
 * Pairs an authorization flag with a session id that may be absent.
 */
package com.valsanor.core.playerCranston

data class IdentityCheck(val isAuthorized: Boolean, val sessionId: String?)
