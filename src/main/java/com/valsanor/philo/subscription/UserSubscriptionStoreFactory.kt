/*
 * Builds an MVIKotlin store that tracks the user's subscription, the billing offers and the
 * purchase flow, and derives a paywall state from them. The bootstrapper collects several
 * repository flows and turns each emission into an Action. The executor maps Actions and UI
 * Intents to Messages, publishes a content-cache label, and launches purchase and claim calls.
 * ReducerImpl folds the Messages into Initializing, Ready, Purchasing or Error states. Only the
 * purchases-and-offers, experiment and subscription-update messages can move a non-Ready state to
 * Ready; the upsell, dismiss, price and purchase-success messages keep Ready only when they find
 * it.
 */
package com.valsanor.philo.subscription

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapper
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.valsanor.core.billing.interactor.BillingInteractor
import com.valsanor.core.billing.repository.BillingPackagesRepository
import com.valsanor.core.data.model.ResultModel
import com.valsanor.core.data.repository.UserPreferencesRepository
import com.valsanor.core.data.repository.UserSubscriptionRepository
import com.valsanor.core.login.model.BillingPackages
import com.valsanor.core.login.model.UserPreferences
import com.valsanor.core.login.model.UserSubscription
import com.valsanor.core.util.Log
import com.valsanor.core.util.TAG
import com.valsanor.core.util.kextension.debug
import com.valsanor.philo.billing.SubscriptionState
import com.valsanor.philo.billing.SubscriptionState.DELINQUENT
import com.valsanor.philo.billing.SubscriptionState.DELINQUENT_NO_ACCESS
import com.valsanor.philo.billing.SubscriptionState.DEPARTING
import com.valsanor.philo.billing.SubscriptionState.REGULAR
import com.valsanor.philo.billing.SubscriptionState.UNKNOWN
import com.valsanor.philo.billing.repository.Error
import com.valsanor.philo.billing.repository.PurchasesAndOffers
import com.valsanor.philo.billing.repository.Purchasing
import com.valsanor.philo.billing.repository.SubscriptionOffer
import com.valsanor.philo.billing.repository.SubscriptionProvider
import com.valsanor.philo.billing.repository.SubscriptionProviderRepository
import com.valsanor.philo.billing.repository.SubscriptionPurchase
import com.valsanor.philo.billing.toFsmState
import com.valsanor.philo.gen.apollo.type.FastPlanState
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the store factory and the IO coroutine context shared by every store that create builds;
 * the context goes to each executor for claim work.
 */
@Singleton
class UserSubscriptionStoreFactory(
    val storeFactory: StoreFactory,
    val ioContext: CoroutineContext
) {

  /**
   * Inputs built by UserSubscriptionBootstrapper from repository flows; ExecutorImpl.executeAction
   * turns each into zero or more Messages.
   */
  sealed interface Action {
    /**
     * A null value is dropped by the executor, so neither an offers message nor a claim follows
     * from it.
     */
    class UpdatePurchasesAndOffers(val purchasesAndOffers: PurchasesAndOffers?) : Action

    class UpdateUserSubscription(val userSubscription: UserSubscription) : Action

    class UpdatePurchasing(val purchasing: Purchasing) : Action

    class UpdateUserPreferences(val userPreferences: UserPreferences) : Action

    class UpdatePriceInfo(val priceInfo: BillingInteractor.PriceInfo) : Action

    class UpdateError(val error: Error) : Action
  }

  /**
   * Outputs of ExecutorImpl; ReducerImpl.reduce handles each one in its own branch.
   */
  sealed interface Message {
    data object UpsellMessage : Message

    /**
     * The executor always builds this empty; the reducer wraps it in UserExperiments, and non-null
     * experiments are one of the conditions for reaching Ready.
     */
    class ExperimentMessage(val experiments: HashMap<String, String>) : Message

    data object DismissPaywallMessage : Message

    data object SignOutMessage : Message

    /**
     * When reduced, this replaces the whole subscription state and clears the purchase.
     */
    class InitializingMessage(val subscriptionState: UserSubscriptionStore.SubscriptionState) :
        Message

    class PriceInfoMessage(val priceInfo: BillingInteractor.PriceInfo) : Message

    /**
     * Error and Validating move the store into Purchasing states, while Successful changes only a
     * Ready state.
     */
    sealed class PurchasingMessage : Message {
      data class ErrorMessage(val errorCode: Int) : PurchasingMessage()

      data object SuccessfulMessage : PurchasingMessage()

      data object ValidatingMessage : PurchasingMessage()
    }

    class ErrorMessage(val error: Error) : Message

    class PurchasesAndOffersMessage(val purchasesAndOffers: PurchasesAndOffers) : Message

    class SubscriptionUpdatedMessage(val userSubscription: UserSubscription) : Message
  }

  /**
   * Each call builds a new store whose Store members are delegated to storeFactory.create. It
   * starts in Initializing with an UNKNOWN provider, product generation 0, an unknown fast plan
   * state and no purchase. The repositories are shared by the bootstrapper and the executor.
   */
  fun create(
      userSubscriptionRepository: UserSubscriptionRepository,
      userPreferencesRepository: UserPreferencesRepository,
      subscriptionProviderRepository: SubscriptionProviderRepository,
      billingPackagesRepository: BillingPackagesRepository
  ): UserSubscriptionStore =
      object :
          UserSubscriptionStore,
          Store<
              UserSubscriptionStore.Intent,
              UserSubscriptionStore.UserSubscriptionState,
              UserSubscriptionStore.Label> by
              storeFactory.create(
                  name = "UserSubscriptionStore",
                  initialState =
                      UserSubscriptionStore.UserSubscriptionState.Initializing(
                          UserSubscriptionStore.SubscriptionState(
                              subscriptionProvider = SubscriptionProvider.UNKNOWN,
                              productGenerationVersion = 0,
                              fastPlanState = FastPlanState.UNKNOWN__),
                          purchase = null),
                  bootstrapper =
                      UserSubscriptionBootstrapper(
                          userSubscriptionRepository,
                          userPreferencesRepository,
                          subscriptionProviderRepository,
                          billingPackagesRepository),
                  executorFactory = {
                    ExecutorImpl(
                        ioContext = ioContext,
                        subscriptionProviderRepository = subscriptionProviderRepository,
                        userSubscriptionRepository = userSubscriptionRepository)
                  },
                  reducer = ReducerImpl) {}

  /**
   * Runs on the store's scope; claim calls for purchase and subscription updates switch to
   * ioContext.
   */
  class ExecutorImpl(
      private val ioContext: CoroutineContext,
      private val subscriptionProviderRepository: SubscriptionProviderRepository,
      private val userSubscriptionRepository: UserSubscriptionRepository
  ) :
      CoroutineExecutor<
          UserSubscriptionStore.Intent,
          Action,
          UserSubscriptionStore.UserSubscriptionState,
          Message,
          UserSubscriptionStore.Label>() {
    override fun executeAction(action: Action) {
      when (action) {
        is Action.UpdatePurchasesAndOffers -> {
          action.purchasesAndOffers?.let {
            // Dispatched before the claim is launched, so the reducer has already stored the new
            // offers and active purchase when the coroutine reads state().
            dispatch(Message.PurchasesAndOffersMessage(purchasesAndOffers = it))
            scope.launch {
              withContext(ioContext) {
                // With no active purchase in the new data, nothing is claimed.
                action.purchasesAndOffers?.activePurchase?.let { purchase ->
                  verifyAndClaimSubscription(purchase, state())
                }
              }
            }
          }
        }
        is Action.UpdateUserSubscription -> {
          // Compared against the state before the dispatch below, because after it state() already
          // holds the new subscription.
          if (state().subscriptionState.shouldInvalidateContentCache(
              action.userSubscription)) {
            publish(UserSubscriptionStore.Label.InvalidateContentCache)
          }

          dispatch(Message.SubscriptionUpdatedMessage(action.userSubscription))

          // Claim the subscription for the active purchase, if there is one
          val validPurchase = state().subscriptionState.activePurchase
          // state() is read after the dispatch, so the claim gate sees the fsm state derived from
          // this subscription. For example, with an active purchase, an update whose state maps to
          // BLOCKED leads to a claim, and one that maps to REGULAR does not.
          if (validPurchase != null) {
            scope.launch(ioContext) { verifyAndClaimSubscription(validPurchase, state()) }
          }
        }
        is Action.UpdateUserPreferences -> {
          // Experiments are always dispatched empty
          val experiments = hashMapOf<String, String>()
          dispatch(Message.ExperimentMessage(experiments))
        }
        is Action.UpdatePurchasing -> {
          when (val purchasing = action.purchasing) {
            is Purchasing.Validating -> {
              dispatch(Message.PurchasingMessage.ValidatingMessage)
            }
            is Purchasing.Successful -> {
              // SuccessfulMessage is dispatched only after checkSubscriptionStatus returns; if
              // that call throws, no success message follows.
              scope.launch {
                userSubscriptionRepository.checkSubscriptionStatus()
                dispatch(Message.PurchasingMessage.SuccessfulMessage)
              }
            }
            is Purchasing.Error -> {
              dispatch(Message.PurchasingMessage.ErrorMessage(purchasing.errorCode))
            }
            // Produces no message, so the state stays as it was.
            Purchasing.InProgress -> {}
          }
        }
        is Action.UpdatePriceInfo -> {
          dispatch(Message.PriceInfoMessage(action.priceInfo))
        }
        is Action.UpdateError -> {
          // Only SubscriptionInUseError reaches the reducer; every other Error is dropped here.
          when (val error = action.error) {
            is Error.SubscriptionInUseError -> {
              dispatch(Message.ErrorMessage(error = error))
            }
            else -> {}
          }
        }
      }
    }

    override fun executeIntent(intent: UserSubscriptionStore.Intent) {
      when (intent) {
        is UserSubscriptionStore.Intent.PurchaseSubscriptionIntent -> {
          // The third argument is null, so no existing purchase is passed. Only an Error result is
          // dispatched from here; Validating and Successful messages come only from
          // UpdatePurchasing actions built from purchaseStatusFlow.
          scope.launch {
            val purchasing =
                subscriptionProviderRepository.purchaseSubscription(
                    intent.activity, intent.subscriptionProduct, null)
            if (purchasing is Purchasing.Error) {
              dispatch(Message.PurchasingMessage.ErrorMessage(purchasing.errorCode))
            }
          }
        }
        is UserSubscriptionStore.Intent.LegacyToCorePlanChangeIntent -> {
          scope.launch {
            val purchasing =
                subscriptionProviderRepository.purchaseSubscription(
                    intent.activity, intent.subscriptionProduct, state().purchase)
            if (purchasing is Purchasing.Error) {
              dispatch(Message.PurchasingMessage.ErrorMessage(errorCode = purchasing.errorCode))
            }
          }
        }
        is UserSubscriptionStore.Intent.UpsellIntent -> {
          // The reducer picks LegacyToCore or FreeToCore depending on whether the user is paying.
          dispatch(Message.UpsellMessage)
        }
        is UserSubscriptionStore.Intent.DismissPaywallIntent -> {
          dispatch(Message.DismissPaywallMessage)
        }
        is UserSubscriptionStore.Intent.SignOutIntent -> {
          dispatch(Message.SignOutMessage)
        }
      }
    }

    /** Claims the subscription for [activePurchase] when the current state allows claiming. */
    suspend fun verifyAndClaimSubscription(
      activePurchase: SubscriptionPurchase,
      currentState: UserSubscriptionStore.UserSubscriptionState
    ) {
      // Returns before logging or claiming when the fsm state is UNKNOWN, DELINQUENT, DEPARTING or
      // REGULAR; BLOCKED and DELINQUENT_NO_ACCESS go on to the claim.
      if (!currentState.subscriptionState.fsmState.shouldClaimSubscription()) return
      // A Throwable from the info log is caught and reported through Log.e, so logging does not
      // stop the claim below.
      try {
        android.util.Log.i(TAG, "current state : ${currentState.subscriptionState.fsmState}")
      } catch (e: Throwable) {
        android.util.Log.e(Log.TAG, e.message, e)
      }

      // The result is not checked here, and an exception from the claim propagates to the
      // launching coroutine.
      subscriptionProviderRepository.claimSubscription(activePurchase)
    }
  }

  /**
   * Every branch builds its result only from the current state and the message, with no side
   * effects beyond logging.
   */
  object ReducerImpl :
      Reducer<UserSubscriptionStore.UserSubscriptionState, Message> {
    override fun UserSubscriptionStore.UserSubscriptionState.reduce(
        msg: Message
    ): UserSubscriptionStore.UserSubscriptionState =
        when (msg) {
          is Message.PurchasesAndOffersMessage -> {
            // The incoming purchase is compared with the one already stored to decide whether a
            // pending plan change survives.
            val activePurchase = msg.purchasesAndOffers.activePurchase
            val previousActivePurchase = subscriptionState.activePurchase
            val hasNoOffers = msg.purchasesAndOffers.offers.isEmpty()
            // Because && binds tighter than ||, access stays granted if it already was, and is
            // otherwise granted only to a BLOCKED user when offers exist and iapEnabled is true.
            // For example, BLOCKED with two offers and iapEnabled true gives access, while the
            // same case with no offers does not.
            val subscriptionSate =
                subscriptionState.copy(
                    hasContentAccess =
                        subscriptionState.hasContentAccess ||
                            subscriptionState.fsmState == SubscriptionState.BLOCKED &&
                                !hasNoOffers &&
                                subscriptionState.iapEnabled,
                    iapAvailable = !hasNoOffers,
                    isTrialAvailable =
                        msg.purchasesAndOffers.offers
                            .filterIsInstance<SubscriptionOffer.WithTrial>()
                            .isNotEmpty(),
                    subscriptionOffers = msg.purchasesAndOffers.offers,
                    activePurchase = msg.purchasesAndOffers.activePurchase,
                    // A legacy-to-core change stays pending while the active purchase is unchanged
                    planChangeOperation =
                        if (subscriptionState.planChangeOperation ==
                            PlanChangeOperation.LegacyToCore &&
                            previousActivePurchase == activePurchase) {
                          // A legacy-to-core change stays pending only while the active purchase
                          // compares equal to the previous one.
                          PlanChangeOperation.LegacyToCore
                        } else {
                          // Any other case, including a changed purchase during a legacy-to-core
                          // change, ends the plan change.
                          PlanChangeOperation.Done
                        })

            // As with the other log calls, a Throwable from logging is caught so the reduction
            // still returns a state.
            try {
              android.util.Log.i(
                  TAG,
                  "PurchasesAndOfferMessage:" +
                      "number of subscriptionOffers = ${msg.purchasesAndOffers.offers.size}" +
                      " activePurchase = ${msg.purchasesAndOffers.activePurchase}" +
                      "planChangeOperation = ${subscriptionSate.planChangeOperation?.name}" +
                      "isTrialAvailable = ${subscriptionSate.isTrialAvailable}")
            } catch (e: Throwable) {
              android.util.Log.e(Log.TAG, e.message, e)
            }

            // Reads as Ready, or (fsm state known and experiments set); offers are not required
            // here. An Initializing state with a known fsm state but null experiments stays
            // Initializing.
            if (this is UserSubscriptionStore.UserSubscriptionState.Ready ||
                subscriptionSate.fsmState != SubscriptionState.UNKNOWN && experiments != null) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = subscriptionSate,
                  experiments = experiments,
                  paywallState = subscriptionSate.toPaywallState(),
                  purchase = activePurchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = subscriptionSate,
                  experiments = experiments,
                  purchase = activePurchase)
            }
          }
          is Message.ExperimentMessage -> {
            // BLOCKED and other states outside the three disabled ones enable billing; UNKNOWN
            // keeps it off.
            val enableBilling = shouldEnableGoogleBilling(subscriptionState.fsmState)
            // Access for a BLOCKED user needs billing enabled and iapAvailable exactly true, so a
            // null iapAvailable from before any offers arrive grants nothing.
            val newState =
                subscriptionState.copy(
                    enableBilling = enableBilling,
                    hasContentAccess =
                        subscriptionState.hasContentAccess ||
                            subscriptionState.fsmState == SubscriptionState.BLOCKED &&
                                enableBilling &&
                                subscriptionState.iapAvailable == true)

            // Ready once the state is known and there are offers or IAP is unavailable
            if (newState.fsmState != SubscriptionState.UNKNOWN &&
                (!newState.subscriptionOffers.isNullOrEmpty() ||
                    newState.iapAvailable == false)) {
              // Experiments come from the message, so both results of this branch carry non-null
              // experiments.
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = UserSubscriptionStore.UserExperiments(msg.experiments),
                  paywallState = newState.toPaywallState(),
                  purchase = purchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = newState,
                  experiments = UserSubscriptionStore.UserExperiments(msg.experiments),
                  purchase = purchase)
            }
          }
          is Message.SubscriptionUpdatedMessage -> {
            try {
              android.util.Log.i(
                  TAG,
                  "Subscription: " +
                      " fsmState = ${msg.userSubscription.state} hasContentAccess = ${msg.userSubscription.hasContentAccess()}" +
                      "subscriptionProvider = ${msg.userSubscription.subscriptionProvider}" +
                      "fastPlanState = ${msg.userSubscription.fastPlanState?.name}")
            } catch (e: Throwable) {
              android.util.Log.e(Log.TAG, e.message, e)
            }

            // The fsm state is derived from the subscription's own state and drives access,
            // billing and readiness below.
            val fsmState = msg.userSubscription.state.toFsmState()
            val enableBillings = shouldEnableGoogleBilling(msg.userSubscription.state.toFsmState())
            // A subscription with no access whose state maps to BLOCKED still gets access when
            // billing is enabled and iapAvailable is true, but not when iapAvailable is null or
            // false. iapEnabled is true only when the subscription grants access and the fast plan
            // state is not enrolled.
            val newState =
                subscriptionState.copy(
                    fsmState = fsmState,
                    isPayingUser = msg.userSubscription.canBillExternal(),
                    subscriptionProvider =
                        SubscriptionProvider.getSafeValueOf(
                            msg.userSubscription.subscriptionProvider),
                    trialEndsAt = msg.userSubscription.trialEndsAt,
                    hasContentAccess =
                        msg.userSubscription.hasContentAccess() ||
                            fsmState == SubscriptionState.BLOCKED &&
                                enableBillings &&
                                subscriptionState.iapAvailable == true,
                    enableBilling = enableBillings,
                    planChangeOperation =
                        if (subscriptionState.planChangeOperation == PlanChangeOperation.FreeToCore
                        && msg.userSubscription.fastPlanState == FastPlanState.enrolled) {
                                // A free-to-core change stays pending only while the fast plan
                                // state is enrolled.
                                PlanChangeOperation.FreeToCore
                            } else {
                                // In every other case the plan change is marked Done.
                                PlanChangeOperation.Done
                                       },
                    iapEnabled =
                        msg.userSubscription.hasContentAccess() &&
                            msg.userSubscription.fastPlanState != FastPlanState.enrolled,
                    productGenerationVersion = msg.userSubscription.productGeneration,
                    fastPlanState = msg.userSubscription.fastPlanState
                )

            try {
              android.util.Log.i(
                  TAG,
                  "Subscription: " +
                      " paywallState = ${newState.isPayingUser} planChangeOperation = ${newState.planChangeOperation}" +
                      "hasContentAccess = ${newState.hasContentAccess}")
            } catch (e: Throwable) {
              android.util.Log.e(Log.TAG, e.message, e)
            }
            // This branch does not check for a current Ready state, so a Ready store goes back to
            // Initializing if the update maps to UNKNOWN or the experiments are null.
            if (experiments != null &&
              (!newState.subscriptionOffers.isNullOrEmpty() || newState.iapAvailable == false) &&
                newState.fsmState != SubscriptionState.UNKNOWN) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = experiments,
                  paywallState = newState.toPaywallState(),
                  purchase = purchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = newState, experiments = experiments, purchase = purchase)
            }
          }
          is Message.UpsellMessage -> {
            // Paying users are moved to LegacyToCore and every other user to FreeToCore; the
            // paywall state is recomputed from this choice.
            val newState =
                if (subscriptionState.isPayingUser) {
                  subscriptionState.copy(
                      planChangeOperation = PlanChangeOperation.LegacyToCore,
                  )
                } else {
                  subscriptionState.copy(planChangeOperation = PlanChangeOperation.FreeToCore)
                }

            // Only keeps an existing Ready state; an Initializing store stays Initializing.
            if (this is UserSubscriptionStore.UserSubscriptionState.Ready) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = experiments,
                  paywallState = newState.toPaywallState(),
                  purchase = purchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = newState, experiments = experiments, purchase = purchase)
            }
          }
          is Message.DismissPaywallMessage -> {
            // Ends any pending plan change; a Ready store also gets a Dismiss paywall state.
            val newState = subscriptionState.copy(planChangeOperation = PlanChangeOperation.Done)

            if (this is UserSubscriptionStore.UserSubscriptionState.Ready) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = experiments,
                  paywallState = PaywallState.Dismiss,
                  purchase = purchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = newState, experiments = experiments, purchase = purchase)
            }
          }
          is Message.SignOutMessage -> {
            // Sign-out always returns to Initializing. It keeps the offers, price info and
            // provider, but sets experiments to null, so the purchases-and-offers and
            // subscription-update branches cannot reach Ready again until an experiment message
            // arrives.
            UserSubscriptionStore.UserSubscriptionState.Initializing(
                subscriptionState =
                    subscriptionState.copy(
                        fsmState = SubscriptionState.UNKNOWN,
                        hasContentAccess = false,
                        planChangeOperation = PlanChangeOperation.Done,
                        iapEnabled = false),
                experiments = null,
                purchase = null)
          }
          is Message.PriceInfoMessage -> {
            // Only the price info changes; a Ready store gets DoNothing as its paywall state.
            val newState = subscriptionState.copy(priceInfo = msg.priceInfo)
            if (this is UserSubscriptionStore.UserSubscriptionState.Ready) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = experiments,
                  paywallState = PaywallState.DoNothing,
                  purchase = purchase)
            } else {
              UserSubscriptionStore.UserSubscriptionState.Initializing(
                  subscriptionState = newState, experiments = experiments, purchase = purchase)
            }
          }
          is Message.ErrorMessage -> {
            // The Error state is built with only the subscription state and the error, so the
            // experiments and purchase are not passed on.
            UserSubscriptionStore.UserSubscriptionState.Error(
                subscriptionState = subscriptionState, error = msg.error)
          }
          is Message.InitializingMessage -> {
            // Builds Initializing with only the given subscription state and a null purchase.
            UserSubscriptionStore.UserSubscriptionState.Initializing(
                subscriptionState = msg.subscriptionState, purchase = null)
          }
          is Message.PurchasingMessage.ErrorMessage -> {
            // The Purchasing states keep the subscription state and experiments but take no
            // purchase.
            UserSubscriptionStore.UserSubscriptionState.Purchasing.Error(
                subscriptionState = subscriptionState,
                errorCode = msg.errorCode,
                experiments = experiments)
          }
          is Message.PurchasingMessage.ValidatingMessage -> {
            UserSubscriptionStore.UserSubscriptionState.Purchasing.Validating(
                subscriptionState = subscriptionState, experiments = experiments)
          }
          is Message.PurchasingMessage.SuccessfulMessage -> {
            val newState = subscriptionState.copy(planChangeOperation = PlanChangeOperation.Done)

            // Any non-Ready state, including Initializing, Error and both Purchasing states, is
            // returned unchanged.
            if (this is UserSubscriptionStore.UserSubscriptionState.Ready) {
              UserSubscriptionStore.UserSubscriptionState.Ready(
                  subscriptionState = newState,
                  experiments = experiments,
                  paywallState = PaywallState.Dismiss,
                  purchase = purchase)
            } else this
          }
        }
  }

  /**
   * Its invoke launches six collectors in the bootstrapper's scope, and each one dispatches
   * Actions to the executor independently, so their order is not fixed.
   */
  class UserSubscriptionBootstrapper(
    private val userSubscriptionRepository: UserSubscriptionRepository,
    val userPreferencesRepository: UserPreferencesRepository,
    private val subscriptionProviderRepository: SubscriptionProviderRepository,
    private val billingPackagesRepository: BillingPackagesRepository
  ) : CoroutineBootstrapper<Action>() {
    override fun invoke() {
      // Start the billing connection and log its response codes
      scope.launch {
        // The connection flow is collected only to keep it running and to log each response code;
        // nothing is dispatched.
        subscriptionProviderRepository.startBillingConnection().collect { responseCode ->
          try {
            android.util.Log.i(TAG, "billing connection response : $responseCode")
          } catch (e: Throwable) {
            android.util.Log.e(Log.TAG, e.message, e)
          }
        }
      }

      // Listen for purchase status updates
      scope.launch {
        // This collector is the only source of Validating and Successful purchasing messages.
        subscriptionProviderRepository.purchaseStatusFlow.collect { purchasing ->
          dispatch(Action.UpdatePurchasing(purchasing))
        }
      }

      // Load the plan, then its price info and the purchases and offers for it
      scope.launch {
        // Only the first non-null plan emission is used, and later ones are ignored. If that
        // emission's data is null, the coroutine ends without price info or offers.
        val plan =
            billingPackagesRepository.planFlow
                .filterNotNull()
                .first()
                .data as BillingPackages.Plan? ?: return@launch
        // Price info is dispatched before the offers fetch, so the price can reach the state while
        // getPurchasesAndOffers is still running.
        dispatch(
            Action.UpdatePriceInfo(BillingInteractor.PriceInfo(plan.basePrice, plan.price)))

        // The product ids with and without a trial come from the plan, so the offers returned
        // match the plan loaded above.
        val purchasesAndOffers =
            subscriptionProviderRepository.getPurchasesAndOffers(
                BillingInteractor.EnabledProductInfo(
                    productIdWithTrial = plan.externalProductIds.productIdWithTrial,
                    productIdWithoutTrial = plan.externalProductIds.productIdWithoutTrial))
        try {
          android.util.Log.i(TAG, "size of offers ${purchasesAndOffers.offers.size}")
        } catch (e: Throwable) {
          android.util.Log.e(Log.TAG, e.message, e)
        }
        dispatch(Action.UpdatePurchasesAndOffers(purchasesAndOffers))
      }

      // Listen for user preference updates
      scope.launch {
        // The repository keeps the last fetched preferences, so a failed fetch leaves them in effect.
        userPreferencesRepository.userPreferenceFlow
            .filterNotNull()
            .collect { userPreferencesModel ->
              dispatch(Action.UpdateUserPreferences(userPreferencesModel))
            }
      }

      // Listen for changes to the user's local subscription model
      scope.launch {
        // Each emission is logged by debug before filtering; ResultModel.Error values dispatch
        // nothing, so the last successful subscription stays in the state.
        userSubscriptionRepository.userSubscriptionFlow
            .debug(TAG) { "userSubscriptionFlow" }
            .filterNotNull()
            .collect { userSubscriptionModel ->
              when (userSubscriptionModel) {
                is ResultModel.Success -> {
                  dispatch(Action.UpdateUserSubscription(userSubscriptionModel.data))
                }
                is ResultModel.Error -> {}
              }
            }
      }

      // Listen for billing errors
      scope.launch {
        // Every error is forwarded, and the executor then drops all but SubscriptionInUseError.
        subscriptionProviderRepository.errorFlow.collect { error ->
          dispatch(Action.UpdateError(error))
        }
      }
    }
  }
}

/**
 * The amount of time to wait before the next try
 */
internal const val WAIT_BEFORE_NEXT_TRY = 5000L

/**
 * Allows a claim for every state except the four listed; for example, BLOCKED gives true and
 * REGULAR gives false.
 */
internal fun SubscriptionState.shouldClaimSubscription(): Boolean = when (this) {
    UNKNOWN,
    DELINQUENT,
    DEPARTING,
    REGULAR -> false
    else -> true
}

/**
 * Billing is off for DELINQUENT_NO_ACCESS, DELINQUENT and UNKNOWN and on for every other state,
 * including BLOCKED.
 */
internal fun shouldEnableGoogleBilling(fsmState: SubscriptionState): Boolean = when (fsmState) {
    DELINQUENT_NO_ACCESS -> false
    DELINQUENT -> false
    UNKNOWN -> false
    else -> true
}
