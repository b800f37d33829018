package com.valsanor.philo.dagger

import com.valsanor.philo.util.DebugKeyListener
import dagger.Module
import dagger.Provides

/** This build has no debug key actions: the listener consumes no key. */
@Module
object DebugKeyListenerModule {
    @Provides
    fun provideDebugKeyListener(): DebugKeyListener = DebugKeyListener { false }
}
