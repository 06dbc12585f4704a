/*
 * View model whose state is a single message string that starts empty.
 */
package app.shared.utils

import app.eventbus.EventViewModel
import usecase.AccountUseCase

/**
 * Sends [EmailViewHolder] as soon as it is created.
 */
class LanguageSettingsViewModel(
  private val getMobileSettingsUseCase: AccountUseCase,
) : EventViewModel<LanguageSettingsViewModel.State, LanguageSettingsEvent>() {

  init {
    subscribe(EmailViewHolder::class.java) {
    }

    // The subscription above is registered before this send, so it is already in place when the
    // event goes out.
    sendEvent(EmailViewHolder)
  }

  override
  fun createInitialState(): State {
    return State("")
  }

  data class State(
      val message: String,
      )
}
