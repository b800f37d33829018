package com.valsanor.philo.dagger

import dagger.Module

/** Installed in the activity component; this flavor overrides no key listener. */
@Module
object KeyListenerOverrideModule
