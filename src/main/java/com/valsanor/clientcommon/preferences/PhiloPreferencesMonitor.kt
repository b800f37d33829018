/*
 * Declares the one call through which callers hand over a player id.
 */
package com.valsanor.clientcommon.preferences

interface PhiloPreferencesMonitor {
    fun updatePlayerId(id: String)
}
