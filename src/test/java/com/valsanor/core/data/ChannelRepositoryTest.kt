/*
 * Signs in through the graph, then uses the StandIn log to show that handleSignIn opens a
 * subscription to onChannelFavoriteChanged. It then uses the scope's job to show that
 * handleSignOut cancels that subscription.
 */
package com.valsanor.core.data

import android.app.Application
import com.valsanor.core.StandIn
import com.valsanor.core.await
import com.valsanor.core.dagger.CoreGraph
import com.valsanor.core.data.repository.ChannelRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The held channels follow the session: the favorites' subscription starts at sign-in and ends at sign-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelRepositoryTest {
    private val graph = CoreGraph()
    /**
     * SupervisorJob keeps the scope alive if one child fails. The repository is given this scope,
     * so the job's children show what it still has running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository = ChannelRepository(graph.philoApollo, scope, ConcurrentHashMap())

    @Test
    fun signOutEndsTheSubscriptionThatSignInStarted() {
        graph.signIn()
        // Read after sign-in, so only a subscription opened by handleSignIn satisfies the wait
        // below.
        val logStart = StandIn.logSize()
        repository.handleSignIn()
        await("the favorites' changes subscribed to") {
            com.valsanor.standin.StandIn.subscribed("onChannelFavoriteChanged", logStart)
        }

        repository.handleSignOut()
        await("the subscription to end") { scope.coroutineContext.job.children.none() }
    }
}
