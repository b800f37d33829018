package com.valsanor.clientcommon.shared.util

/**
 * Thrown inside a retry when the connectivity flow does not report a connection in time.
 */
internal class NetworkException : Exception()
