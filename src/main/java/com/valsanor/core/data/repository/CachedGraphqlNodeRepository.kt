package com.valsanor.core.data.repository

import com.valsanor.core.data.NodeSet
import com.valsanor.core.data.apollo.ApolloAuthStateRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Keeps graph nodes of one kind (shows, channels) by id, as the server last sent them, and tells
 * which ids changed. Nodes not yet held are fetched on request; changes made by the user or pushed
 * by the server replace the held node. Subscriptions to server changes start at sign-in, in
 * [scope]; they end and the cache is dropped at sign-out.
 */
abstract class CachedGraphqlNodeRepository<T : Any>(
    protected val scope: CoroutineScope,
    private val cache: ConcurrentHashMap<String, Entry<T>>
) : ClearableRepository, ApolloAuthStateRepository.AuthAwareRepository {

    /** A held node and when it was stored. */
    class Entry<T>(val node: T, val storedAtMillis: Long = System.currentTimeMillis())

    private val _changedNodes = MutableSharedFlow<NodeSet>(extraBufferCapacity = CHANGE_BUFFER)

    /** The ids of held nodes that changed, one set per change. */
    val changedNodes: SharedFlow<NodeSet> = _changedNodes.asSharedFlow()

    fun get(id: String): T? = cache[id]?.node

    /** The nodes with [ids]: those held, and the others fetched from the server. */
    suspend fun fetch(ids: Collection<String>): Map<String, T> {
        val missing = ids.filter { !cache.containsKey(it) }.distinct()
        if (missing.isNotEmpty()) {
            fetchNodes(missing).forEach { (id, node) -> cache[id] = Entry(node) }
        }
        return ids.mapNotNull { id -> cache[id]?.let { id to it.node } }.toMap()
    }

    /** Fetches the nodes with [ids] from the server. */
    protected abstract suspend fun fetchNodes(ids: List<String>): List<Pair<String, T>>

    /** Stores a changed node and reports its id. */
    protected fun update(id: String, node: T) {
        cache[id] = Entry(node)
        _changedNodes.tryEmit(setOf(id))
    }

    /** Changes a held node, if held, and reports its id. */
    protected fun update(id: String, change: (T) -> T) {
        cache[id]?.let { update(id, change(it.node)) }
    }

    override fun handleSignOut() {
        scope.coroutineContext.cancelChildren()
        cache.clear()
    }

    private companion object {
        const val CHANGE_BUFFER = 64
    }
}
