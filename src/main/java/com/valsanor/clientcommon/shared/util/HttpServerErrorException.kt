/*
 * Exception carrying an HTTP status code; no message is set.
 */
package com.valsanor.clientcommon.shared.util

class HttpServerErrorException(val code: Int) : Exception()
