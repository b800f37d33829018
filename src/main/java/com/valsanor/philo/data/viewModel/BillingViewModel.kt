/*
 * Turns the user subscription store's state stream into the paywall's screen state: prices,
 * messages, button states, captions, a win-back line and the current profile avatar. The store's
 * stateFlow is split by state type into three LiveData sources (Ready, Error, Purchasing), and the
 * other LiveData and Flow fields are mapped or combined from those, from the server display time,
 * or from two API requests started at construction. Button clicks do not touch the store; they
 * emit PaywallAction values on a shared flow that the screen collects. Only launchGooglePurchase
 * and launchLegacyToCorePlanChangeOperation send intents to the store, and both need an Activity.
 * Fields are built in declaration order, so a source must be declared above anything that maps
 * from it, and Rx subscriptions are disposed in onCleared.
 */
package com.valsanor.philo.data.viewModel

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.analytics.Analytics
import com.valsanor.core.api.BillingApiService
import com.valsanor.core.billing.interactor.BillingInteractor
import com.valsanor.core.billing.repository.ServiceDates
import com.valsanor.core.data.repository.DisplayTimeRepository
import com.valsanor.core.userprofiles.api.UserProfilesApiService
import com.valsanor.core.userprofiles.model.AvailableUserProfiles
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.StringUtil
import com.valsanor.core.util.TAG
import com.valsanor.philo.R
import com.valsanor.philo.billing.BillingActionsUiState
import com.valsanor.philo.billing.BillingButtonState
import com.valsanor.philo.billing.BillingUtilities
import com.valsanor.philo.billing.ButtonState
import com.valsanor.philo.billing.PaywallAction
import com.valsanor.philo.billing.SubscriptionState
import com.valsanor.philo.billing.repository.Error
import com.valsanor.philo.billing.repository.SubscriptionOffer
import com.valsanor.philo.billing.repository.SubscriptionProduct
import com.valsanor.philo.billing.repository.SubscriptionProvider
import com.valsanor.philo.subscription.PlanChangeOperation
import com.valsanor.philo.subscription.UserSubscriptionStore
import com.valsanor.philo.subscription.UserSubscriptionStore.UserSubscriptionState
import com.valsanor.philo.subscription.canIap
import com.valsanor.philo.subscription.isTrialAvailable
import com.valsanor.philo.tif.PlatformChannelManager
import com.valsanor.philo.tif.TifChannelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Keeps no mutable fields of its own beyond the LiveData, flows and CompositeDisposable below;
 * everything shown is derived from the injected store, repositories and API services.
 */
class BillingViewModel @Inject constructor(
        val application: Application,
        private val displayTimeRepository: DisplayTimeRepository,
        private val deviceInfo: DeviceInfo,
        private val billingApiService: BillingApiService,
        private val userProfilesApiService: UserProfilesApiService,
        private val userSubscriptionStore: UserSubscriptionStore,
        val analytics: Analytics,
        val platformChannelManager: PlatformChannelManager,
        private val tifChannelProvider: TifChannelProvider
) : ViewModel() {

    /**
     * Runs before any property initializer below, so it may use only constructor parameters. The
     * modal is marked as seen once for each ViewModel instance.
     */
    init {
        tifChannelProvider.setHasSeenSubscriptionModal(true)

        // Labels are logged, and a content-cache invalidation resyncs the platform's channel data;
        // collection lasts as long as viewModelScope.
        viewModelScope.launch {
            userSubscriptionStore.labels.collect { label ->
                Log.v(TAG, "Label received: $label")
                if (label == UserSubscriptionStore.Label.InvalidateContentCache) platformChannelManager.synchronizeChannelData()
            }
        }
    }

    /**
     * Each of these three views of the store keeps only one subtype of UserSubscriptionState. The
     * liveData builder runs its collect only while the LiveData has active observers, directly or
     * through a map or mediator, so nothing is collected while no screen is watching.
     */
    private val liveUserSubscriptionReadyState: LiveData<UserSubscriptionState.Ready> = liveData {
        userSubscriptionStore.stateFlow
            .filterIsInstance<UserSubscriptionState.Ready>()
            .collect { emit(it) }
    }
    private val liveUserSubscriptionErrorState: LiveData<UserSubscriptionState.Error> = liveData {
        userSubscriptionStore.stateFlow
            .filterIsInstance<UserSubscriptionState.Error>()
            .collect { emit(it) }
    }
    private val liveUserSubscriptionPurchasingState: LiveData<UserSubscriptionState.Purchasing> = liveData {
        userSubscriptionStore.stateFlow
            .filterIsInstance<UserSubscriptionState.Purchasing>()
            .collect { emit(it) }
    }

    /**
     * Declared without initializers and assigned in the init block further down. That block reads
     * the three store views, pricingUiStateLive and compositeDisposable, so it must stay below all
     * of them.
     */
    private val errorMessageState: LiveData<MessageState>
    private val errorActionButtonState: LiveData<BillingButtonState.SwitchAccountButtonState?>
    private val _purchasingUiState: LiveData<PurchaseUiState>
    private val purchasingUiState: LiveEvent<PurchaseUiState>
    /**
     * Initialized here rather than in the init block, and placed after
     * liveUserSubscriptionReadyState. Kotlin runs initializers in textual order, so moving this
     * line above that property would read it before it is assigned.
     */
    private val _pricingUiStateLive: MediatorLiveData<PricingState> = calculatePriceState()
    private val pricingUiStateLive = _pricingUiStateLive
    private val compositeDisposable = CompositeDisposable()

    /**
     * Has no replay and no buffer, so emit suspends until the current collectors take the action.
     * An action emitted while no one collects getBillingActionFlow() is dropped. The flow is
     * public, so code outside this class can emit too.
     */
    val _billingActionFlow = MutableSharedFlow<PaywallAction>()
    private val billingActionFlow = _billingActionFlow.asSharedFlow()

    private val _messageState: LiveData<MessageState>
    private val messageStateLive: LiveData<MessageState>

    private val _billingActionsUiState: LiveData<BillingActionsUiState>
    private val billingActionsUiState: LiveData<BillingActionsUiState>

    private val disclaimerTextVisibilityFlow: Flow<Int>
    private val disclaimerTextFlow: Flow<String>

    private val _primaryActionButtonCaption: LiveData<String>
    private val primaryActionButtonCaptionLive: LiveData<String>

    private val _signUpDetails: LiveData<ServiceDates?>
    private val _winbackPrimaryText: MediatorLiveData<Spanned>
    private val winbackPrimaryTextLive: LiveData<Spanned>

    private val _userProfiles: LiveData<AvailableUserProfiles?>
    private val userAvatarImageUrl: LiveData<String?>

    init {
        errorMessageState = errorMessageState()

        // The switch-account button appears only for SubscriptionInUseError; every other error
        // maps to null. Its click emits the token, ident and identifier type taken from that error.
        errorActionButtonState = liveUserSubscriptionErrorState.map { state ->
            val error = state.error
            if (error is Error.SubscriptionInUseError) {
                val string = application.resources.getString(R.string.switch_account)
                val token = error.token
                val identifierType = error.identifierType
                BillingButtonState.SwitchAccountButtonState(string, token, identifierType) {
                    viewModelScope.launch {
                        _billingActionFlow.emit(PaywallAction.LoginUserWithToken(token, error.ident, identifierType))
                    }
                }
            } else {
                null
            }
        }
        _purchasingUiState = purchasingUiState()
        // Re-published through LiveEvent so that a Validating, Purchased or Error result reaches
        // observers as a one-off event. An observer that attaches later does not get it replayed
        // as the last state.
        purchasingUiState = LiveEvent<PurchaseUiState>().apply {
            addSource(_purchasingUiState) { value = it }
        }

        // Recomputed on every Ready emission; messageStateFor decides the order in which device
        // type, in-app purchase ability and paying status are checked.
        _messageState = liveUserSubscriptionReadyState.map { userSubscriptionState ->
            messageStateFor(userSubscriptionState)
        }
        messageStateLive = _messageState

        _billingActionsUiState = liveUserSubscriptionReadyState.map { userSubscriptionState ->
            billingActionsFor(userSubscriptionState)
        }
        billingActionsUiState = _billingActionsUiState

        // Maps the button state to a view visibility. It is VISIBLE only when the primary button
        // is a PurchaseButton, so an account-link button or a null primary gives GONE.
        // filterIsInstance with a non-null type also removes null values.
        disclaimerTextVisibilityFlow = billingActionsUiState.asFlow()
          .filterIsInstance<BillingActionsUiState>()
          .map { uiState ->
              if (uiState.primaryActionButton is BillingButtonState.PurchaseButton) View.VISIBLE else View.GONE
          }

        // Shows the monthly price of the purchase button's product with the asterisk. Any other
        // button, or a product that is not an AvailableProduct, gives the empty string.
        disclaimerTextFlow = billingActionsUiState.asFlow().map { uiState ->
            val product = (uiState.primaryActionButton as? BillingButtonState.PurchaseButton)?.subscriptionProduct
            if (product is SubscriptionProduct.AvailableProduct) {
                getPriceStringFromPennies(product.pricingPlan.pricingInPennies)
            } else {
                ""
            }
        }

        _primaryActionButtonCaption =
            liveUserSubscriptionReadyState.map { userSubscription ->
                primaryActionCaptionFor(userSubscription)
            }
        primaryActionButtonCaptionLive = _primaryActionButtonCaption

        _signUpDetails = getSignUpDetails()

        // Keeps the latest price and cancellation date in local variables shared by both sources,
        // so whichever arrives second produces the first text. The value is only ever set, never
        // cleared, so when a later update fails the check the previous text stays.
        _winbackPrimaryText = MediatorLiveData<Spanned>().apply {
            var signUpDate: String? = null
            var price: String? = null

            // Only shown once both the date and a non-zero price are known
            fun calculate() {
                val currentPrice = price
                val currentDate = signUpDate
                // The check runs on the formatted without-asterisk text, so only a price string
                // exactly equal to "$0" is treated as zero.
                if (currentPrice != null && currentPrice != "\$0" && currentDate != null) {
                    value = BillingUtilities.getPrimaryText(application, currentDate, currentPrice)
                }
            }

            addSource(pricingUiStateLive) { pricingState ->
                price = pricingState.monthlyPriceWithoutAsterisk
                calculate()
            }
            addSource(_signUpDetails) { serviceDates ->
                signUpDate = serviceDates?.cancellationDate?.let { BillingUtilities.SHORT_DATE_FORMAT.format(it) }
                calculate()
            }
        }
        winbackPrimaryTextLive = _winbackPrimaryText

        // Starts the profiles request during construction. The avatar URL is null when no current
        // profile is known, and it never emits if the request fails, because the source LiveData
        // then never gets a value.
        _userProfiles = getAvailableUserProfiles()
        userAvatarImageUrl = _userProfiles.map { profiles ->
            profiles?.currentProfile?.avatarImageUrl
        }
    }

    /**
     * Builds the price block for the given offer. It returns null when there is no offer or when
     * the offer's product is not an AvailableProduct, and the caller then keeps the previous
     * pricing.
     */
    private fun getPricingUiState(
        subscriptionOffer: SubscriptionOffer?,
        currentTimeMs: Long,
        userSubscriptionState: UserSubscriptionState,
    ): PricingState? {

        if (subscriptionOffer == null) {
            return null
        }

        return when (subscriptionOffer) {
            is SubscriptionOffer.WithTrial -> {
                val product = subscriptionOffer.subscriptionProduct
                if (product is SubscriptionProduct.AvailableProduct) {
                    // A trial has nothing due today, so the fee is the formatted price of zero.
                    // The monthly price follows, and the label carries the trial's end date.
                    val fee = getPriceStringFromPennies(basePlanPriceInPennies = 0)
                    val price = getPriceStringFromPennies(product.pricingPlan.pricingInPennies)
                    // The date is the server display time plus trialDays, not the device clock.
                    // With trialDays 7 it falls exactly one week after currentTimeMs, and a null
                    // trialDays gives the display day itself.
                    val dateStr = Calendar.getInstance().run {
                        timeInMillis = currentTimeMs
                        add(Calendar.DAY_OF_YEAR, product.pricingPlan.trialDays?.toInt() ?: 0)
                        getStringResource(
                            R.string.prompt_due_each_month_with_date,
                            BillingUtilities.SHORT_DATE_FORMAT.format(this)
                        )
                    }
                    // The without-asterisk price is left empty on the trial path.
                    PricingState(fee, price, "", dateStr)
                } else null
            }

            is SubscriptionOffer.WithoutTrial -> {
                val product = subscriptionOffer.subscriptionProduct
                if (product is SubscriptionProduct.AvailableProduct) {

                    // A legacy-to-core plan change has nothing due today, so the fee is zero;
                    // otherwise the fee equals the monthly price.
                    val fee = if (userSubscriptionState.subscriptionState.planChangeOperation == PlanChangeOperation.LegacyToCore) {
                        getPriceStringFromPennies(basePlanPriceInPennies = 0)
                    } else {
                        getPriceStringFromPennies(product.pricingPlan.pricingInPennies)
                    }

                    val price = getPriceStringFromPennies(product.pricingPlan.pricingInPennies)
                    val priceWithoutAsterisk =
                        getPriceStringFromPennies(product.pricingPlan.pricingInPennies, withAsterisk = false)
                    val label = getStringResource(R.string.msg_due_each_month)

                    PricingState(fee, price, priceWithoutAsterisk, label)

                } else null
            }
        }
    }

    /**
     * True when the account's provider matches the provider of the local purchase. With no
     * purchase the right side is null, so this holds only if the account's provider is null too.
     */
    private fun canUpgradeInApp(userSubscriptionState: UserSubscriptionState) =
          userSubscriptionState.subscriptionState.subscriptionProvider == userSubscriptionState.purchase?.subscriptionProvider

    private fun getActionButtonTextResource(isUpsellInProgress: Boolean) =
            if (isUpsellInProgress) R.string.subscription_upgrade
            else R.string.subscription_subscribe

    /**
     * Reads the store's current state synchronously, so the answer reflects the moment of the call
     * and not later updates; isLegacyToCore works the same way.
     */
    fun isFreeToCore() =
            userSubscriptionStore.state.subscriptionState.planChangeOperation == PlanChangeOperation.FreeToCore

    private fun isLegacyToCore() =
            userSubscriptionStore.state.subscriptionState.planChangeOperation == PlanChangeOperation.LegacyToCore

    fun getErrorMessageState(): LiveData<MessageState> = errorMessageState

    private fun errorMessageState(): LiveData<MessageState> = liveUserSubscriptionErrorState.map { state ->
        MessageState((state.error as? Error.SubscriptionInUseError)?.errorMessage)
    }

    fun getErrorActionButtonState(): LiveData<BillingButtonState.SwitchAccountButtonState?> = errorActionButtonState

    /**
     * Every error code other than 10001 falls back to the generic billing error text.
     */
    private fun toErrorDescription(errorCode: Int): String = if (errorCode == 10001) {
        application.resources.getString(R.string.google_billing_unavailable)
    } else {
        application.resources.getString(R.string.google_billing_error)
    }

    /**
     * Maps each Purchasing substate one to one. Error carries 0 as its first value and a
     * description chosen from the error code.
     */
    private fun purchasingUiState(): LiveData<PurchaseUiState> = liveUserSubscriptionPurchasingState.map { state ->
        when (state) {
            is UserSubscriptionState.Purchasing.Validating -> PurchaseUiState.Validating
            is UserSubscriptionState.Purchasing.Successful -> PurchaseUiState.Purchased
            is UserSubscriptionState.Purchasing.Error -> PurchaseUiState.Error(0, toErrorDescription(state.errorCode))
        }
    }

    fun getPurchasingUiState(): LiveEvent<PurchaseUiState> {
        return purchasingUiState
    }

    /**
     * Both sources write to local variables and call the helper below, so the latest display time
     * and Ready state are combined whichever of the two changes.
     */
    private fun calculatePriceState(): MediatorLiveData<PricingState> {
        // Built once, with the ViewModel; it follows each display time the server sets.
        val currentTimeMillis = displayTimeRepository.displayTimeFlo.asLiveData()
        return MediatorLiveData<PricingState>().apply {
            var timeMillis: Long? = null
            var userSubscriptionState: UserSubscriptionState? = null

            addSource(currentTimeMillis) { value ->
                timeMillis = value
                calculatePriceState(userSubscriptionState, timeMillis, this@BillingViewModel, this)
            }

            addSource(liveUserSubscriptionReadyState) { value ->
                userSubscriptionState = value
                calculatePriceState(userSubscriptionState, timeMillis, this@BillingViewModel, this)
            }
        }
    }

    /**
     * Publishes a PricingState only when enough is known, and otherwise leaves the last value in
     * place. States that can buy in-app need both a state and a display time, and they use the
     * offer pricing. Other states ignore the time, format the store's priceInfo, and publish
     * nothing when priceInfo is null. With a null state nothing happens, so a time that arrives
     * first is only stored.
     */
    private fun calculatePriceState(
            state: UserSubscriptionState?,
            currentTimeMillis: Long?,
            billingViewModel: BillingViewModel,
            mediatorLiveData: MediatorLiveData<PricingState>,
    ) {
        if (state != null) {
            if (state.subscriptionState.canIap()) {
                if (currentTimeMillis != null) {
                    billingViewModel.getPricingUiState(state.toSubscriptionOffer(), currentTimeMillis, state)?.let { pricing ->
                        mediatorLiveData.value = pricing
                    }
                }
            } else {
                state.subscriptionState.priceInfo?.let { info ->
                    mediatorLiveData.value = PricingState(
                        billingViewModel.calculateDueTodayPrice(info, state.subscriptionState),
                        billingViewModel.calculateMonthlyPrice(info),
                        billingViewModel.calculateMonthlyPriceWithoutAsterix(info),
                        billingViewModel.getStringResource(R.string.msg_due_each_month)
                    )
                }
            }
        }
    }

    fun getPricingUiStateLive() = pricingUiStateLive

    /**
     * Both monthly helpers format dueMonthlyPrice with toCurrency and differ only in the resource
     * that wraps it.
     */
    private fun calculateMonthlyPrice(priceInfo: BillingInteractor.PriceInfo): String = getStringResource(
        R.string.prompt_price_with_asterix,
        StringUtil.toCurrency(priceInfo.dueMonthlyPrice)
    )

    private fun calculateMonthlyPriceWithoutAsterix(priceInfo: BillingInteractor.PriceInfo): String = getStringResource(
        R.string.prompt_price_without_asterix,
        StringUtil.toCurrency(priceInfo.dueMonthlyPrice)
    )

    /**
     * Matches fsmState.state as raw text. For "blocked" or "unknown" it returns the bare currency
     * of zero without the asterisk resource. Otherwise it shows dueTodayPrice, or zero during a
     * legacy-to-core plan change.
     */
    private fun calculateDueTodayPrice(priceInfo: BillingInteractor.PriceInfo,
                                       subscriptionState: UserSubscriptionStore.SubscriptionState): String = when (subscriptionState.fsmState.state) {
        "blocked", "unknown" -> StringUtil.toCurrency(0.0)
        else -> {
            val dueTodayPrice = if (subscriptionState.planChangeOperation != PlanChangeOperation.LegacyToCore) {
                priceInfo.dueTodayPrice
            } else {
                0.0
            }
            getStringResource(R.string.prompt_price_with_asterix, StringUtil.toCurrency(dueTodayPrice))
        }
    }

    /**
     * Divides the stored amount by one million before formatting, so 9990000 becomes 9.99. That is
     * then wrapped by the with-asterisk or without-asterisk resource, and zero gives the formatted
     * zero price.
     */
    internal fun getPriceStringFromPennies(basePlanPriceInPennies: Long, withAsterisk: Boolean = true): String {
        val price = getStringResource(
            if (withAsterisk) {
                R.string.prompt_price_with_asterix
            } else {
                R.string.prompt_price_without_asterix
            },
            StringUtil.toCurrency(
                basePlanPriceInPennies / 1E6
            )
        )
        return price
    }

    fun getBillingActionFlow(): SharedFlow<PaywallAction> = billingActionFlow

    /**
     * Each of these handlers only emits a PaywallAction, and the screen collecting
     * getBillingActionFlow() acts on it. The launch is needed because emit suspends while the
     * handlers are called from plain click callbacks.
     */
    fun purchaseActionHandler(subscriptionProduct: SubscriptionProduct) {
        viewModelScope.launch {
            _billingActionFlow.emit(PaywallAction.PurchaseSubscription(subscriptionProduct))
        }
    }

    fun upsellActionHandler(subscriptionProduct: SubscriptionProduct) {
        viewModelScope.launch {
            _billingActionFlow.emit(PaywallAction.LegacyToCorePlanChange(subscriptionProduct))
        }
    }

    fun sendAccountLinkActionHandler() {
        viewModelScope.launch {
            _billingActionFlow.emit(PaywallAction.SendAccountLink)
        }
    }

    private fun purchaseWithTrialHandler(subscriptionProduct: SubscriptionProduct) {
        viewModelScope.launch {
            _billingActionFlow.emit(PaywallAction.PurchaseWithTrial(subscriptionProduct))
        }
    }

    /**
     * Unlike the emit-only handlers, this method and the next pass an Activity straight to the
     * store as an intent.
     */
    fun launchGooglePurchase(activity: Activity, subscriptionProduct: SubscriptionProduct) {
        userSubscriptionStore.accept(UserSubscriptionStore.Intent.PurchaseSubscriptionIntent(activity, subscriptionProduct))
    }

    fun launchLegacyToCorePlanChangeOperation(activity: Activity, subscriptionProduct: SubscriptionProduct) {
        userSubscriptionStore.accept(UserSubscriptionStore.Intent.LegacyToCorePlanChangeIntent(activity, subscriptionProduct))
    }

    fun backToPhiloFree() {
        viewModelScope.launch {
            _billingActionFlow.emit(PaywallAction.BackToPhiloFree)
        }
    }

    /**
     * Chooses the layout from a snapshot of the store state, checked in order. A legacy-to-core
     * change always gets the upsell layout, even on TV. On TV, a deactivated account that is not
     * in a free-to-core change gets the win-back layout. Elsewhere the layout depends on canIap().
     * For example, a deactivated TV account in a free-to-core change gets the plain billing
     * layout.
     */
    fun getLayoutId(): Int {
        val subscriptionState =  userSubscriptionStore.state.subscriptionState
        return when {
            isLegacyToCore() -> R.layout.fragment_billing_google_upsell
            deviceInfo.isTv() -> when {
                subscriptionState.fsmState == SubscriptionState.DEACTIVATED && !isFreeToCore() -> R.layout.fragment_billing_winback_google
                else -> R.layout.fragment_billing_google
            }
            isConsumptionOnly() -> {
                when {
                    subscriptionState.canIap() -> R.layout.fragment_billing_google
                    else -> R.layout.fragment_billing_consumption_only
                }
            }
            else -> R.layout.fragment_billing_google
        }
    }

    fun getMessageStateLive() = messageStateLive

    /**
     * Checks in order. A non-TV device that can't buy in-app and isn't paying gets only the
     * consumption-only title. A paying user gets a MessageState built with no arguments. Everyone
     * else gets text picked by fsmState, and any state not listed falls to the default pair.
     */
    private fun messageStateFor(userSubscriptionState: UserSubscriptionState.Ready): MessageState {
        val subscriptionState = userSubscriptionState.subscriptionState
        return if (!deviceInfo.isTv() && !subscriptionState.canIap() && !subscriptionState.isPayingUser) {
            MessageState(getStringResource(R.string.billing_title_consumption_only))
        } else if (subscriptionState.isPayingUser) {
            MessageState()
        } else {
            when (subscriptionState.fsmState) {
                SubscriptionState.BLOCKED -> MessageState(
                    getStringResource(R.string.msg_primary_blocked),
                    getStringResource(R.string.msg_secondary_blocked),
                    getStringResource(R.string.msg_tertiary_blocked)
                )
                SubscriptionState.DEACTIVATED -> MessageState(getStringResource(R.string.msg_primary_deactivated))
                SubscriptionState.DELINQUENT, SubscriptionState.DELINQUENT_NO_ACCESS ->
                    if (subscriptionState.subscriptionProvider == SubscriptionProvider.GOOGLE) {
                        MessageState(
                            getStringResource(R.string.msg_primary_delinquent_google),
                            getStringResource(R.string.msg_secondary_delinquent_google)
                        )
                    } else {
                        MessageState(
                            getStringResource(R.string.msg_primary_delinquent),
                            getStringResource(R.string.msg_secondary_delinquent)
                        )
                    }
                // With a trial available, the second line appears only when iapEnabled is true;
                // without a trial, only the no-trial line is shown.
                SubscriptionState.KNOWN ->
                    if (userSubscriptionState.isTrialAvailable) {
                        MessageState(
                            if (subscriptionState.iapEnabled) getStringResource(R.string.msg_google_primary_known)
                            else getStringResource(R.string.msg_primary_known),
                            if (subscriptionState.iapEnabled) getStringResource(R.string.msg_google_secondary_known)
                            else null
                        )
                    } else {
                        MessageState(getStringResource(R.string.msg_start_your_subscription_no_trial))
                    }
                // The lapsed secondary line depends on canIap(): one wording when in-app purchase
                // is possible, the account-link wording otherwise.
                SubscriptionState.LAPSED -> MessageState(
                    getStringResource(R.string.msg_primary_lapsed),
                    if (subscriptionState.canIap()) getStringResource(R.string.msg_secondary_lapsed)
                    else getStringResource(R.string.msg_secondary_lapsed_account_link)
                )
                else -> MessageState(
                    getStringResource(R.string.msg_primary_default),
                    getStringResource(R.string.msg_secondary_default)
                )
            }
        }
    }

    fun getBillingActionsUiState() = billingActionsUiState

    /**
     * Builds the two buttons from a Ready state. Where in-app purchase is possible: with a trial,
     * the first WithTrial offer's product drives a trial button; DELINQUENT_NO_ACCESS gets no
     * primary button. A paying user whose provider differs from the purchase's gets an
     * account-link button, and otherwise the first WithoutTrial offer's product drives a purchase
     * button. A missing offer or product leaves the primary button null.
     */
    private fun billingActionsFor(userSubscriptionState: UserSubscriptionState.Ready): BillingActionsUiState {
        val subscriptionState = userSubscriptionState.subscriptionState
        val primaryButtonState: BillingButtonState? = if (subscriptionState.canIap()) {
            if (userSubscriptionState.isTrialAvailable) {
                Log.v(TAG, "Trial is available ")
                val offer = subscriptionState.subscriptionOffers
                    ?.firstOrNull { it is SubscriptionOffer.WithTrial }
                val subscriptionProduct = (offer as? SubscriptionOffer.WithTrial)?.subscriptionProduct
                subscriptionProduct?.let { product ->
                    BillingButtonState.PurchaseButton(
                        getStringResource(R.string.start_your_trial),
                        ButtonState.Enabled,
                        { purchaseWithTrialHandler(product) },
                        product
                    )
                }
            } else if (subscriptionState.fsmState == SubscriptionState.DELINQUENT_NO_ACCESS) {
                null
            } else {
                val payingUser = subscriptionState.isPayingUser
                // An upsell means a paying user who already has an active purchase. It switches
                // the caption to the upgrade text and the click to the legacy-to-core plan change
                // action instead of a plain purchase.
                val isUpsellInProgress = payingUser && subscriptionState.activePurchase != null
                val textResource = getActionButtonTextResource(isUpsellInProgress)
                if (payingUser && !canUpgradeInApp(userSubscriptionState)) {
                    BillingButtonState.AccountLinkButtonState(
                        getStringResource(R.string.billing_send_account_link_button_text)
                    ) { sendAccountLinkActionHandler() }
                } else {
                    val offer = subscriptionState.subscriptionOffers
                        ?.firstOrNull { it is SubscriptionOffer.WithoutTrial }
                    val subscriptionProduct = (offer as? SubscriptionOffer.WithoutTrial)?.subscriptionProduct
                    subscriptionProduct?.let { product ->
                        BillingButtonState.PurchaseButton(
                            getStringResource(textResource),
                            ButtonState.Enabled,
                            {
                                if (isUpsellInProgress) upsellActionHandler(product)
                                else purchaseActionHandler(product)
                            },
                            product
                        )
                    }
                }
            }
        } else {
            // Runs every time this mapping runs for a state that cannot buy in-app, so the event
            // repeats with each such Ready emission while the LiveData is observed.
            reportPurchaseStartEvent(analytics)
            BillingButtonState.AccountLinkButtonState(
                getStringResource(R.string.billing_send_account_link_button_text)
            ) { sendAccountLinkActionHandler() }
        }
        // The secondary button exists only during a free-to-core change.
        val secondaryButtonState = if (subscriptionState.planChangeOperation == PlanChangeOperation.FreeToCore) {
            BillingButtonState.BackToPhiloFreeButtonState { backToPhiloFree() }
        } else {
            null
        }
        return BillingActionsUiState(primaryButtonState, secondaryButtonState)
    }

    /**
     * Without in-app purchase the caption is the start-subscription caption. With it, BLOCKED and
     * LAPSED get the purchase text and every other state gets the account-link text.
     */
    private fun primaryActionCaptionFor(userSubscription: UserSubscriptionState.Ready): String =
        if (!userSubscription.subscriptionState.canIap()) {
            application.resources.getString(R.string.billing_start_subscription_caption)
        } else {
            when (userSubscription.subscriptionState.fsmState) {
                SubscriptionState.BLOCKED, SubscriptionState.LAPSED ->
                    application.resources.getString(R.string.billing_purchase_subscription_text)
                else -> application.resources.getString(R.string.billing_send_account_link_text)
            }
        }

    fun getDisclaimerTextVisibilityFlow() = disclaimerTextVisibilityFlow

    fun getDisclaimerTextFlow() = disclaimerTextFlow

    fun getPrimaryActionButtonCaptionLive() = primaryActionButtonCaptionLive

    /**
     * Thin wrappers over Resources.getString; the two-argument form fills a single format
     * argument.
     */
    internal fun getStringResource(@StringRes id: Int): String =
            application.resources.getString(id)

    internal fun getStringResource(@StringRes id: Int, number: String): String =
            application.resources.getString(id, number)

    fun getWinbackPrimaryTextLive() = winbackPrimaryTextLive

    fun getUserAvatarImageUrl() = userAvatarImageUrl

    /**
     * Subscribes on the IO scheduler and observes on the main thread, so LiveData.value is set
     * there. A failure is only logged and leaves the LiveData without a value. The disposable is
     * kept for onCleared.
     */
    private fun getAvailableUserProfiles(
            ): LiveData<AvailableUserProfiles?> {

        val liveData = MutableLiveData<AvailableUserProfiles?>()
        val disposable = userProfilesApiService.getAvailableProfiles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ availableProfiles ->
                    liveData.value = availableProfiles
                }, { error ->
                    Log.v(TAG, "Available profiles request failed: $error")
                })

        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Any error from the cancellation-date request is replaced with a default ServiceDates, so the
     * subscriber receives a value whether the request succeeds or fails. Only an exception thrown
     * while the chain is being built escapes it; the catch logs that, and the LiveData then stays
     * empty.
     */
    private fun getSignUpDetails(): LiveData<ServiceDates?> {
        val liveData = MutableLiveData<ServiceDates?>()

        try {
            val single = billingApiService.getCancellationDate()
                .observeOn(AndroidSchedulers.mainThread())

            val disposable = single.onErrorReturn {
                ServiceDates()
            }
                .subscribeOn(Schedulers.io())
                .subscribe { signUpDetails: ServiceDates? ->
                    liveData.value = signUpDetails
                }
            compositeDisposable.add(disposable)
        } catch (e: Exception) {
            Log.e(TAG, e)
        }
        return liveData
    }

    /**
     * Defined purely by device type, so in getLayoutId it is the complement of the TV branch
     * checked before it.
     */
    private fun isConsumptionOnly(): Boolean = !deviceInfo.isTv()

    /**
     * Stops both API subscriptions if they are still pending. Coroutines in viewModelScope,
     * including the label collection and the queued emits, are cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
