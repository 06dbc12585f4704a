/*
 * Backs the notifications opt-in sheet. Sending the code saves the phone number as the user's
 * contact (the platform texts a code to it); verifying saves it again with the code, which the
 * platform answers with the verification time. Failures come back as error events.
 */
package optin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.result.Failure
import app.core.result.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ContactQuery
import repository.UserRepository

@HiltViewModel
class NotificationsOptInViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow(NotificationsOptInState())

    val state: StateFlow<NotificationsOptInState> = mutableState.asStateFlow()

    /** Starts the sheet for [type]; the state of an earlier opt-in is dropped. */
    fun start(type: NotificationsType) {
        mutableState.value = NotificationsOptInState(notificationsType = type)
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
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = userRepository.setContactUserInfo(ContactQuery(phoneNumber))) {
                is Success -> mutableState.update {
                    it.copy(
                        isLoading = false,
                        isCodeSent = true,
                        sentTo = phoneNumber,
                        code = List(NotificationsOptInState.CODE_LENGTH) { "" },
                        focusedIndex = 0,
                        codeMessage = result.data.value
                    )
                }
                is Failure -> fail("The verification code could not be sent to $phoneNumber")
            }
        }
    }

    private fun verifyCode() {
        val state = mutableState.value
        val phoneNumber = state.sentTo ?: return
        if (!state.isCodeComplete) return
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (userRepository.setContactUserInfo(ContactQuery(phoneNumber, state.code.joinToString(""))) ) {
                is Success -> mutableState.update { it.copy(isLoading = false, successEvents = triggered(Unit)) }
                is Failure -> fail("The verification code was not accepted")
            }
        }
    }

    private fun fail(message: String) {
        mutableState.update { it.copy(isLoading = false, errorEvents = triggered(IllegalStateException(message))) }
    }
}
