package com.valsanor.philo.dagger

import dagger.Module

/**
 * Installed in the activity component; PlatformPushNotificationManager, which MainTabbedActivity
 * takes, is injectable itself, so this flavor adds no push binding.
 */
@Module
object PushNotificationModule
