package com.valsanor.philo.dagger

import dagger.Module

/**
 * Installed in the activity component, where MainTabbedActivity takes its
 * PlatformPushNotificationManager.
 */
@Module
object PushNotificationModule
