/*
 * Adapts BaseExecutor to collection group pages without adding behavior.
 */
package com.valsanor.clientcommon.page.store.collectiongroup

import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.BaseExecutor
import kotlin.coroutines.CoroutineContext
import philo.analytics.TileAnalytics
import philo.page.PageConfig

/**
 * Like the bootstrapper, it takes mainContext then ioContext and swaps them for the base; callers
 * that pass them by position must follow this order.
 */
class CollectionGroupPageExecutor(tilePageRepository: TilePageRepository,
                                  config: PageConfig,
                                  tileAnalytics: TileAnalytics,
                                  mainContext: CoroutineContext,
                                  ioContext: CoroutineContext
                                  )
    : BaseExecutor(tilePageRepository, config, ioContext, mainContext, tileAnalytics) {

}
