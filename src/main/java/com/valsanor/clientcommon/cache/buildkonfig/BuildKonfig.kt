/*
 * Holds the cache module's version string, visible only inside this module.
 */
package com.valsanor.clientcommon.cache.buildkonfig

internal object BuildKonfig {
  val VERSION_CACHE: String = "4.11.0"
}
