package com.valsanor.core.playerCranston.exoplayer

import android.util.Base64
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallback
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * Widevine license requests for a Castlabs license server: each request goes to the license URL of
 * the current playback with its DRM token in the x-dt-auth-token header. A JSON answer carries the
 * license base64-encoded in "license"; any other answer is the license itself.
 */
@UnstableApi
class CastlabsWidevineHttpMediaDrmCallback(
    private val dataSourceFactory: HttpDataSource.Factory,
) : MediaDrmCallback {

    @Volatile
    private var delegate: HttpMediaDrmCallback = HttpMediaDrmCallback(null, dataSourceFactory)

    /** Sets the license URL and token that the next requests use. */
    fun setLicense(licenseUrl: String, drmToken: String) {
        delegate = HttpMediaDrmCallback(licenseUrl, true, dataSourceFactory).apply {
            setKeyRequestProperty(AUTH_TOKEN_HEADER, drmToken)
        }
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        delegate.executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val response = delegate.executeKeyRequest(uuid, request)
        return try {
            Base64.decode(JSONObject(String(response, Charsets.UTF_8)).getString("license"), Base64.DEFAULT)
        } catch (e: JSONException) {
            response
        }
    }

    private companion object {
        const val AUTH_TOKEN_HEADER = "x-dt-auth-token"
    }
}
