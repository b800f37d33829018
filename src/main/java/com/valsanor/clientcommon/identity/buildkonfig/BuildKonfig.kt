/*
 * Holds the identity module's version string, which IdentityModule reports and checks.
 */
package com.valsanor.clientcommon.identity.buildkonfig

object BuildKonfig {
    val VERSION_IDENTITY: String = "4.11.0"
}
