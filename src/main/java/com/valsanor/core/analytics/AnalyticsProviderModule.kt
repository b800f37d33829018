package com.valsanor.core.analytics

import dagger.Module

/**
 * Analytics and SegmentAnalyticsListener are built through their injected constructors; this
 * module is where the component lists analytics.
 */
@Module
object AnalyticsProviderModule
