package com.valsanor.core.util

/**
 * Pads a dotted version to major.minor.patch and drops anything past the patch, keeping only the
 * leading digits of each part: "11" gives "11.0.0", "7.1.2.5" gives "7.1.2", "" gives "0.0.0".
 */
fun convertToSemanticVersion(version: String?): String {
    val parts = version.orEmpty().split(".").map { part -> part.takeWhile { it.isDigit() }.ifEmpty { "0" } }
    return (parts + listOf("0", "0", "0")).take(3).joinToString(".")
}
