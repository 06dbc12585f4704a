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
import app.trigger.EmptyFilter
import usecase.PreferenceUseCase

class ChatSheetState(
    private val analytics: AnalyticsTracker,
    internal val saveNotificationsPreferencesUseCase: PreferenceUseCase,
    private val verifyContactUserInfoUseCase: PreferenceUseCase,
    private val updateRoomsUserPhoneNumberUseCase: GetChannelUseCase,
) : EventViewModel() {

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

}
