/*
 * Holds the connect module's version string, visible only inside this module.
 */
package com.valsanor.clientcommon.connect.buildkonfig

internal object BuildKonfig {
  val VERSION_PHILO_CONNECT: String = "4.11.0"
}
