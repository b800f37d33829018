/*
 * Provides page setup to Dagger: the form factor follows the device type, and the page config
 * wraps a screen size read from the application's display metrics.
 */
package com.valsanor.philo.page.viewModel

import android.app.Application

import com.valsanor.core.util.DeviceInfo

import dagger.Module
import dagger.Provides

import philo.page.PageConfig
import philo.page.ScreenSize
import philo.shared.FormFactor

@Module
object TilePageModule {

    /**
     * Every device not reported as TV maps to PHONE.
     */
    @Provides
    fun provideFormFactor(deviceInfo: DeviceInfo): FormFactor =
        if (deviceInfo.isTv) FormFactor.TV else FormFactor.PHONE

    @Provides
    fun provideScreenSize(
        application: Application,
    ): ScreenSize {
        // Raw pixel dimensions, not density-independent units.
        return ScreenSize(
            application.resources.displayMetrics.widthPixels,
            application.resources.displayMetrics.heightPixels
        )
    }

    @Provides
    fun providePageConfig(
        screenSize: ScreenSize
    ): PageConfig {
        return PageConfig(screenSize)
    }
}
