/*
 * Flow operators that pair each value of one flow with the latest value of another, pass a flow's
 * values only while a predicate on a second flow holds, and turn a MutableSharedFlow into a plain
 * callback. withLatestFrom collects the other flow in a child coroutine and reads its latest value
 * when this flow emits; combineWithLatestFrom builds on it. Because the operator runs inside
 * coroutineScope, the resulting flow completes only after both flows complete.
 */
package com.valsanor.core.util.kextension

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

fun <A, B, R> Flow<A>.withLatestFrom(other: Flow<B>, transform: suspend (a: A, b: B) -> R): Flow<R> {
    val self = this
    return flow {
        coroutineScope {
            // A null here means nothing received yet, so a null value emitted by the other flow
            // also drops values of this flow.
            val latestB = AtomicReference<B>()

            launch {
                other.collect { latestB.set(it) }
            }

            // Values of this flow are dropped until the other flow has emitted once
            self.collect { a ->
                latestB.get()
                    ?.let { b -> emit(transform(a, b)) }
            }
        }
    }
}

fun <A, B> Flow<A>.combineWithLatestFrom(
    other: Flow<B>,
): Flow<Pair<A, B>> = flow {
    emitAll(withLatestFrom(other) { a, b -> a to b })
}

fun <D, F> Flow<D>.filterOn(filterFlow: Flow<F>, filterFunction: (F) -> Boolean): Flow<D> {
    val main = this
    // combine re-emits on every change of either flow, so if D=5 and F goes true, false, true,
    // then 5 is emitted twice.
    val combined: Flow<Pair<D, F>> = main.combine(filterFlow) { d, f -> Pair(d, f) }
    val mainWithFilter: Flow<Pair<D, F>> = object : Flow<Pair<D, F>> {
        override suspend fun collect(collector: FlowCollector<Pair<D, F>>) {
            combined.collect(
                object : FlowCollector<Pair<D, F>> {
                    override suspend fun emit(value: Pair<D, F>) {
                        if (filterFunction(value.second)) {
                            collector.emit(value)
                        }
                    }
                },
            )
        }
    }

    return object : Flow<D> {
        override suspend fun collect(collector: FlowCollector<D>) {
            mainWithFilter.collect(
                object : FlowCollector<Pair<D, *>> {
                    override suspend fun emit(value: Pair<D, *>) {
                        collector.emit(value.first)
                    }
                },
            )
        }
    }
}

/**
 * Each call launches its own coroutine, so the caller never suspends; if the scope is already
 * cancelled, the event is not emitted.
 */
fun <T> MutableSharedFlow<T>.toLambda(
    scope: CoroutineScope,
): (T) -> Unit = { actionEvent ->
    scope.launch { emit(actionEvent) }
}

/**
 * transform runs inside the launched coroutine, not on the caller's thread.
 */
fun <IN, OUT> MutableSharedFlow<OUT>.toLambda(
    scope: CoroutineScope,
    transform: (IN) -> OUT,
): (IN) -> Unit = { actionEvent ->
    scope.launch { emit(transform(actionEvent)) }
}

fun MutableSharedFlow<Unit>.toLambda(
    scope: CoroutineScope,
): () -> Unit = { scope.launch { emit(Unit) } }

// Logging is disabled; the flow is returned unchanged
@SuppressWarnings("kotlin:S6616")
fun <T> Flow<T>.debug(
    tag: String,
    prefix: () -> String,
): Flow<T> {
    return this
}
