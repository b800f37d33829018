/*
 * Pairs an ad's info with a stream type and turns the pair into Conviva properties for a player
 * event.
 */
package com.valsanor.clientcommon.player.renderer

import philo.player.events.PlayerEvent

internal data class AdInfoDetailed(
  val adInfo: AdInfo,
  val streamType: String,
) {

  /**
   * Appends fixed ad fields to whatever adInfo.toProperties returns. The pod id fills both the ad
   * id and the bracketed asset name. The duration is end minus start in milliseconds, narrowed to
   * Int, so an ad from 15000 to 45000 ms reports 30000.
   */
  fun toProperties(): Array<PlayerEvent.ConvivaProperty> {
    return adInfo.toProperties() + arrayOf(
      PlayerEvent.ConvivaProperty("c3.ad.id", adInfo.podId),
      PlayerEvent.ConvivaProperty("Conviva.streamType", streamType),
      PlayerEvent.ConvivaProperty("c3.ad.system", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.position", "Mid-roll"),
      PlayerEvent.ConvivaProperty("Conviva.assetName", "[${adInfo.podId}]"),
      PlayerEvent.ConvivaProperty("Conviva.streamUrl", "NA"),
      PlayerEvent.ConvivaProperty(
        "Conviva.duration",
        (adInfo.positionEndMs - adInfo.positionStartMs).toInt()
      ),
      PlayerEvent.ConvivaProperty("Conviva.encodedFrameRate", 30),

      PlayerEvent.ConvivaProperty("c3.ad.adStitcher", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.creativeId", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.technology", "Server Side"),
      PlayerEvent.ConvivaProperty("c3.ad.isSlate", false),
      PlayerEvent.ConvivaProperty("c3.ad.mediaFileApiFramework", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.firstAdSystem", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.firstAdId", "NA"),
      PlayerEvent.ConvivaProperty("c3.ad.firstCreativeId", "NA"),
    )
  }
}
