/*
 * Registers the identity feature with the shared Koin context and exposes its dispatcher. After
 * logging its version and checking it against the caller's expected version, addIdentityModule
 * adds a module holding one IdentityDispatcher. That dispatcher is wired to the caller's handler,
 * and its store factory, coroutine contexts and repository are resolved from Koin. The second
 * lambda passed to addModule fetches that dispatcher from the root scope and destroys it. The
 * identityDispatcher getter reads the same single, so it only resolves after addIdentityModule has
 * run.
 */
package com.valsanor.clientcommon.identity

import com.valsanor.clientcommon.identity.buildkonfig.BuildKonfig
import com.valsanor.clientcommon.identity.dispatcher.IdentityDispatcher
import com.valsanor.clientcommon.identity.dispatcher.IdentityDispatcherImpl
import com.valsanor.clientcommon.koin.ClientCommonCoreKoinContext
import com.valsanor.clientcommon.koin.CoroutineContextQualifier
import com.valsanor.clientcommon.koin.checkVersion
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import philo.identity.Identity

val version: String = BuildKonfig.VERSION_IDENTITY

fun addIdentityModule(
    identityHandler: (Identity) -> Unit,
    expectedVersion: String? = null
) {
    println("Add Client Common Identity Module Version: ${version}")
    checkVersion(
        expectedVersion,
        version,
        "Identity"
    )
    ClientCommonCoreKoinContext.addModule(
        module {
            // With createdAtStart, the dispatcher is built when the module starts rather than on
            // first lookup, so identities reach the handler without anyone requesting it.
            single<IdentityDispatcher>(createdAtStart = true) {
                IdentityDispatcherImpl(
                    stateHandler = identityHandler,
                    storeFactory = get(),
                    mainContext = get(CoroutineContextQualifier.MAIN.qualifier),
                    ioContext = get(CoroutineContextQualifier.IO.qualifier),
                    authorizationStateRepository = get()
                )
            }
        },
        {
            val dispatcher = scopeRegistry.rootScope.get<IdentityDispatcher>()
            dispatcher.destroy()
        }
    )
}

val identityDispatcher: IdentityDispatcher get() =
    ClientCommonCoreKoinContext.koin.scopeRegistry.rootScope.get()
