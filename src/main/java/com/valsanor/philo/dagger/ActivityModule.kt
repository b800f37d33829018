package com.valsanor.philo.dagger

import android.app.Activity
import com.valsanor.philo.util.LayoutConfig
import dagger.Module
import dagger.Provides

/** Installed in the activity component: the layout (TV, phone portrait or landscape) the activity shows. */
@Module
object ActivityModule {
    @Provides
    fun provideLayoutConfig(activity: Activity): LayoutConfig = LayoutConfig.of(activity)
}
