package com.valsanor.philo.app.viewmodel

import androidx.lifecycle.ViewModel

/** The base of the app's screen view models. */
abstract class BaseViewModel : ViewModel()
