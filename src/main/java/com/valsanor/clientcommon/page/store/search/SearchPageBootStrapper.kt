/*
 * Wires the search page's startup to the shared bootstrapping in BaseBootStrapper. It adds no
 * logic of its own and only passes the search entry point, page config, repositories and coroutine
 * contexts through to the base class.
 */
package com.valsanor.clientcommon.page.store.search

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.page.PageConfig
import philo.tilesdomain.SearchEntryPoint

/**
 * The entry point is kept as a public property. Note that the base constructor receives ioContext
 * before mainContext, the reverse of this class's own parameter order.
 */
internal class SearchPageBootStrapper(
    val entryPoint: SearchEntryPoint,
    config: PageConfig,
    tilePageRepository: TilePageRepository,
    displayTimeRepository: DisplayTimeRepository,
    userSubscriptionRepository: UserSubscriptionRepository,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext
) : BaseBootStrapper(entryPoint,
    config,
    tilePageRepository,
    displayTimeRepository,
    userSubscriptionRepository,
    ioContext,
    mainContext)
