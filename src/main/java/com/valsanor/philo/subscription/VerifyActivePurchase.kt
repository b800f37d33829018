package com.valsanor.philo.subscription

// The state is read only once an active purchase has been found.
internal suspend fun UserSubscriptionStoreFactory.ExecutorImpl.verifyActivePurchase(
    action: UserSubscriptionStoreFactory.Action,
    state: () -> UserSubscriptionStore.UserSubscriptionState,
) {
    (action as UserSubscriptionStoreFactory.Action.UpdatePurchasesAndOffers)
        .purchasesAndOffers?.activePurchase?.let {
            // Only a non-null active purchase gets here; any action other than
            // UpdatePurchasesAndOffers fails the cast first.
            verifyAndClaimSubscription(it, state())
        }
}
