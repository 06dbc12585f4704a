/*
 * Backs the notifications opt-in sheet. The number and the code go through the first commit's contact
 * verification view model (ChatSheetState): sending the code saves the phone number as the user's
 * contact (the platform texts a code to it); verifying saves it again with the code, which the
 * platform answers with the verification time. Its answers (the code cells shown, an error, the
 * number verified) come back from its VerifyState and are told to the sheet.
 */
package optin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ChatSheetState
import app.account.ContactSaveEvent
import app.account.MessageEvent2
import app.account.OnLoadNotificationType
import app.account.ResetEvent
import app.account.SyncEvent
import app.account.VerifyState
import app.trigger.DefaultAction
import dagger.hilt.android.lifecycle.HiltViewModel
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsOptInViewModel @Inject constructor(
    private val verification: ChatSheetState,
) : ViewModel() {

    private val mutableState = MutableStateFlow(NotificationsOptInState())

    val state: StateFlow<NotificationsOptInState> = mutableState.asStateFlow()

    init {
        // The verification view model lives as long as this one.
        addCloseable { verification.viewModelScope.cancel() }
        viewModelScope.launch {
            var previous = verification.verifyState
            verification.stateFlow.collect { verify ->
                onVerifyState(previous, verify)
                previous = verify
            }
        }
    }

    /** Starts the sheet for [type]; the state of an earlier opt-in is dropped. */
    fun start(type: NotificationsType) {
        mutableState.value = NotificationsOptInState(notificationsType = type)
        verification.sendEvent(OnLoadNotificationType(type))
    }

    fun onEvent(event: Any?) {
        when (event) {
            is OptInEvent.ConsentChanged -> mutableState.update { it.copy(consentGiven = event.agreed) }
            is OptInEvent.PhoneInputChanged -> mutableState.update { it.copy(phoneInput = event.input) }
            OptInEvent.PhoneInputCleared -> mutableState.update { it.copy(phoneInput = null) }
            is OptInEvent.SendCode -> sendCode(event.phoneNumber)
            OptInEvent.ResendCode -> mutableState.value.sentTo?.let { sendCode(it) }
            is OptInEvent.CodeChanged -> mutableState.update { state ->
                val digits = event.code.filter { it.isDigit() }.take(NotificationsOptInState.CODE_LENGTH)
                state.copy(
                    code = List(NotificationsOptInState.CODE_LENGTH) { digits.getOrNull(it)?.toString() ?: "" },
                    focusedIndex = digits.length.coerceAtMost(NotificationsOptInState.CODE_LENGTH - 1)
                )
            }
            is OptInEvent.CodeDigitChanged -> mutableState.update { state ->
                val digit = event.digit.lastOrNull { it.isDigit() }?.toString() ?: ""
                val code = state.code.toMutableList().also { it[event.index] = digit }
                // A typed digit moves on to the next one, a deleted one back to the previous.
                val next = if (digit.isEmpty()) event.index - 1 else event.index + 1
                state.copy(code = code, focusedIndex = next.coerceIn(0, NotificationsOptInState.CODE_LENGTH - 1))
            }
            is OptInEvent.DigitFocused -> mutableState.update { it.copy(focusedIndex = event.index) }
            OptInEvent.VerifyCode -> verifyCode()
            OptInEvent.EditPhoneNumber -> mutableState.update {
                it.copy(isCodeSent = false, code = List(NotificationsOptInState.CODE_LENGTH) { "" }, focusedIndex = 0, codeMessage = null)
            }
            OptInEvent.ErrorConsumed -> mutableState.update { it.copy(errorEvents = consumed()) }
            OptInEvent.SuccessConsumed -> mutableState.update { it.copy(successEvents = consumed()) }
        }
    }

    private fun sendCode(phoneNumber: String) {
        mutableState.update { it.copy(isLoading = true, sentTo = phoneNumber) }
        // A new number (or the same one again) starts from the number step.
        verification.handleVerifyViewState(false)
        verification.sendEvent(ContactSaveEvent(phoneNumber, type(), CONTACT_TYPE))
    }

    private fun verifyCode() {
        val state = mutableState.value
        val phoneNumber = state.sentTo ?: return
        if (!state.isCodeComplete) return
        mutableState.update { it.copy(isLoading = true) }
        verification.sendEvent(MessageEvent2(state.code.joinToString("")))
        verification.sendEvent(ContactSaveEvent(phoneNumber, type(), CONTACT_TYPE))
    }

    private fun type() = mutableState.value.notificationsType ?: verification.verifyState.notificationType

    /** What the verification view model answered, told to the sheet once each. */
    private fun onVerifyState(previous: VerifyState, verify: VerifyState) {
        if (!previous.isVerifyViewVisible && verify.isVerifyViewVisible) {
            mutableState.update {
                it.copy(
                    isLoading = false,
                    isCodeSent = true,
                    sentTo = verify.newPhoneNumber,
                    code = List(NotificationsOptInState.CODE_LENGTH) { "" },
                    focusedIndex = 0,
                    codeMessage = verify.newPhoneNumber
                )
            }
        }
        if (previous.showErrorEvent !is DefaultAction && verify.showErrorEvent is DefaultAction) {
            if (verify.isVerifyViewVisible) {
                fail("The verification code was not accepted")
            } else {
                fail("The verification code could not be sent to ${mutableState.value.sentTo}")
            }
            // Consumed: the next refusal is told again.
            verification.sendEvent(SyncEvent)
        }
        if (previous.showSuccessEvent !is DefaultAction && verify.showSuccessEvent is DefaultAction) {
            mutableState.update { it.copy(isLoading = false, sentTo = verify.currentNumber, successEvents = triggered(Unit)) }
            verification.sendEvent(ResetEvent)
        }
    }

    private fun fail(message: String) {
        mutableState.update { it.copy(isLoading = false, errorEvents = triggered(IllegalStateException(message))) }
    }

    private companion object {
        const val CONTACT_TYPE = "phone_number"
    }
}
