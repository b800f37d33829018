/*
 * Keeps this device's TV channel list in step with whether the user has content access, and stores
 * that access value and a seen-subscription-modal flag in private SharedPreferences. On
 * construction it collects the subscription repository's flow and passes each non-null
 * subscription to handleUserSubscriptionUpdate. When the access value changes, that method stores
 * it and re-runs updateAvailableChannels. Channels are published through the superclass only while
 * access is granted, and all real channels are deleted only once access is lost and the modal flag
 * is set. The top-playable and default-channel updates do nothing here.
 */
package com.valsanor.philo.tif

import android.app.Application
import android.content.Context

import androidx.tvprovider.media.tv.TvContractCompat

import com.valsanor.core.ApplicationStateRepository
import com.valsanor.core.api.BillingApiService
import com.valsanor.core.apollo.ApolloClientContextProvider
import com.valsanor.core.data.apollo.Presentation
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.core.login.model.UserSubscription
import com.valsanor.core.util.DeviceInfo
import com.valsanor.philo.tif.repository.TifDataRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class AmazonTifChannelProvider @Inject constructor(
    context: Application,
    @Named("Philo") apolloClientContextProvider: ApolloClientContextProvider,
    apiService: BillingApiService,
    private val applicationStateRepository: Provider<ApplicationStateRepository>,
    presentationBuilderProvider: Provider<Presentation.Builder>,
    userSubscriptionRepository: UserSubscriptionRepository,
    tifDataRepository: TifDataRepository,
    deviceInfo: DeviceInfo,
) : TifChannelProvider(
    context,
    apolloClientContextProvider,
    apiService,
    presentationBuilderProvider,
    tifDataRepository,
    deviceInfo
) {

    companion object {
        private val SHARED_PREF_FILE_NAME = "AmazonTifChannelProvider"
        private const val SHARED_PREF_HAS_CONTENT_ACCESS = "has_content_access"
        private const val SHARED_PREF_HAS_SEEN_SUBSCRIPTION_MODAL = "has_seen_subscription_modal"
    }

    private val mSharedPreferences = context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
    /**
     * Defaults to true when nothing is stored, so a first run publishes channels until a
     * subscription reports otherwise.
     */
    private var mHasContentAccess: Boolean = mSharedPreferences.getBoolean(SHARED_PREF_HAS_CONTENT_ACCESS, true)
    private var mHasSeenSubscriptionModal: Boolean = mSharedPreferences.getBoolean(SHARED_PREF_HAS_SEEN_SUBSCRIPTION_MODAL, false)

    init {
        // This class never cancels the collection, so updates keep arriving for as long as the
        // flow emits.
        GlobalScope.launch {
            userSubscriptionRepository.userSubscriptionFlow.collect {
                handleUserSubscriptionUpdate(it?.data)
            }
        }
    }

    internal fun handleUserSubscriptionUpdate(userSubscription: UserSubscription?) {
        if (userSubscription == null) {
            return
        }

        // Only a change triggers a refresh; for example, stored true and a subscription reporting
        // false saves false, then updateAvailableChannels deletes channels only if the modal was
        // seen.
        if (userSubscription.hasContentAccess() != hasContentAccess) {
            hasContentAccess = userSubscription.hasContentAccess()
            updateAvailableChannels()
        }

        // This runs on every non-null update, not just on changes, so while access holds the modal
        // flag keeps being cleared for signed-in users.
        if (hasContentAccess) {
            setHasSeenSubscriptionModal(false)
        }
    }

    override fun deleteAllRealChannels() {
        super.deleteAllRealChannels()
    }

    /**
     * Every channel gets the same type, whatever the presentation holds.
     */
    override fun provideChannelType(channel: Presentation): String {
        return TvContractCompat.Channels.TYPE_OTHER
    }

    override fun updateTopPlayableForAllChannels() {}

    /**
     * With no access and the modal not yet seen, neither branch runs and existing channels stay in
     * place.
     */
    override fun updateAvailableChannels() {
        if (hasContentAccess) {
            super.updateAvailableChannels()
        }

        if (!hasContentAccess && hasSeenSubscriptionModal()) {
            deleteAllRealChannels()
        }
    }

    private fun hasSeenSubscriptionModal(): Boolean = mHasSeenSubscriptionModal

    override fun setHasSeenSubscriptionModal(hasSeenSubscriptionModal: Boolean) {
        // Calls made while signed out leave both the field and the stored value unchanged.
        if (!applicationStateRepository.get().isSignedIn) {
            return
        }
        // Writes only on change; apply() saves asynchronously, while the in-memory field updates
        // at once.
        if (mHasSeenSubscriptionModal != hasSeenSubscriptionModal) {
            mHasSeenSubscriptionModal = hasSeenSubscriptionModal
            mSharedPreferences.edit()
                .putBoolean(SHARED_PREF_HAS_SEEN_SUBSCRIPTION_MODAL, hasSeenSubscriptionModal)
                .apply()
        }
    }

    /**
     * The setter persists only real changes, so repeated identical values cause no disk writes.
     */
    private var hasContentAccess: Boolean
        get() = mHasContentAccess
        set(hasContentAccess) {
            if (mHasContentAccess != hasContentAccess) {
                mHasContentAccess = hasContentAccess
                mSharedPreferences.edit()
                    .putBoolean(SHARED_PREF_HAS_CONTENT_ACCESS, hasContentAccess)
                    .apply()
            }
        }

    // This no-ops on Amazon.
    override fun updateDefaultChannelWithPlaceholders() {}

    override fun updateDefaultChannelWithTopPlayable() {
    }
}
