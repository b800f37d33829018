package com.valsanor.clientcommon.connect.store

import com.valsanor.clientcommon.connect.model.Player
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import philo.connect.PhiloConnectEvent

private suspend fun PhiloConnectStoreFactory.ExecutorImpl.launchDiscoveredPlayer(
    factory: PhiloConnectStoreFactory,
    targetPlayer: Player,
    getState: () -> PhiloConnectStore.State,
    targetPlayerRequest: PhiloConnectStore.State.TargetPlayerRequest
) {
    try {
        // The launch link is generated on the IO context, and any failure is reported by the catch
        // below.
        val otp = withContext(factory.ioContext) {
            remotePlayerLaunchLinkGenerator.link()
        }

        val otpMessage = DiscoveredPlayerMessage(
            messageType = DiscoveredPlayerMessage.DiscoveredPlayerMessageType.OTP,
            data = DiscoveredPlayerMessage.DiscoveredPlayerMessageData.OtpPlayerMessageData(
                cdhToken = otp,
                botName = targetPlayer.name
            )
        )
        val message = Json.encodeToString(otpMessage)

        // Publish only if this request is still the current one, since a newer request may have
        // replaced it while the link was generated.
        if (getState().targetPlayerRequest == targetPlayerRequest) {
            publish(
                PhiloConnectEvent.LaunchDiscoveredPlayerEvent(
                    discoveredPlayer = targetPlayer.toUiDiscoveredPlayer(),
                    message = message
                )
            )
        }
    } catch (exception: Exception) {
        // Rethrows if the coroutine itself was cancelled
        coroutineContext.ensureActive()
        // Only non-cancellation failures reach this point. They are reported, and the request is
        // then marked failed.
        dispatch(
            PhiloConnectStoreFactory.Msg.RequestError(
                exception.message
            )
        )
        targetPlayerRequestFailed(targetPlayerRequest, getState)
    }
}
