/*
 * Drives a screen for signing in, creating an account or changing sign-in details. It turns typed
 * email or phone input into credentials, checks whether that identity already exists, and exposes
 * screen state to the view. Two pipelines run side by side. RxJava subjects carry input-type
 * switches, credential edits and invalid submissions into LiveData. Coroutine StateFlows for terms
 * acceptance, entered credentials, identity existence and the saved verification action are
 * combined into one AuthScreenUiState. The init block wires the Rx subscriptions and seeds the
 * input, or, when an easy sign-in token is saved, starts verification at once.
 */
package com.valsanor.philo.auth.viewmodel

import android.app.Application
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.valsanor.core.auth.Credentials
import com.valsanor.core.auth.EasySignInCredentials
import com.valsanor.core.auth.EmailCredentials
import com.valsanor.core.auth.PhoneCredentials
import com.valsanor.core.auth.interactor.AuthCredentialsInteractor
import com.valsanor.core.auth.repository.AuthCredentialsState
import com.valsanor.core.auth.repository.AuthRepository
import com.valsanor.core.auth.repository.CredentialsSender
import com.valsanor.core.auth.repository.CredentialsType
import com.valsanor.core.auth.repository.VerificationAction
import com.valsanor.core.data.model.AsyncModelError
import com.valsanor.core.util.DeviceInfo
import com.valsanor.core.util.Log
import com.valsanor.core.util.Optional
import com.valsanor.core.util.StringUtil
import com.valsanor.core.util.TAG
import com.valsanor.core.util.getFloatDimen
import com.valsanor.core.util.toLiveData
import com.valsanor.core.util.kextension.Extra
import com.valsanor.core.util.kextension.getVerificationActionOrLogin
import com.valsanor.philo.R
import com.valsanor.philo.app.interactor.AppNavInteractor
import com.valsanor.philo.app.viewmodel.BaseViewModel
import com.valsanor.philo.auth.fragment.InputValidator
import com.valsanor.philo.auth.model.AuthCredentialsUi
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AuthCredentialsViewModel @Inject constructor(
    private val authCredentialsInteractor: AuthCredentialsInteractor,
    private val appNavInteractor: AppNavInteractor,
    private val deviceInfo: DeviceInfo,
    private val resources: Resources,
    private val savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val application: Application
) : BaseViewModel() {

    /**
     * Shared with the view. afterCredentialsEntered marks it once a valid entry has been seen, and
     * the screen-state combine asks it whether invalid input should show an error icon.
     */
    val inputValidator = InputValidator()
    /**
     * Holds the running identity-existence lookup, so a newer entry can cancel it before starting
     * its own.
     */
    private var identityCheckJob: Job? = null
    /**
     * Last raw text seen by afterCredentialsEntered. The screen-state combine passes it to the
     * validator when deciding on an error icon.
     */
    private var currentInputString: String? = null

    companion object {
        /**
         * Passed as maxInputLength for email input. Its value comes from InputType.TYPE_NULL,
         * which is zero.
         */
        private const val KEYPAD_EMAIL_CHARACTER_LIMIT = InputType.TYPE_NULL
        /**
         * setPhoneInput uses this as the phone input length. progressIndicatorLD turns true when a
         * phone entry's raw text has exactly this many characters.
         */
        private const val KEYPAD_PHONE_CHARACTER_LIMIT = 10
    }

    /**
     * Last phone and email credentials pushed through credentialsSubject, recorded by the init
     * subscription. Switching input types restores what the user typed in each mode before falling
     * back to the submitted value.
     */
    private var lastPhoneCredentials: PhoneCredentials? = null
    private var lastEmailCredentials: EmailCredentials? = null

    /**
     * Read once from saved state at construction. A non-null token sends init down the easy
     * sign-in path instead of the normal input wiring.
     */
    private val easySignInToken: String? = savedStateHandle["easy_sign_in_token"]
    private val ident: String? = savedStateHandle["ident"]
    /**
     * Compared with "email" in init. Any other value, including null, marks the easy sign-in
     * credentials as a phone number.
     */
    private val identType =
        savedStateHandle.get<String>("ident_type")

    /**
     * Terms checkbox state. Only termsAndConditionsChecked changes it, and it feeds the
     * screen-state combine.
     */
    private val _termsAndConditionsCheckedFlow = MutableStateFlow(false)
    private val termsAndConditionsCheckedFlow: StateFlow<Boolean> =
        _termsAndConditionsCheckedFlow

    /**
     * Latest credentials from afterCredentialsEntered. It starts as an empty email, so the combine
     * has a value before any typing.
     */
    private val _credentialsFlow =
        MutableStateFlow<Credentials>(EmailCredentials(StringUtil.stringToEditable(""), false))
    private val credentialsFlow: StateFlow<Credentials> = _credentialsFlow

    /**
     * Whether the backend knows the entered identity. The lookup in afterCredentialsEntered sets
     * it, and invalid input resets it to false.
     */
    private val _credentialsExistFlow = MutableStateFlow(false)
    private val credentialsExistFlow: StateFlow<Boolean> = _credentialsExistFlow

    /**
     * Backed by SavedStateHandle, so each setVerificationAction write also emits here and
     * recomputes the screen state. It defaults to Register when nothing is saved.
     */
    private val verificationActionFlow: StateFlow<VerificationAction> = savedStateHandle.getStateFlow(
        Extra.VERIFICATION_ACTION, VerificationAction.Register()
    )

    /**
     * Reads the same saved key directly, with the same Register default. Used where a single
     * current value is needed rather than a stream.
     */
    private fun getVerificationAction(): VerificationAction {
        return savedStateHandle[Extra.VERIFICATION_ACTION] ?: VerificationAction.Register()
    }

    private fun setVerificationAction(verificationType: VerificationAction) {
        savedStateHandle[Extra.VERIFICATION_ACTION] = verificationType
    }

    /**
     * Resets the saved action to Register. Through verificationActionFlow this switches titles,
     * labels, hints and buttons to the create-account form.
     */
    fun initializeCreateAccount() {
        viewModelScope.launch { setVerificationAction(VerificationAction.Register()) }
    }

    /**
     * Recomputes the whole screen whenever any of the four flows emits. Each StateFlow starts with
     * a value, so the first state appears immediately, built from an empty email, unchecked terms,
     * no existing account and the saved action.
     */
    val authScreenUiStateFlow: Flow<AuthScreenUiState> = combine(
        termsAndConditionsCheckedFlow,
        credentialsFlow,
        credentialsExistFlow,
        verificationActionFlow
    ) { termsAndConditionsChecked, enteredCredentials, credentialsExist, verificationAction ->
        val enteredCredentialsValid = enteredCredentials.isValid()
        // Icon rules, checked in order. Invalid input shows ERROR only if the validator allows it.
        // A valid entry with no account during Login shows ERROR. Any other valid entry shows
        // SUCCESS. Otherwise there is no icon. Example: a valid, unknown email gives ERROR under
        // Login but SUCCESS under Register.
        val inputBoxIconType = when {
            !enteredCredentialsValid && inputValidator.shouldShowError(currentInputString) ->
                InputBoxIconType.ERROR

            enteredCredentialsValid && !credentialsExist && verificationAction is VerificationAction.Login ->
                InputBoxIconType.ERROR

            enteredCredentialsValid ->
                InputBoxIconType.SUCCESS

            else -> null
        }

        // Side effect inside the combine: every valid entry re-initialises the interactor's
        // credentials state. It passes the current action and a sender chosen by type, EMAIL for
        // EmailCredentials and SMS for any other credentials.
        if (enteredCredentialsValid) {
            authCredentialsInteractor.initCredentialsState(
                verificationAction,
                if (enteredCredentials is EmailCredentials) CredentialsSender.EMAIL else CredentialsSender.SMS
            )
        }

        val inputBox = toInputBox(
            verificationAction,
            enteredCredentials,
            credentialsExist,
            inputBoxIconType
        )
        // Every field is derived from the same four inputs, so one emission refreshes titles,
        // buttons, messages and input settings together.
        AuthScreenUiState(intendedVerificationAction = verificationAction,
            actionButtonState = toActionButtonState(
                verificationAction,
                credentialsExist,
                enteredCredentials,
                termsAndConditionsChecked
            ),
            title = toTitle(verificationAction),
            subTitle = toSubTitle(verificationAction, credentialsExist),
            displayTermsAndConditions =
            when {
                // Terms show only for Register with a valid entry that is not a phone number and
                // has no account. Example: Register with a valid new email gives true. Register
                // with a valid new phone gives false. Login and change-credentials never show
                // them.
                verificationAction is VerificationAction.UpdateCredentials
                        || !credentialsExist && enteredCredentials is PhoneCredentials
                        || credentialsExist -> false
                !credentialsExist && enteredCredentialsValid && verificationAction is VerificationAction.Register -> true
                !credentialsExist && enteredCredentialsValid && verificationAction is VerificationAction.Login -> false
                else -> false
            },
            inputBox = inputBox,
            errorMessage = when {
                // Valid but unknown phone numbers and emails get their own not-found messages. In
                // every other case the message depends on the raw text alone. "555 0100" picks the
                // check-phone string and "abc" picks the invalid-email string, even when no error
                // is displayed.
                !credentialsExist && enteredCredentialsValid && enteredCredentials is PhoneCredentials -> {
                    application.resources.getString(R.string.error_phone_number_does_not_exist)
                }
                !credentialsExist && enteredCredentialsValid && enteredCredentials is EmailCredentials -> {
                    application.resources.getString(R.string.error_email_does_not_exist)
                }
                else -> {
                    application.resources.getString(
                        when {
                            StringUtil.isDigitsAndSpacesOnly(enteredCredentials.raw) -> {
                                R.string.auth_credentials_error_check_phone_number
                            }
                            else -> {
                                R.string.invalid_email_address_error_prompt
                            }
                        }
                    )
                }
            },
            inputLabel = toInputLabel(verificationAction),
            inputType = toInputType(verificationAction),
            inputHint = toInputHint(verificationAction),
            goButtonState = toGoButtonState(
                verificationAction,
                credentialsExist,
                enteredCredentialsValid
            )
        )
    }

    /**
     * Builds the UI model from each interactor credentials state. flatMap subscribes to a new
     * inner source for every state. UpdateCredentials emits one fixed model. Login and Register
     * map each result of the subscriber lookup to a model. The switch-button visibility is
     * computed once per state.
     */
    val authCredentialsUiLiveData = authCredentialsInteractor
        .getCredentialsStateObservable()
        .flatMap { credentialsState ->
            val inputTypeTextButtonVisibility =
                determineSwitchInputTypeVisibility(credentialsState.authAction)

            when (credentialsState.authAction) {
                is VerificationAction.UpdateCredentials -> {
                    // The email and mobile branches differ only in the title. On non-TV devices,
                    // changeCredentialsTitleText replaces both with the add-sign-in-info string.
                    if ((credentialsState.authAction as VerificationAction.UpdateCredentials).credentialsType == CredentialsType.Email) {
                        Observable.just(
                            AuthCredentialsUi(
                                backgroundImageResId =
                                if (deviceInfo.isTv()) {
                                    R.drawable.ic_bkgd_text_input_tv
                                } else {
                                    R.drawable.ic_bkgd_text_input
                                },
                                promptTextResId = R.string.msg_enter_auth_credential,
                                titleResId =
                                changeCredentialsTitleText(R.string.auth_credentials_title_email),
                                editButtonResId = R.drawable.ic_auth_submit_edit_disabled,
                                View.INVISIBLE,
                                inputTypeButtonTextVisibility = inputTypeTextButtonVisibility,
                                View.GONE,
                                View.GONE
                            )
                        )
                    } else {
                        Observable.just(
                            AuthCredentialsUi(
                                backgroundImageResId =
                                if (deviceInfo.isTv()) {
                                    R.drawable.ic_bkgd_text_input_tv
                                } else {
                                    R.drawable.ic_bkgd_text_input
                                },
                                promptTextResId = R.string.msg_enter_auth_credential,
                                titleResId =
                                changeCredentialsTitleText(R.string.auth_credentials_title_mobile_number),
                                editButtonResId = R.drawable.ic_auth_submit_edit_disabled,
                                View.INVISIBLE,
                                inputTypeButtonTextVisibility = inputTypeTextButtonVisibility,
                                View.GONE,
                                View.GONE
                            )
                        )
                    }
                }
                is VerificationAction.Login -> {
                    // Login and Register build the same model. The title is the jet stream string
                    // only when the lookup's data is exactly true. Null or false falls back to the
                    // email title on TV and the get-started title elsewhere.
                    authCredentialsInteractor
                        .isSubscriberAPhiloUserObservable()
                        .map { isSubscriberAPhiloUser ->
                            AuthCredentialsUi(
                                backgroundImageResId = R.drawable.ic_bkgd_text_input,
                                promptTextResId = R.string.auth_credentials_input_label,
                                titleResId =
                                if (isSubscriberAPhiloUser.data == true) {
                                    R.string.auth_credentials_jet_stream_title
                                } else {
                                    if (deviceInfo.isTv()) {
                                        R.string.auth_credentials_title_email
                                    } else {
                                        R.string.get_started_title
                                    }
                                },
                                editButtonResId = R.drawable.ic_auth_submit_disabled,
                                View.VISIBLE,
                                inputTypeButtonTextVisibility = inputTypeTextButtonVisibility,
                                View.VISIBLE,
                                View.VISIBLE
                            )
                        }
                }
                is VerificationAction.Register -> {
                    authCredentialsInteractor
                        .isSubscriberAPhiloUserObservable()
                        .map {
                            AuthCredentialsUi(
                                backgroundImageResId = R.drawable.ic_bkgd_text_input,
                                promptTextResId = R.string.auth_credentials_input_label,
                                titleResId =
                                if (it.data == true) {
                                    R.string.auth_credentials_jet_stream_title
                                } else {
                                    if (deviceInfo.isTv()) {
                                        R.string.auth_credentials_title_email
                                    } else {
                                        R.string.get_started_title
                                    }
                                },
                                editButtonResId = R.drawable.ic_auth_submit_disabled,
                                View.VISIBLE,
                                inputTypeButtonTextVisibility = inputTypeTextButtonVisibility,
                                View.VISIBLE,
                                View.VISIBLE
                            )
                        }
                }
            }
        }
        .toLiveData()

    /**
     * credentialsSubject and updateAuthTypeSubject are BehaviorSubjects. They replay their latest
     * item to late subscribers and expose it through value, which updateInputText, switchInputType
     * and updateCredentialsAutoDetect read. invalidSubmissionSubject is a PublishSubject, so an
     * invalid submission reaches only observers already subscribed.
     */
    private val credentialsSubject = BehaviorSubject.create<UiUpdate.UpdateCredentials>()
    private val invalidSubmissionSubject = PublishSubject.create<UiUpdate.InvalidSubmission>()
    private val updateAuthTypeSubject = BehaviorSubject.create<UiUpdate.UpdateAuthType>()

    /**
     * Emits on each verifyCredentials call. The init subscription pairs it with the latest UI
     * update to decide what to submit.
     */
    private val verifyCredentialSubject = PublishSubject.create<Unit>()
    /**
     * One stream of every UI update. The newest item may be an input-type switch, a credentials
     * edit or an invalid submission, and submission reads the credentials from whichever it is.
     */
    private val uiStateObservable: Observable<UiUpdate> = Observable.merge(
        updateAuthTypeSubject,
        credentialsSubject,
        invalidSubmissionSubject
    )

    val uiState: LiveData<UiUpdate> = uiStateObservable
        .doOnNext { }
        .toLiveData()

    val autoSubmitLoginSuccessfulLiveData: LiveData<Boolean> =
        authCredentialsInteractor.autoSubmittedLoginSuccessfulLiveEvent

    val verifyCredentialsErrorLiveData: LiveData<Optional<AsyncModelError>> =
        authCredentialsInteractor.verifyCredentialsErrorSubject.toLiveData()

    /**
     * True only while the latest UI update is a phone credentials edit whose raw text is exactly
     * KEYPAD_PHONE_CHARACTER_LIMIT characters long; both sender branches give the same result.
     * combineLatest emits nothing until both sources have produced a value. Example: "5550100123"
     * has 10 characters and gives true, while 9 or 11 give false.
     */
    val progressIndicatorLD =
        Observables.combineLatest(
            authCredentialsInteractor.getCredentialsStateObservable(),
            uiStateObservable
        ).map { (credentialsState, uiUpdate) ->
            if (uiUpdate !is UiUpdate.UpdateCredentials) {
                false
            } else {
                when (uiUpdate.credentials) {
                    is PhoneCredentials -> {
                        if (credentialsState!!.sentBy == CredentialsSender.EMAIL) {
                            uiUpdate.credentials.raw.length == KEYPAD_PHONE_CHARACTER_LIMIT
                        } else {
                            uiUpdate.credentials.raw.length == KEYPAD_PHONE_CHARACTER_LIMIT
                        }
                    }
                    is EmailCredentials -> {
                        false
                    }
                    else -> false
                }
            }
        }.toLiveData()

    /**
     * Fired by updateInputText whenever an edit in SMS mode produces valid phone credentials.
     */
    val autoSubmitLd = LiveEvent<Boolean>()

    /**
     * Kotlin runs property initialisers and init blocks in textual order. This block must stay
     * below the subjects and flows it uses, or it would reach them before they are assigned.
     */
    init {
        // A saved change-credentials action chooses the input type from its credential type first.
        // The branches below may set it again.
        val verificationAction = getVerificationAction()
        when {
            verificationAction is VerificationAction.UpdateCredentials
                    && verificationAction.credentialsType == CredentialsType.Email -> setEmailInput()
            verificationAction is VerificationAction.UpdateCredentials
                    && verificationAction.credentialsType == CredentialsType.MobileNumber -> setPhoneInput()
        }

        if (easySignInToken == null) {
            // withLatestFrom pairs each tap with the newest item of uiStateObservable. Taps that
            // arrive before any UI update has been pushed are dropped. Valid credentials go to the
            // interactor. Invalid ones are sent back as an InvalidSubmission carrying the same
            // credentials.
            verifyCredentialSubject
                .withLatestFrom(uiStateObservable) { _, uiUpdate -> uiUpdate }
                .subscribeBy(
                    onNext = { uiUpdate: UiUpdate ->
                        if (uiUpdate.credentials().isValid()) {
                            authCredentialsInteractor.verifyCredentials(credentials = uiUpdate.credentials())
                        } else {
                            invalidSubmissionSubject.onNext(
                                UiUpdate.InvalidSubmission(
                                    uiUpdate.credentials()
                                )
                            )
                        }
                    },
                    onError = { throwable: Throwable ->
                        Log.e(TAG, throwable)
                    }
                ).disposeOnClear()

            // Records the last credentials of each type for setEmailInput and setPhoneInput. It is
            // subscribed before the seeding calls below, so their first value is recorded too.
            credentialsSubject.subscribe { uiUpdate: UiUpdate.UpdateCredentials ->
                when (uiUpdate.credentials) {
                    is PhoneCredentials -> {
                        lastPhoneCredentials = uiUpdate.credentials
                    }
                    is EmailCredentials -> {
                        lastEmailCredentials = uiUpdate.credentials
                    }
                }
            }.disposeOnClear()

            // Reuses the interactor's existing state if there is one. Otherwise it reads the
            // action with getVerificationActionOrLogin and initialises the interactor with it
            // through apply. The sender then comes from that state or from the interactor's
            // default for the action.
            val authAction = authCredentialsInteractor.getCredentialsState()?.authAction
                ?: savedStateHandle.getVerificationActionOrLogin().apply {
                    authCredentialsInteractor.initCredentialsState(this)
                }
            val credentialsSender = authCredentialsInteractor.getCredentialsState()?.sentBy
                ?: authCredentialsInteractor.defaultCredentialsSender(authAction)

            // TV seeds the input type from the sender, while other devices seed credentials text.
            // On other devices updateAuthTypeSubject stays empty unless a change-credentials
            // action set it above, so updateInputText auto-detects the type there.
            if (deviceInfo.isTv()) {
                initInputType(credentialsSender)
            } else {
                initInputText(authAction)
            }
        } else {
            // The easy sign-in path skips the subscriptions above, so verifyCredentialSubject has
            // no subscriber in this mode.
            verifyEasySignInCredentials(
                EasySignInCredentials(
                    easySignInToken,
                    ident ?: "",
                    identType != "email"
                )
            )
        }
    }

    /**
     * True when the saved action is UpdateCredentials. It is read fresh on each access.
     */
    val isEditCredentials: Boolean
        get() = (getVerificationAction() is VerificationAction.UpdateCredentials)

    /**
     * True only when no easy sign-in token was saved.
     */
    fun displayLoginCredential() = easySignInToken == null

    /**
     * Never null. When the interactor has no state yet, reading this initialises one from the
     * saved action, so a read can create state as a side effect.
     */
    private val credentialsState: AuthCredentialsState
        get() = authCredentialsInteractor.getCredentialsState()
            ?: authCredentialsInteractor.initCredentialsState(getVerificationAction())

    /**
     * Forces a Login action, with the sender taken from the phone flag. It then seeds the input
     * the same way init does.
     */
    private fun verifyEasySignInCredentials(credentials: EasySignInCredentials) {
        val verificationAction = VerificationAction.Login()
        val sender =
            if (credentials.isInputTypePhone) CredentialsSender.SMS else CredentialsSender.EMAIL
        authCredentialsInteractor.initCredentialsState(verificationAction, sender)
        if (deviceInfo.isTv()) {
            initInputType(sender)
        } else {
            initInputText(verificationAction)
        }
        // Submits only after the state and input are seeded, so the interactor already holds the
        // Login action and sender when verification starts.
        authCredentialsInteractor.verifyCredentials(credentials = credentials)
    }

    /**
     * Picks the submitted email or phone for the action.
     */
    private fun initInputText(verificationAction: VerificationAction) {
        var credentials: Credentials? = null
        when (verificationAction) {
            is VerificationAction.UpdateCredentials -> {
                credentials =
                    if (verificationAction.credentialsType == CredentialsType.Email) {
                        EmailCredentials(
                            StringUtil.stringToEditable(authCredentialsInteractor.getSubmittedEmail())
                        )
                    } else {
                        PhoneCredentials(
                            StringUtil.stringToEditable(authCredentialsInteractor.getSubmittedPhone())
                        )
                    }
            }
            is VerificationAction.Register,
            is VerificationAction.Login -> {
                credentials =
                    if (authCredentialsInteractor.hasSubmittedEmailOnly()) {
                        EmailCredentials(
                            StringUtil.stringToEditable(authCredentialsInteractor.getSubmittedEmail())
                        )
                    } else {
                        PhoneCredentials(
                            StringUtil.stringToEditable(authCredentialsInteractor.getSubmittedPhone())
                        )
                    }
            }
        }
        // The chosen credentials are published only for Register with email credentials. Every
        // other case, change-credentials included, publishes empty email credentials, and both
        // paths mark isValid false. Example: Login with only a submitted phone publishes an empty
        // email.
        if (verificationAction is VerificationAction.Register && credentials is EmailCredentials) {
            credentialsSubject.onNext(
                UiUpdate.UpdateCredentials(
                    credentials = credentials,
                    isValid = false
                )
            )
        } else {
            credentialsSubject.onNext(
                UiUpdate.UpdateCredentials(
                    credentials = EmailCredentials(StringUtil.stringToEditable("")),
                    isValid = false
                )
            )
        }
    }

    /**
     * VOICE shares the phone input with SMS.
     */
    private fun initInputType(credentialsSender: CredentialsSender) {
        when (credentialsSender) {
            CredentialsSender.EMAIL -> setEmailInput()
            CredentialsSender.SMS, CredentialsSender.VOICE -> setPhoneInput()
        }
    }

    /**
     * Only signals the request; the returned value is always true. The result arrives later,
     * through the interactor's LiveData or an InvalidSubmission update.
     */
    fun verifyCredentials(): Boolean {
        verifyCredentialSubject.onNext(Unit)
        return true
    }

    /**
     * Asks the interactor to reset the error behind verifyCredentialsErrorLiveData.
     */
    fun setErrorHandled() {
        authCredentialsInteractor.resetVerifyCredentialsError()
    }

    fun updateInputTextWithString(update: String) {
        updateInputText(StringUtil.stringToEditable(update))
    }

    /**
     * Chooses the credentials type from the current input type. EMAIL wraps the text as email and
     * SMS as phone. No type yet, or VOICE, falls back to auto-detection.
     */
    fun updateInputText(update: Editable) {
        val credentialsUpdate = when (updateAuthTypeSubject.value?.authMethod) {
            CredentialsSender.EMAIL -> UiUpdate.UpdateCredentials(
                credentials = EmailCredentials(update),
                isValid = false
            )
            // Only this branch computes validity; the others mark isValid false. Each edit that
            // yields a valid phone in SMS mode posts to autoSubmitLd again.
            CredentialsSender.SMS -> {
                val credentials = PhoneCredentials(update)
                if (credentials.isValid()) {
                    autoSubmitLd.postValue(true)
                }

                UiUpdate.UpdateCredentials(
                    credentials = credentials, isValid = credentials.isValid()
                )
            }
            else -> {
                updateCredentialsAutoDetect(update)
            }
        }
        credentialsSubject.onNext(credentialsUpdate)
    }

    /**
     * Digits and spaces alone make a phone entry, so "555 0100" becomes PhoneCredentials. Anything
     * else becomes email credentials flagged with whether the previous credentials were a phone
     * number.
     */
    private fun updateCredentialsAutoDetect(update: Editable): UiUpdate.UpdateCredentials {
        return if (StringUtil.isDigitsAndSpacesOnly(update.toString())) {
            UiUpdate.UpdateCredentials(
                credentials = PhoneCredentials(update),
                isValid = false
            )
        } else {
            // Reads the BehaviorSubject before this update is pushed, so the flag describes the
            // entry just before this edit. Example: after "555", the edit "555a" becomes email
            // credentials flagged true.
            val isPhone = credentialsSubject.value?.credentials is PhoneCredentials
            UiUpdate.UpdateCredentials(
                credentials = EmailCredentials(
                    update,
                    isPhone
                ),
                isValid = false
            )
        }
    }

    /**
     * Toggles between the two input types. With no type yet, or VOICE, nothing changes.
     */
    fun switchInputType() {
        when (updateAuthTypeSubject.value?.authMethod) {
            CredentialsSender.EMAIL -> setPhoneInput()
            CredentialsSender.SMS -> setEmailInput()
            else -> Unit
        }
    }

    /**
     * Updates the interactor's sender before publishing. It then restores the last typed email, or
     * the submitted one if none was typed. The disclaimer depends on whether sign-up is
     * email-only.
     */
    private fun setEmailInput() {
        authCredentialsInteractor.updateCredentialsSender(CredentialsSender.EMAIL)
        updateAuthTypeSubject.onNext(
            UiUpdate.UpdateAuthType(
                credentials = EmailCredentials(
                    StringUtil.stringToEditable(
                        raw = lastEmailCredentials?.raw
                            ?: authCredentialsInteractor.getSubmittedEmail()
                    )
                ),
                authMethod = CredentialsSender.EMAIL,
                maxInputLength = KEYPAD_EMAIL_CHARACTER_LIMIT,
                buttonText = resources.getString(R.string.auth_credentials_switch_to_mobile),
                1,
                credentialsMarginStart = resources.getFloatDimen(R.dimen.letterSpacing_auth_input_email),
                inputTypeButtonVisibility =
                    determineSwitchInputTypeVisibility(credentialsState.authAction),
                promptTextResId = resources.getString(R.string.auth_credentials_email_only_title),
                credentialsDisclaimer =
                    resources.getString(
                        if (authCredentialsInteractor.useEmailOnlyForSignUp) {
                            R.string.auth_credentials_email_disclaimer
                        } else {
                            R.string.auth_credentials_email_phone_disclaimer
                        }
                    )
            )
        )
    }

    /**
     * Change-credentials hides the switch button but keeps its space, and Login shows it. Register
     * removes it from the layout when sign-up is email-only and shows it otherwise.
     */
    fun determineSwitchInputTypeVisibility(authAction: VerificationAction): Int {
        return when (authAction) {
            is VerificationAction.UpdateCredentials -> {
                View.INVISIBLE
            }
            is VerificationAction.Login -> {
                View.VISIBLE
            }
            is VerificationAction.Register -> {
                if (authCredentialsInteractor.useEmailOnlyForSignUp) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirror of setEmailInput for SMS, with the phone length limit, the last typed phone and a
     * fixed disclaimer.
     */
    private fun setPhoneInput() {
        authCredentialsInteractor.updateCredentialsSender(CredentialsSender.SMS)
        updateAuthTypeSubject.onNext(
            UiUpdate.UpdateAuthType(
                credentials = PhoneCredentials(
                    StringUtil.stringToEditable(
                        raw = lastPhoneCredentials?.raw
                            ?: authCredentialsInteractor.getSubmittedPhone()
                    )
                ),
                authMethod = CredentialsSender.SMS,
                maxInputLength = KEYPAD_PHONE_CHARACTER_LIMIT,
                buttonText = resources.getString(R.string.auth_credentials_switch_to_email),
                0,
                credentialsMarginStart = resources.getFloatDimen(R.dimen.letterSpacing_auth_input_phone),
                inputTypeButtonVisibility =
                    determineSwitchInputTypeVisibility(credentialsState.authAction),
                promptTextResId = resources.getString(R.string.auth_credentials_title_mobile_number),
                credentialsDisclaimer =
                    resources.getString(R.string.auth_credentials_email_phone_disclaimer)
            )
        )
    }

    /**
     * TV keeps the type-specific title. Every other device gets the add-sign-in-info string.
     */
    private fun changeCredentialsTitleText(tvTitle: Int): Int {
        return if (deviceInfo.isTv()) {
            tvTitle
        } else {
            R.string.msg_add_sign_in_info
        }
    }

    /**
     * Example: Login with enableFast true gives "fastauth", and Register with enableFast false
     * gives "auth". Reading credentialsState creates interactor state if none exists.
     */
    fun getAnalyticsScreenEventName(): String {
        val authAction = credentialsState.authAction
        return when (authAction) {
            is VerificationAction.Login -> if (authAction.enableFast) {
                "fastauth"
            } else {
                "auth"
            }
            is VerificationAction.Register -> if (authAction.enableFast) {
                "fastauth"
            } else {
                "auth"
            }
            is VerificationAction.UpdateCredentials -> "edit_credentials"
        }
    }

    fun navigateBack() {
        // Read before clearing. After setCredentialsState(null), credentialsState would
        // re-initialise the interactor state just cleared.
        val isUpdateCredentials = (credentialsState.authAction is VerificationAction.UpdateCredentials)
        authCredentialsInteractor.setCredentialsState(null)

        // Navigation runs in a coroutine tied to this ViewModel, after the state is cleared.
        viewModelScope.launch {
            appNavInteractor.navigateForLoginStatus(isUpdateCredentials)
        }
    }

    /**
     * A StateFlow ignores a value equal to its current one, so repeating the same checked state
     * does not produce a new screen state.
     */
    fun termsAndConditionsChecked(checked: Boolean) {
        viewModelScope.launch {
            _termsAndConditionsCheckedFlow.emit(checked)
        }
    }

    fun afterCredentialsEntered(credentials: Credentials) {
        // Cancels any pending lookup, so a slow answer for older text cannot overwrite newer
        // input.
        identityCheckJob?.cancel()

        currentInputString = credentials.raw

        if (credentials.isValid()) {
            inputValidator.wasValidAtLeastOnce = true

            // Queries the repository with the API-formatted value, then emits existence before
            // credentials. Because combine reacts to each emission, a screen state may briefly
            // pair the new existence result with the previous credentials.
            identityCheckJob = viewModelScope.launch {
                val credentialExists =
                    authRepository.checkIfIdentityExists(credentials.formattedForApi())

                _credentialsExistFlow.emit(credentialExists)

                _credentialsFlow.emit(credentials)
            }
        } else {
            // Invalid input skips the lookup, publishes the credentials at once and clears a true
            // existence flag, so an earlier match does not carry over.
            viewModelScope.launch {
                _credentialsFlow.emit(credentials)

                if (_credentialsExistFlow.value) {
                    _credentialsExistFlow.emit(false)
                }
            }
        }
    }

    /**
     * Register always asks for an email, and Login uses the general hint. Change-credentials
     * follows the credential type.
     */
    private fun toInputHint(verificationAction: VerificationAction) =
        application.resources.getString(
            when (verificationAction) {
                is VerificationAction.Register -> {
                    R.string.auth_credentials_email_hint
                }
                is VerificationAction.Login -> {
                    R.string.auth_credentials_input_hint
                }
                is VerificationAction.UpdateCredentials -> {
                    if (verificationAction.credentialsType == CredentialsType.Email) {
                        R.string.auth_credentials_email_hint
                    } else {
                        R.string.auth_credentials_mobile_hint
                    }
                }
            }
        )

    /**
     * Register and email change-credentials use the email-address variation, Login plain text, and
     * mobile change-credentials the phone class.
     */
    private fun toInputType(verificationAction: VerificationAction) =
        when (verificationAction) {
            is VerificationAction.Register -> {
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            is VerificationAction.Login -> {
                InputType.TYPE_CLASS_TEXT
            }
            is VerificationAction.UpdateCredentials -> {
                if (verificationAction.credentialsType == CredentialsType.Email) {
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else {
                    InputType.TYPE_CLASS_PHONE
                }
            }
        }


    /**
     * Login and Register have their own titles. Change-credentials takes the add-sign-in-info
     * string.
     */
    private fun toTitle(verificationAction: VerificationAction) =
        application.resources.getString(
            when (verificationAction) {
                is VerificationAction.Login -> {
                    R.string.sign_in_to_your_account
                }
                is VerificationAction.Register -> {
                    R.string.create_your_account
                }
                else -> {
                    R.string.msg_add_sign_in_info
                }
            }
        )

    /**
     * A subtitle appears only for Register when the entered identity has no account. Every other
     * case returns null.
     */
    private fun toSubTitle(
        verificationAction: VerificationAction,
        credentialsExist: Boolean
    ): String? {
        return when {
            verificationAction is VerificationAction.Login -> {
                null
            }
            verificationAction is VerificationAction.Register && !credentialsExist -> {
                application.resources.getString(R.string.create_your_account_subtitle)
            }
            else -> {
                null
            }
        }
    }

    private fun toInputLabel(verificationAction: VerificationAction) =
        application.resources.getString(
            when (verificationAction) {
                is VerificationAction.Register -> {
                    R.string.auth_credentials_email_only_title
                }
                is VerificationAction.Login -> {
                    R.string.auth_credentials_title
                }
                is VerificationAction.UpdateCredentials -> {
                    if (verificationAction.credentialsType == CredentialsType.Email) {
                        R.string.auth_credentials_title
                    } else {
                        R.string.auth_credentials_title_mobile_number
                    }
                }
                else -> {
                    R.string.auth_credentials_email_only_title
                }
            }
        )

    /**
     * For Login, a valid unknown phone number gets the error box directly. Other Login cases and
     * all Register cases map SUCCESS and ERROR to their borders and no icon to the selector.
     * Change-credentials gets no icon and the selector border.
     */
    private fun toInputBox(
        verificationAction: VerificationAction,
        enteredCredentials: Credentials,
        credentialsExist: Boolean,
        inputBoxIconType: InputBoxIconType?
    ): InputBox {
        return when {
            verificationAction is VerificationAction.Register -> {
                InputBox(
                    inputBoxIconType = inputBoxIconType, borderDrawable =
                        when (inputBoxIconType) {
                            InputBoxIconType.SUCCESS -> R.drawable.login_credentials_background_success
                            InputBoxIconType.ERROR -> R.drawable.login_credentials_background_error
                            else -> R.drawable.login_credentials_background_selector
                        }
                )
            }
            verificationAction is VerificationAction.Login -> {
                if (enteredCredentials.isValid() && !credentialsExist && enteredCredentials is PhoneCredentials) {
                    InputBox(
                        InputBoxIconType.ERROR, borderDrawable =
                        R.drawable.login_credentials_background_error
                    )
                } else {
                    InputBox(
                        inputBoxIconType = inputBoxIconType, borderDrawable =
                            when (inputBoxIconType) {
                                InputBoxIconType.SUCCESS -> R.drawable.login_credentials_background_success
                                InputBoxIconType.ERROR -> R.drawable.login_credentials_background_error
                                else -> R.drawable.login_credentials_background_selector
                            }
                    )
                }
            }
            else -> InputBox(
                inputBoxIconType = null,
                borderDrawable = R.drawable.login_credentials_background_selector
            )
        }
    }

    private fun toActionButtonState(
        verificationAction: VerificationAction,
        credentialsExist: Boolean,
        enteredCredentials: Credentials,
        termsAndConditionsChecked: Boolean
    ): ActionButtonState? {
        // Change-credentials has no action button; it uses toGoButtonState instead.
        if (verificationAction is VerificationAction.UpdateCredentials) {
            return null
        }

        val enteredCredentialsValid = enteredCredentials.isValid()

        // An existing account leads to Login. Invalid input, or any action other than Login, keeps
        // the saved action. A valid unknown entry during Login yields null.
        val nextAction: VerificationAction? = when {
            credentialsExist -> {
                VerificationAction.Login()
            }
            !enteredCredentialsValid || verificationAction !is VerificationAction.Login -> {
                getVerificationAction()
            }
            else -> {
                null
            }
        }

        return ActionButtonState(
            verificationAction = nextAction,
            label = application.resources.getString(
                if (verificationAction is VerificationAction.Login) {
                    // Login offers sign-in unless the entry is valid and unknown, which offers
                    // create-account. Register offers sign-in for an existing account and continue
                    // otherwise.
                    if (credentialsExist || !enteredCredentialsValid) {
                        R.string.action_sign_in_to_this_account
                    } else {
                        R.string.action_create_account
                    }
                } else /* Register */ {
                    if (credentialsExist) {
                        R.string.action_sign_in_to_this_account
                    } else {
                        R.string.action_continue
                    }
                }
            ),
            enabled = when {
                // A valid new entry that is not an email, such as a phone number, is disabled. A
                // valid new email during Login is enabled, and so is any existing account.
                // Otherwise a valid new entry needs the terms box ticked. Example: Register with a
                // valid new email is disabled while unticked and enabled once ticked.
                !credentialsExist &&
                        (!credentialsExist && enteredCredentialsValid && enteredCredentials !is EmailCredentials) -> {
                    false
                }
                !credentialsExist && enteredCredentialsValid && verificationAction is VerificationAction.Login -> true
                credentialsExist -> true
                !credentialsExist && enteredCredentialsValid && termsAndConditionsChecked -> true
                else -> false
            }
        )
    }

    private fun toGoButtonState(
        verificationAction: VerificationAction,
        credentialsExist: Boolean,
        enteredCredentialsValid: Boolean
    ): ActionButtonState? {
        // Only change-credentials gets a go button. Its enabled value reduces to an existing
        // account or valid input. Example: a valid new email gives true, and invalid text with no
        // account gives false.
        if (verificationAction is VerificationAction.Register ||
            verificationAction is VerificationAction.Login
        ) {
            return null
        }
        return ActionButtonState(
            verificationAction = verificationAction,
            label = "",
            enabled = credentialsExist || (!credentialsExist && enteredCredentialsValid)
        )
    }
}
