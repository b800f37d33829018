package com.valsanor.clientcommon.connect.store

import kotlinx.serialization.Serializable

/**
 * The launch payload sent to a discovered device: a sign-in link for it to use.
 */
@Serializable
internal data class DiscoveredPlayerMessage(
    val messageType: DiscoveredPlayerMessageType,
    val data: DiscoveredPlayerMessageData,
) {
    enum class DiscoveredPlayerMessageType {
        OTP,
    }

    @Serializable
    sealed interface DiscoveredPlayerMessageData {
        @Serializable
        data class OtpPlayerMessageData(
            val cdhToken: String,
            val botName: String,
        ) : DiscoveredPlayerMessageData
    }
}
