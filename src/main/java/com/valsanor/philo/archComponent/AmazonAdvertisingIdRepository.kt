/*
 * Reads the device advertising id and its limit-ad-tracking flag from secure system settings, and
 * returns null when either setting is absent.
 */
package com.valsanor.philo.archComponent

import android.app.Application
import android.provider.Settings

import com.valsanor.core.util.AdvertisingIdInfo
import com.valsanor.core.util.AdvertisingIdRepository
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmazonAdvertisingIdRepository @Inject constructor(private val context: Application) :
    AdvertisingIdRepository {

    override suspend fun getAdvertisingIdInfo(): AdvertisingIdInfo? {
        return try {
            // getInt without a default throws SettingNotFoundException when the setting is
            // missing, and the catch turns that into null; any nonzero value counts as limited
            // tracking.
            val isLimitAdTrackingEnabled =
                Settings.Secure.getInt(context.contentResolver, "limit_ad_tracking") != 0
            // A missing advertising_id string makes the whole call return null rather than an info
            // object without an id.
            AdvertisingIdInfo(
                Settings.Secure.getString(context.contentResolver, "advertising_id") ?: return null,
                isLimitAdTrackingEnabled
            )
        } catch (e: Settings.SettingNotFoundException) {
            Log.e(TAG, "Error getting Ad id from settings", e)
            null
        }
    }
}
