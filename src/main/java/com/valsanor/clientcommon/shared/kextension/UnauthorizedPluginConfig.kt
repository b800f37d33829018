/*
 * Holds the callback that UnauthorizedPlugin runs on 401 responses.
 */
package com.valsanor.clientcommon.shared.kextension

class UnauthorizedPluginConfig {
    /**
     * Defaults to a no-op.
     */
    var onUnauthorizedRequestDetectedBlock: () -> Unit = {}
}
