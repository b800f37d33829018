/*
 * Builds the favorite store by delegating the Store interface to one made by the injected
 * SideEffectStoreFactory. That store is wired with the bootstrapper, executor and reducer, which
 * share the same repositories and contexts. The constructor takes mainContext before ioContext,
 * while the bootstrapper and executor take ioContext first. The arguments passed here keep the two
 * contexts matched.
 */
package com.valsanor.clientcommon.favorite.store

import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.favorite.repository.FavoriteRepository
import com.valsanor.clientcommon.favorite.store.FavoriteStore.Intent
import com.valsanor.clientcommon.favorite.store.FavoriteStore.Label
import com.valsanor.clientcommon.favorite.store.FavoriteStore.State
import com.valsanor.clientcommon.shared.mvi.SideEffectStoreFactory
import com.valsanor.clientcommon.user.repository.UserRepository
import kotlin.coroutines.CoroutineContext

internal class FavoriteStoreFactory(
  private val storeFactory: SideEffectStoreFactory,
  private val favoriteRepository: FavoriteRepository,
  private val userRepository: UserRepository,
  private val mainContext: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val appCache: ApplicationCache,
) {

  /**
   * The executor is supplied as a lambda, so the store builds it itself. The bootstrapper and
   * reducer are passed as ready instances.
   */
  fun create(): FavoriteStore =
    object : FavoriteStore,
      Store<Intent, State, Label> by storeFactory.create(
        "FavoriteStore",
        initialState = State(null),
        bootstrapper = FavoriteStoreBootstrapper(favoriteRepository, userRepository, ioContext, mainContext),
        executorFactory = { FavoriteStoreExecutor(favoriteRepository, userRepository, ioContext, mainContext, appCache) },
        reducer = FavoriteStoreReducer()
      ) {}
}
