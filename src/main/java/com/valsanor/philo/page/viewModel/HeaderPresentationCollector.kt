package com.valsanor.philo.page.viewModel

import com.valsanor.core.data.apollo.Presentation
import com.valsanor.philo.page.interactor.TilePageState

import kotlinx.coroutines.flow.FlowCollector

// Maps each ready page state to its header presentation and passes it downstream.
class HeaderPresentationCollector<T>(
    private val downstream: FlowCollector<Presentation?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value other than TilePageState.PageReady throws ClassCastException, so upstream must
        // emit only ready states.
        val headerPresentation = (value as TilePageState.PageReady).tilePage.headerPresentation
        downstream.emit(headerPresentation)
    }
}
