/*
 * Declares the contract of an MVIKotlin store for a user's subscription and billing, plus pure
 * helpers that read its state. Callers send Intent values (upsell, dismiss paywall, purchase,
 * legacy-to-core plan change, sign-out), observe UserSubscriptionState snapshots, and receive
 * Label events such as a content-cache invalidation. Each snapshot wraps one SubscriptionState
 * data object, and the extension functions below derive trial visibility, in-app-purchase
 * eligibility and which paywall to show from it alone.
 */
package com.valsanor.philo.subscription

import android.app.Activity
import com.arkivanov.mvikotlin.core.store.Store
import com.valsanor.core.billing.interactor.BillingInteractor
import com.valsanor.core.login.model.UserSubscription
import com.valsanor.philo.billing.SubscriptionState
import com.valsanor.philo.billing.repository.SubscriptionOffer
import com.valsanor.philo.billing.repository.SubscriptionProduct
import com.valsanor.philo.billing.repository.SubscriptionProvider
import com.valsanor.philo.billing.repository.SubscriptionPurchase
import com.valsanor.philo.gen.apollo.type.FastPlanState
import java.util.Date
import java.util.HashMap

/**
 * The store's type parameters fix its input as Intent, its published state as
 * UserSubscriptionState and its one-shot events as Label.
 */
interface UserSubscriptionStore :
    Store<UserSubscriptionStore.Intent, UserSubscriptionStore.UserSubscriptionState, UserSubscriptionStore.Label> {

    sealed interface Intent {
        data object UpsellIntent : Intent
        data object DismissPaywallIntent : Intent
        data class PurchaseSubscriptionIntent(
            val activity: Activity,
            val subscriptionProduct: SubscriptionProduct
        ) : Intent

        data class LegacyToCorePlanChangeIntent(
            val activity: Activity,
            val subscriptionProduct: SubscriptionProduct
        ) : Intent

        data object SignOutIntent : Intent
    }

    sealed interface Label {
        data object InvalidateContentCache : Label
    }

    /**
     * This nested name shadows the imported billing SubscriptionState inside the interface, so
     * fsmState must spell out the enum's full path; subscriptionProvider, productGenerationVersion
     * and fastPlanState have no defaults and must always be supplied.
     */
    data class SubscriptionState(
        val fsmState: com.valsanor.philo.billing.SubscriptionState = com.valsanor.philo.billing.SubscriptionState.UNKNOWN,
        val hasContentAccess: Boolean = false,
        val canBillExternal: Boolean = false,
        val iapAvailable: Boolean? = null,
        val iapEnabled: Boolean = true,
        val subscriptionProvider: SubscriptionProvider,
        val isTrialAvailable: Boolean = false,
        val trialEndsAt: Date? = null,
        val nextBillingDate: String? = null,
        val subscriptionOffers: List<SubscriptionOffer>? = emptyList(),
        val activePurchase: SubscriptionPurchase? = null,
        val priceInfo: BillingInteractor.PriceInfo? = null,
        val planChangeOperation: PlanChangeOperation? = null,
        val isPayingUser: Boolean = false,
        val enableBilling: Boolean = false,
        val productGenerationVersion: Int,
        val fastPlanState: FastPlanState?
    )

    /**
     * Subclasses that do not pass paywallState or purchase get DoNothing and null from these base
     * defaults.
     */
    sealed class UserSubscriptionState(
        val subscriptionState: SubscriptionState,
        val experiments: UserExperiments?,
        val paywallState: PaywallState = PaywallState.DoNothing,
        val purchase: SubscriptionPurchase? = null
    ) {
        open class Ready(
            subscriptionState: SubscriptionState,
            experiments: UserExperiments? = null,
            paywallState: PaywallState,
            purchase: SubscriptionPurchase?
        ) : UserSubscriptionState(
            subscriptionState,
            experiments,
            paywallState,
            purchase
        )

        /**
         * An initializing snapshot never asks for a paywall action, because it leaves the base
         * default DoNothing in place.
         */
        class Initializing(
            subscriptionState: SubscriptionState,
            experiments: UserExperiments? = null,
            purchase: SubscriptionPurchase?
        ) : UserSubscriptionState(subscriptionState, experiments, purchase = purchase)

        /**
         * Because Purchasing extends Ready, an `is Ready` check also matches every purchasing
         * phase, and these phases always report a null purchase.
         */
        sealed class Purchasing(
            subscriptionState: SubscriptionState,
            experiments: UserExperiments? = null,
            paywallState: PaywallState
        ) : Ready(
            subscriptionState,
            experiments,
            paywallState,
            null
        ) {
            class Validating(
                subscriptionState: SubscriptionState,
                experiments: UserExperiments?
            ) : Purchasing(
                subscriptionState,
                experiments,
                paywallState = PaywallState.DoNothing
            )

            class Successful(
                subscriptionState: SubscriptionState,
                experiments: UserExperiments?
            ) : Purchasing(
                subscriptionState,
                experiments,
                paywallState = PaywallState.DoNothing
            )

            class Error(
                subscriptionState: SubscriptionState,
                val errorCode: Int,
                experiments: UserExperiments?
            ) : Purchasing(
                subscriptionState,
                experiments,
                paywallState = PaywallState.DoNothing
            )
        }

        /**
         * This failure state carries the repository's error and drops experiments, so its paywall
         * state falls back to DoNothing.
         */
        class Error(
            subscriptionState: SubscriptionState,
            val error: com.valsanor.philo.billing.repository.Error
        ) : UserSubscriptionState(subscriptionState, experiments = null)
    }

    /**
     * Data-class equality compares the map contents, so two snapshots with equal key-value pairs
     * are equal even when they hold different HashMap instances.
     */
    data class UserExperiments(
        val experiments: HashMap<String, String>
    )
}

/**
 * Outside the interface, SubscriptionState here means the imported billing enum; a trial flag of
 * true still yields false while that enum is not KNOWN, for example while it is UNKNOWN.
 */
val UserSubscriptionStore.UserSubscriptionState.isTrialAvailable: Boolean
    get() = subscriptionState.fsmState == SubscriptionState.KNOWN && subscriptionState.isTrialAvailable

/**
 * A null iapAvailable, meaning availability is not yet known, counts as unavailable, so purchase
 * is allowed only when availability is explicitly true and the feature is enabled.
 */
fun UserSubscriptionStore.SubscriptionState.canIap(): Boolean =
    iapAvailable == true && iapEnabled

fun UserSubscriptionStore.SubscriptionState.toPaywallState(): PaywallState =
    when {
        // Branch order sets the priority: a user without content access sees the REGULAR paywall
        // even when a plan change such as FreeToCore is pending.
        !hasContentAccess -> PaywallState.DisplayPaywall(PaywallType.REGULAR)
        planChangeOperation == PlanChangeOperation.FreeToCore -> PaywallState.DisplayPaywall(PaywallType.UPGRADE)
        // Only when content access exists and no listed plan change applies does the result become
        // Dismiss; a null planChangeOperation also reaches Dismiss.
        planChangeOperation == PlanChangeOperation.LegacyToCore -> PaywallState.DisplayPaywall(PaywallType.UPSELL)
        else -> PaywallState.Dismiss
    }

/**
 * True if the current and new user subscription state warrants the subscription cache to be invalidated
 *
 * *NOTE*: This will return false if the entitlements cache has not been initialized yet. This prevents us from
 * wiping the cache when we have not yet queried for the relevant user subscription information.
 */
fun UserSubscriptionStore.SubscriptionState.shouldInvalidateContentCache(
    userSubscription: UserSubscription
) = when {
    // we haven't received any subscription state yet, so cache has not been initialized
    fsmState == SubscriptionState.UNKNOWN -> false
    // if the user has never (or currently doesn't have) content access AND the new subscription gives content access
    !hasContentAccess && userSubscription.hasContentAccess() -> true
    // Or if the user is FAST enrolled AND the new subscription shows they're no longer FAST enrolled
    fastPlanState == FastPlanState.enrolled && userSubscription.fastPlanState != FastPlanState.enrolled -> true
    // Or if the new subscription has a different generation than the current subscription store
    productGenerationVersion != 0 && productGenerationVersion != userSubscription.productGeneration -> true
    // no need to invalidate cache
    else -> false
}
