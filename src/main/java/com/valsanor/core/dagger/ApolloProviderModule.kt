package com.valsanor.core.dagger

const val Philo = "Philo"
const val Rails = "Rails"
