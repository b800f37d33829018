/*
 * Supplies the top page's executor as a thin subclass that forwards its constructor arguments
 * unchanged to BaseSparseTileGroupExecutor, which holds all the behaviour. Its arguments are in a
 * different order than the base class expects.
 */
package com.valsanor.clientcommon.page.store.top

import com.valsanor.clientcommon.cache.ApplicationCache
import com.valsanor.clientcommon.page.repository.TilePageRepository
import com.valsanor.clientcommon.page.store.shared.BaseSparseTileGroupExecutor

import kotlin.coroutines.CoroutineContext

import philo.analytics.TileAnalytics
import philo.page.PageConfig

/**
 * ioContext goes before mainContext and applicationCache after both contexts, so positional
 * changes must follow the base order.
 */
class TopPageExecutor(
    tilePageRepository: TilePageRepository,
    config: PageConfig,
    tileAnalytics: TileAnalytics,
    applicationCache: ApplicationCache,
    mainContext: CoroutineContext,
    ioContext: CoroutineContext,
    numInitialTileGroups: Int
) : BaseSparseTileGroupExecutor(
    tilePageRepository,
    config,
    ioContext,
    mainContext,
    applicationCache,
    tileAnalytics,
        numInitialTileGroups)
