/*
 * Adapts BaseBootStrapper to collection group pages by fixing its entry point to a
 * CollectionGroupPageEntryPoint; all startup work happens in the base class.
 */
package com.valsanor.clientcommon.page.store.collectiongroup

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseBootStrapper
import com.valsanor.clientcommon.shared.repository.DisplayTimeRepository
import com.valsanor.clientcommon.user.repository.UserSubscriptionRepository
import kotlin.coroutines.CoroutineContext
import philo.page.PageConfig
import philo.tilesdomain.CollectionGroupPageEntryPoint

/**
 * Takes mainContext before ioContext but passes them to the base in the reverse order. Both are
 * CoroutineContext, so the compiler will not flag a swapped call, and callers must keep this
 * order.
 */
class CollectionGroupPageBootStrapper(val entryPoint: CollectionGroupPageEntryPoint,
                                      config: PageConfig,
                                      tilePageRepository: TilePageRepository,
                                      displayTimeRepository: DisplayTimeRepository,
                                      userSubscriptionRepository: UserSubscriptionRepository,
                                      mainContext: CoroutineContext,
                                      ioContext: CoroutineContext) : BaseBootStrapper(
    entryPoint,
    config,
    tilePageRepository,
    displayTimeRepository,
    userSubscriptionRepository,
    ioContext, mainContext
) {

}
