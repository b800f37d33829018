/*
 * Watches tile page states and sends an analytics click event when the follow state enters
 * FOLLOWING or UNFOLLOWING, reporting it as a save or unsave button on the show page. It is an
 * MVIKotlin view that emits no events of its own. Its renderer is a DiffBuilder whose render
 * passes each state to every registered binder. One binder is added that remembers the previous
 * state to detect the transition. Entry-point properties from the tile page are attached to the
 * event when they are available.
 */
package com.valsanor.clientcommon.page.renderer

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState.FOLLOWING
import com.valsanor.clientcommon.follow.store.FollowStore.State.FollowState.UNFOLLOWING
import com.valsanor.clientcommon.page.kextensions.toCommonProperties
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.shared.analytics.toSegmentProperties
import com.valsanor.clientcommon.shared.util.DiffBuilder
import philo.analytics.TileAnalytics
import philo.analytics.TileAnalyticsAction
import philo.analytics.TileAnalyticsElement
import philo.analytics.TileAnalyticsPageType

internal class ShowDetailFollowAnalyticsRenderer(
        tileAnalytics: TileAnalytics
) : BaseMviView<TilePageState, Nothing>() {

  override val renderer: ViewRenderer<TilePageState> =
          object : DiffBuilder<TilePageState>(), ViewRenderer<TilePageState> {
            // This object keeps no state itself; it only fans each model out to the binders in the
            // order they are held.
            override fun render(model: TilePageState) {
              for (binder in binders) {
                binder.render(model)
              }
            }
          }.apply {
            // Tracks a save/unsave click once, when the follow state enters FOLLOWING or UNFOLLOWING
            binders = binders + object : ViewRenderer<TilePageState> {
              // Null before the first render, so a first state already in FOLLOWING or UNFOLLOWING
              // counts as an entry and is tracked.
              private var oldValue: TilePageState? = null

              override fun render(model: TilePageState) {
                val value = model
                val old = oldValue
                // Updated before any early return so the next comparison always uses the latest
                // state.
                oldValue = value
                val runOn = arrayOf(FOLLOWING, UNFOLLOWING)
                when {
                  // Fires only on entering the set: a run of states that all have FOLLOWING or
                  // UNFOLLOWING tracks one event, for its first state, and followState must leave
                  // the set before another event can fire.
                  value.followState in runOn && old?.followState !in runOn -> {
                    val element = when (value.followState) {
                      FOLLOWING -> TileAnalyticsElement.SAVE_BUTTON
                      UNFOLLOWING -> TileAnalyticsElement.UNSAVE_BUTTON
                      else -> return
                    }

                    tileAnalytics.trackInteractEvent(
                            TileAnalyticsAction.CLICK,
                            element,
                            TileAnalyticsPageType.SHOW,
                            value.tilePage?.entryPoint?.toCommonProperties()?.toSegmentProperties()
                                    ?: emptyArray()
                    )
                  }
                }
              }
            }
          }
}
