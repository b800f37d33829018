/*
 * Exposes the analytics library version string to code within this module.
 */
package com.valsanor.clientcommon.analytics.buildkonfig

internal object BuildKonfig {
  val VERSION_ANALYTICS: String = "4.11.0"
}
