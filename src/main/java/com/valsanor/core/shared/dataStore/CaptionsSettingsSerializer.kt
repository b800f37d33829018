/*
 * Converts the captions settings to and from their protobuf binary form for the data store.
 */
package com.valsanor.core.shared.dataStore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valsanor.core.CaptionsSettings
import java.io.InputStream
import java.io.OutputStream

/** Stores the captions settings as their protocol buffer message. */
object CaptionsSettingsSerializer : Serializer<CaptionsSettings> {
    /**
     * Used by the data store when no settings file exists yet.
     */
    override val defaultValue: CaptionsSettings = CaptionsSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CaptionsSettings =
        try {
            CaptionsSettings.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse failure as CorruptionException lets a corruption handler
            // configured on the data store replace the file, rather than have every read fail.
            throw CorruptionException("Cannot read captions settings", e)
        }

    override suspend fun writeTo(t: CaptionsSettings, output: OutputStream) = t.writeTo(output)
}
