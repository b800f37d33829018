/*
 * Exposes the client-common library version string to code within this module.
 */
package com.valsanor.clientcommon.buildkonfig

internal object BuildKonfig {
  val VERSION_CLIENT_COMMON: String = "4.11.0"
}
