package com.valsanor.core

import javax.inject.Inject
import javax.inject.Singleton

/** The app's one instance for the process, made by the application component when the app starts. */
@Singleton
class Philo @Inject constructor()
