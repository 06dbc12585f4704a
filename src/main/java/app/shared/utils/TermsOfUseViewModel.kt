/*
 * Drives the terms-of-use screen by building a two-line message from string resources at creation,
 * then, on acceptance, saving the acceptance and choosing the next route. The UI observes the
 * accepted, message, dialogVisible, error and navigation flows and calls setAccepted to feed the
 * flag that acceptTermsOfUse checks. A failed save stores the error and shows the dialog. A
 * successful save leads to a check in applicationScope that emits either AuthTransfer or the
 * display-name route.
 */
package app.shared.utils

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.access.InitRoomsUseCase
import app.support2.TaggedHolder
import app.ui4.NavigationViewModel
import com.branelor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.PreferenceUseCase

class TermsOfUseViewModel(
  private val getTermsOfUse: AuthUserExistsUseCase,
  private val acceptTermsOfUseUseCase: AcceptTermsOfUseUseCase,
  private val context: Context,
  private val logoutAndClearDataUseCase: LogoutAndClearDataUseCase,
  private val initRoomsUseCase: InitRoomsUseCase,
  private val applicationScope: CoroutineScope,
) : NavigationViewModel() {

  private val mutableAccepted = MutableStateFlow(false)
  val accepted: StateFlow<Boolean> = mutableAccepted

  private val mutableMessage = MutableStateFlow("")
  val message: StateFlow<String> = mutableMessage

  private val mutableDialogVisible = MutableStateFlow(false)
  val dialogVisible: StateFlow<Boolean> = mutableDialogVisible

  private val  mutableError = MutableStateFlow<Throwable?>(null)
  val error: StateFlow<Throwable?> = mutableError.asStateFlow()

  private val mutableNavigation = MutableStateFlow<NavigationEvent?>(null)
  val navigation: StateFlow<NavigationEvent?> = mutableNavigation.asStateFlow()

  init {
    viewModelScope.launch {
      // trimMargin strips the indentation up to the bar, so the second resource starts its own
      // line with no leading spaces. Its spaces are replaced with the result of nbsp().
      val message = """${context.getString(R.string.translations_onboarding_continue)}
      |${
        context.getString(R.string.terms_onboarding_go_to_terms_of_use).replace(" ", nbsp())
      }""".trimMargin()
      mutableMessage.value = message
    }
  }

  /**
   * Does nothing while [accepted] is set.
   */
  fun acceptTermsOfUse() {
    if (accepted.value) return

    viewModelScope.launch {
      val saveTermsOfUseResult = acceptTermsOfUseUseCase.execute()
        .headOrNull()
      // The error and the dialog flag are set together, and return@launch ends the coroutine so no
      // navigation is emitted after a failed save.
      saveTermsOfUseResult.onFailure { error ->
        mutableError.value = error
        mutableDialogVisible.value = true
        return@launch
      }

      // Launching in applicationScope ties this job to that scope rather than viewModelScope, so
      // cancelling the view model does not cancel the check.
      applicationScope.launch {
        // A missing or failed result becomes false, which sends the user to the display-name
        // screen.
        val authUserExists = getTermsOfUse.execute()
          .headOrNull()
          .successOr(false)

        if (authUserExists) {
          mutableNavigation.update { AuthTransfer() }
          return@launch
        }

        mutableNavigation.update {
          val route = RequestDisplayNameScreen.route
          NavigateWithArg(route, ScreenArg.none())
        }
      }
    }
  }

  fun setAccepted(accepted: Boolean) {
    mutableAccepted.value = accepted
  }

  fun dismissDialog() {
    mutableDialogVisible.value = false
  }

  /**
   * Back on this screen: without accepted terms there is no session, so the user is signed out and
   * the local data cleared, in applicationScope so that leaving the screen does not stop it.
   */
  fun cancel() {
    applicationScope.launch { logoutAndClearDataUseCase.execute() }
  }
}
