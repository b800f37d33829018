/*
 * Holds optional ad-start hint text and whether it is shown.
 */
package com.valsanor.philo.playerCranston.model

class AdStartHint(val text: String?, val isVisible: Boolean)
