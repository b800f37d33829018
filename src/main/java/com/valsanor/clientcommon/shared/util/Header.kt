package com.valsanor.clientcommon.shared.util

/**
 * One HTTP request header, sent by JsonHttpClient with every request or with a single one.
 */
data class Header(val name: String, val value: String)
