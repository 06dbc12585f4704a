/*
 * View model behind the contact verification sheet. It subscribes to bus events for phone number
 * entry, country code, code digits, field focus, view visibility, and contact save, verify and
 * error results, and routes each one to a handler that works on a VerifyState. The notification
 * preferences use case is internal so that the saveNotificationPreference extension can reach it.
 */
package app.account

import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import app.rooms.GetChannelUseCase
import app.trigger.DefaultAction
import app.trigger.EmptyFilter
import app.core.result.Failure
import errors.NetworkErrorState
import errors.ServerErrorState
import model.ContactQuery
import usecase.PreferenceUseCase

class ChatSheetState(
    private val analytics: AnalyticsTracker,
    internal val saveNotificationsPreferencesUseCase: PreferenceUseCase,
    private val verifyContactUserInfoUseCase: PreferenceUseCase,
    private val updateRoomsUserPhoneNumberUseCase: GetChannelUseCase,
) : EventViewModel<VerifyState, ThreadEvent>() {

    init {
        subscribe<VerifyContactUserInfo> { saveNotificationPreference(it.notificationType) }
        // SyncEvent, ResetEvent and RefreshEvent all make this same call with the argument 0.
        subscribe<SyncEvent> { handleOnFocusChanges(0) }
        subscribe<ResetEvent> { handleOnFocusChanges(0) }
        // This event passes both the number and the focused index, while OnEnterNumber below
        // passes only the full number to the same handler name.
        subscribe<FieldFocusChanged> { handleOnChangeNotificationPhoneNumber(it.notificationsPhoneNumber, it.focusedIndex) }
        subscribe<MessageEvent2> { handleOnCodeInputChanged(it.newValue) }
        subscribe<PhoneNumberTextFieldEnable> { handlePhoneNumberTextFieldEnable(it.isEnabled) }
        subscribe<VerifyViewVisible> { handleVerifyViewState(it.isVisible) }
        subscribe<OnSetCountryCode> { handleCountryCode(it.countryCode) }
        subscribe<OnEnterNumber> { handleOnChangeNotificationPhoneNumber(it.fullNumber) }
        subscribe<RefreshEvent> { handleOnFocusChanges(0) }
        subscribe<OnLoadNotificationType> { handleOnLoadNotificationSubscriptionType(it.notificationType) }

        subscribe<ContactVerifiedEvent> { it -> handleContactVerifiedEvent(it, 0) }
        subscribe<ContactErrorEvent> { it: ContactErrorEvent -> handleContactErrorEvent(it, 0) }
        subscribe<ContactSaveEvent> { saveContactInfo(it.contactInfo, it.notificationType, it.contactType) }

    }

    /**
     * The cast holds only while the state flow holds a VerifyState like the one built in
     * createInitialState.
     */
    private fun getState()=stateFlow.value as VerifyState

    override fun createInitialState(): VerifyState  {
        // One empty slot per digit of the six-digit verification code
        val code=(1..6).map { null }
        // Starts with the verify view hidden, the number field and confirm button disabled, no
        // focused digit, no current or new number, empty one-shot events and MESSAGES as the
        // notification type.
        return VerifyState(
            code = code,
            countryCode = "",
            currentNumber = null,
            errorType = ErrorType.UNKNOWN,
            focusedIndex = null,
            isConfirmButtonEnabled = false,
            isPhoneNumberTextFieldEnabled = false,
            isVerifyViewVisible = false,
            newPhoneNumber = null,
            showErrorEvent =EmptyFilter,
            showSuccessEvent =EmptyFilter,
            notificationType = NotificationType.MESSAGES
        )
    }

    /** The sheet's state now (the handlers below build the next one from it). */
    val verifyState: VerifyState
        get() = getState()

    /** A verified contact opts in to text messages for the notifications the sheet was loaded for. */
    private val VerifyContactUserInfo.notificationType: NotificationType
        get() = getState().notificationType

    /** The number being typed, as the focus moves between its fields. */
    private val FieldFocusChanged.notificationsPhoneNumber: String?
        get() = getState().newPhoneNumber

    /** The number typed so far with this digit put at its index (a null digit deletes the one there). */
    private val OnEnterNumber.fullNumber: String
        get() {
            val digits = (getState().newPhoneNumber ?: "").toMutableList()
            val digit = number?.toString()?.firstOrNull()
            when {
                digit == null -> if (index in digits.indices) digits.removeAt(index)
                index in digits.indices -> digits[index] = digit
                else -> digits.add(digit)
            }
            return digits.joinToString("")
        }

    /** The focus goes to the code cell at [index]; the error and success shown so far are consumed. */
    fun handleOnFocusChanges(index: Int) {
        setState(getState().copy(focusedIndex = index, showErrorEvent = EmptyFilter, showSuccessEvent = EmptyFilter))
    }

    /** The number typed changed; it can be confirmed once it has ten digits or more. */
    fun handleOnChangeNotificationPhoneNumber(phoneNumber: String?, focusedIndex: Int? = getState().focusedIndex) {
        val digits = phoneNumber?.filter { it.isDigit() }
        setState(
            getState().copy(
                newPhoneNumber = digits,
                focusedIndex = focusedIndex,
                isConfirmButtonEnabled = (digits?.length ?: 0) >= MIN_PHONE_DIGITS
            )
        )
    }

    /** The code typed changed: its digits fill the cells, the focus goes to the next empty one. */
    fun handleOnCodeInputChanged(newValue: String?) {
        val digits = (newValue ?: "").filter { it.isDigit() }.take(CODE_LENGTH)
        val code = List(CODE_LENGTH) { digits.getOrNull(it) }
        setState(
            getState().copy(
                code = code,
                focusedIndex = digits.length.coerceAtMost(CODE_LENGTH - 1),
                isConfirmButtonEnabled = code.all { it != null }
            )
        )
    }

    fun handlePhoneNumberTextFieldEnable(isEnabled: Boolean) {
        setState(getState().copy(isPhoneNumberTextFieldEnabled = isEnabled))
    }

    fun handleVerifyViewState(isVisible: Boolean) {
        setState(getState().copy(isVerifyViewVisible = isVisible))
    }

    fun handleCountryCode(countryCode: String) {
        setState(getState().copy(countryCode = countryCode))
    }

    fun handleOnLoadNotificationSubscriptionType(notificationType: NotificationType) {
        setState(getState().copy(notificationType = notificationType))
    }

    /**
     * Saves [contactInfo] as the user's contact. With the code cells hidden the platform texts a code to it, and
     * the cells show; with them shown the typed code goes with it, and the platform verifies the number. A
     * refusal comes back as a [ContactErrorEvent], a verified number as a [ContactVerifiedEvent].
     */
    suspend fun saveContactInfo(contactInfo: String, notificationType: NotificationType, contactType: String) {
        val current = getState().copy(notificationType = notificationType, showErrorEvent = EmptyFilter, errorType = ErrorType.UNKNOWN)
        setState(current)
        val code = if (current.isVerifyViewVisible) current.code.joinToString("") { it?.toString() ?: "" } else null
        when (val result = verifyContactUserInfoUseCase.observeSettings(ContactQuery(contactInfo, code))) {
            is Failure -> sendEvent(
                ContactErrorEvent(
                    when (result.failure) {
                        NetworkErrorState -> ErrorType.NETWORK
                        ServerErrorState -> ErrorType.SERVER
                        else -> ErrorType.UNKNOWN
                    }
                )
            )
            else -> if (code == null) {
                setState(
                    getState().copy(
                        newPhoneNumber = contactInfo,
                        isVerifyViewVisible = true,
                        code = List(CODE_LENGTH) { null },
                        focusedIndex = 0,
                        isConfirmButtonEnabled = false
                    )
                )
            } else {
                sendEvent(ContactVerifiedEvent(contactInfo))
            }
        }
    }

    /** The platform refused the number or the code: the cells are emptied, the focus goes to [focusedIndex]. */
    fun handleContactErrorEvent(event: ContactErrorEvent, focusedIndex: Int) {
        setState(
            getState().copy(
                errorType = event.errorType,
                code = List(CODE_LENGTH) { null },
                focusedIndex = focusedIndex,
                isConfirmButtonEnabled = false,
                showErrorEvent = DefaultAction
            )
        )
    }

    /**
     * The number is verified: it is the user's number now (the Rooms user's too), the cells close, and the
     * user is opted in to text messages for the sheet's notifications.
     */
    fun handleContactVerifiedEvent(event: ContactVerifiedEvent, focusedIndex: Int) {
        setState(
            getState().copy(
                currentNumber = event.phoneNumber,
                newPhoneNumber = null,
                code = List(CODE_LENGTH) { null },
                focusedIndex = focusedIndex,
                isVerifyViewVisible = false,
                isConfirmButtonEnabled = false,
                showSuccessEvent = DefaultAction
            )
        )
        updateRoomsUserPhoneNumberUseCase(event.phoneNumber)
        sendEvent(VerifyContactUserInfo(event.phoneNumber, null))
    }

    private companion object {
        const val CODE_LENGTH = 6
        const val MIN_PHONE_DIGITS = 10
    }
}
