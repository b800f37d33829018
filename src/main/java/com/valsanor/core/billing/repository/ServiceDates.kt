package com.valsanor.core.billing.repository

import com.google.gson.annotations.SerializedName
import java.util.Date

/** When the user's subscription ends, if it was cancelled. */
data class ServiceDates(@SerializedName("cancellationDate") val cancellationDate: Date? = null)
