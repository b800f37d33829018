package com.valsanor.philo.dagger

import dagger.Module

/** Installed in the activity component; the activity bindings Hilt's own modules give suffice. */
@Module
object ActivityModule
