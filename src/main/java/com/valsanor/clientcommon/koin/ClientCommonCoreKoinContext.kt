package com.valsanor.clientcommon.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication

/**
 * A Koin context that provides a simplified way to create Koin containers where dependencies
 * are released when the container is closed.
 */
internal object ClientCommonCoreKoinContext {

    private val koinApp: KoinApplication = koinApplication {
        // Overrides are disabled, so a module that redefines an existing definition fails to load
        // instead of replacing it.
        allowOverride(false)
    }

    val koin: Koin = koinApp.koin

    private val releaseHandlers = mutableListOf<Koin.() -> Unit>()
    private val modules = mutableListOf<Module>()

    fun addModule(
        module: Module,
        onClose: Koin.() -> Unit
    ) {
        koinApp.modules(module)
        // The new module's eager singletons are created now rather than on first lookup.
        koinApp.createEagerInstances()
        releaseHandlers.add(onClose)
        modules.add(module)
    }

    inline fun <reified T : Any> get(qualifier: Qualifier? = null) = koin.get<T>(qualifier)

    /**
     * same as Single but only creates if it is not already defined.
     */
    inline fun <reified T : Any> Module.singleOrNull(
        qualifier: Qualifier? = null,
        noinline definition: Scope.() -> T,
    ) {
        // getOrNull resolves the existing definition, which may create its instance. With
        // overrides disabled, this check keeps a second definition from failing.
        if (koin.getOrNull<T>(qualifier) == null) {
            single(qualifier) { definition() }
        }
    }

    fun close() {
        // Release handlers run before unloading, while their definitions can still be resolved.
        releaseHandlers.forEach { it.invoke(koin) }
        releaseHandlers.clear()
        koin.unloadModules(modules.toMutableList())
        modules.clear()
    }
}
