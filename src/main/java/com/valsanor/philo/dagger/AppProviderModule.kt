package com.valsanor.philo.dagger

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

/** Application-level bindings: the application context for classes that take a plain Context. */
@Module
object AppProviderModule {
    @Provides
    fun provideContext(application: Application): Context = application
}
