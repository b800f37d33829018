package com.valsanor.philo.dagger

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.valsanor.core.image.GlideApp
import com.valsanor.core.image.GlideRequests
import dagger.Module
import dagger.Provides

/**
 * Application-level bindings: the application context for classes that take a plain Context, its
 * resources, and Glide's requests bound to the application's lifecycle.
 */
@Module
object AppProviderModule {
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideResources(application: Application): Resources = application.resources

    @Provides
    fun provideGlideRequests(application: Application): GlideRequests = GlideApp.with(application)
}
