/*
 * Builds an MVIKotlin store for a channel's tile page by reusing the shared page bootstrapper,
 * executor and reducer, and adds handling for channel favorites. The bootstrapper listens to
 * FavoriteStore labels. When a favorite change concerns this page's channel, it dispatches
 * ChannelFavoriteChangedUpdated. The executor turns that action into a
 * ChannelFavoriteChangedMessage, and the reducer stores its state as favoriteStateOverride.
 * Uncredentialed toggle attempts are dispatched again as an action that carries a copy of the
 * entry point with a ToggleFavoriteAction, while every other action and message goes to the base
 * classes.
 */
package com.valsanor.clientcommon.page.store.channel

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.valsanor.clientcommon.favorite.store.FavoriteStore
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.Action
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.page.store.BaseExecutor
import com.valsanor.clientcommon.page.store.BaseReducer
import com.valsanor.clientcommon.page.store.ChannelFavoriteChangedMessage
import com.valsanor.clientcommon.page.store.Intent
import com.valsanor.clientcommon.page.store.Label
import com.valsanor.clientcommon.page.store.TilePageState
import com.valsanor.clientcommon.page.store.TilePageStoreMessage
import com.valsanor.clientcommon.shared.mvi.labelsSafe
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig
import philo.tilesdomain.ChannelPageEntryPoint
import philo.tilesdomain.ToggleFavoriteAction

/**
 * The main and IO contexts are passed on to the base bootstrapper and executor. A null
 * favoriteStore means no favorite labels are collected.
 */
internal class ChannelPageStoreFactory(
  private val storeFactory: StoreFactory,
  private val mainContext: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val favoriteStore: FavoriteStore?
) {

  /**
   * Each call builds a separate store, and storeFactory calls the executorFactory lambda to get an
   * ExecutorImpl bound to this entry point.
   */
  fun create(
      entryPoint: ChannelPageEntryPoint,
      config: PageConfig,
      tilePageRepository: TilePageRepository,
      displayTimeRepository: DisplayTimeRepository,
      userSubscriptionRepository: UserSubscriptionRepository,
      tileAnalytics: TileAnalytics
  ): ChannelPageStore =
      object : ChannelPageStore,
          Store<Intent, TilePageState, Label> by storeFactory.create(
              name = "ChannelPageStore",
              initialState = TilePageState(),
              bootstrapper = ChannelPageBootStrapper(
                  entryPoint,
                  config,
                  tilePageRepository,
                  displayTimeRepository,
                  userSubscriptionRepository,
                  favoriteStore
              ), executorFactory = { ExecutorImpl(entryPoint, tilePageRepository, config, tileAnalytics) },
              reducer = ReducerImpl()
          ) {}

  inner class ChannelPageBootStrapper(
    val entryPoint: ChannelPageEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    favoriteStore: FavoriteStore?
  ) : BaseBootStrapper(entryPoint,
                       config,
                       tilePageRepository,
                       displayTimeRepository,
                       userSubscriptionRepository,
                       ioContext,
                       mainContext
  ) {
    override fun invoke() {
      // The base bootstrap runs first, so the shared page work starts before favorite labels are
      // collected.
      super.invoke()
      scope.launch {
        // If favoriteStore or its labelsSafe is null, the safe calls skip the collection.
        // Otherwise collect keeps handling labels as long as the flow emits them.
        favoriteStore?.labelsSafe?.collect { label ->
          when (label) {
            is FavoriteStore.Label.ChannelFavoriteChanged -> {
              val channelId = label.channelId
              // Changes for other channels are dropped, so a page for channel "a" ignores a label
              // for channel "b".
              if (entryPoint.channelId == channelId) {
                val intent = Action.ChannelFavoriteChangedUpdated(channelId, label.state)
                dispatch(intent)
              }
            }
            is FavoriteStore.Label.UncredentialedFavoriteToggleIntentAttempt -> {
              // Only this branch switches to mainContext before dispatching. The favorite-changed
              // branch dispatches from the launched coroutine as it is.
              withContext(mainContext) {
                val entryPointWithAction = entryPoint.copy(
                    initialAction = ToggleFavoriteAction(label.channelId, label.isFavorite))
                val action = Action.UncredentialedIntentAttempted(entryPointWithAction)
                dispatch(action)
              }
            }
          }
        }
      }
    }
  }

  inner class ExecutorImpl(
    val entryPoint: ChannelPageEntryPoint,
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    tileAnalytics: TileAnalytics
  ) :
      BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {
    override fun executeAction(action: Action) {
      // The channel id check repeats the bootstrapper's filter. The return keeps this action away
      // from the base executor, even when the ids differ.
      if (action is Action.ChannelFavoriteChangedUpdated) {
        val channelId = entryPoint.channelId
        if (channelId == action.channelId) {
          dispatch(ChannelFavoriteChangedMessage(action.channelId, action.favoriteState))
        }
        return
      }
      super.executeAction(action)
    }
  }

  private class ReducerImpl: BaseReducer() {
    override fun TilePageState.reduce(msg: TilePageStoreMessage): TilePageState =
        if (msg is ChannelFavoriteChangedMessage)
          /**
           * Only favoriteStateOverride changes, and all other fields are copied from the current
           * state.
           */
          copy(favoriteStateOverride = msg.state)
        else commonReduce(this, msg)
  }
}
