/*
 * Throws a RuntimeException when a module's expected version is given and differs from its actual
 * version; a null expectation skips the check.
 */
package com.valsanor.clientcommon.koin

internal fun checkVersion(expectedVersion: String?, actualVersion: String, moduleName: String) {
    if (expectedVersion != null && expectedVersion != actualVersion) {
        throw RuntimeException("Version Consistency Error! Client Expected version of $moduleName Module does not match actual version: expected = $expectedVersion, actual = $actualVersion")
    }
}
