/*
 * The names the merged click listener's branches read on the shared bindings and screens:
 * - FormBinding: in the e-signature step (variant 1) contentGroup is the email group, layout the
 *   code group, editField the email input, otpField the code entry and actionItem the action button;
 *   in the dropdown question card (variant 3) contentGroup is the options' radio group, layout the
 *   content layout, autoCompleteField the answer field and actionItem the "answer required" row.
 * - a radio question card's content layout (its highlighted container);
 * - the e-signature step's form id and view model scope, both read lazily;
 * - the recipient picker's limit event, and its list (the searched recipients the screen shows), read through its flow;
 * - publish, which sets a LiveData source's value whatever its declared type (the forms screen's
 *   status source carries the sending flag).
 */
package app.events2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import app.chat.model.Event
import app.chat.thread.ChatThreadViewModel
import app.chat.thread.ThreadInfoEvent
import app.forms.details.ESignatureEmailValidationFragmentArgs
import app.lifecycle.ViewModelScopes
import com.branelor.chat.ui.models.RecipientUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import radiobindings.RadioItemBinding
import viewbinding.FormBinding

internal val FormBinding.contentGroup: Any? get() = labelTitle

internal val FormBinding.layout: Any? get() = dataCodeLayout

internal val FormBinding.editField: Any? get() = pinHeader

internal val FormBinding.otpField: Any? get() = pinPrivacyLabel

internal val FormBinding.actionItem: Any? get() = signinPinLabel

internal val FormBinding.autoCompleteField: Any? get() = dataCode

internal val RadioItemBinding.contentLayout get() = container

internal val NavArgsLazy<ESignatureEmailValidationFragmentArgs>.formUniqueId: String get() = value.formUniqueId

/** The scope of a lazily made view model; reading it makes the view model. */
internal fun ViewModelScopes.scopeOf(viewModel: ViewModelLazy<out ViewModel>): CoroutineScope = scopeOf(viewModel.value)

/** The recipient picker's events; past the participant limit the thread screen shows its error. */
internal fun ChatThreadViewModel.handleAction(event: ThreadInfoEvent) {
    when (event) {
        ThreadInfoEvent.MAX_PARTICIPANTS_REACHED ->
            threadSelection.value = Event(R.string.error_please_try_again, false)
    }
}

internal val ChatThreadViewModel.messagesPagingFlow: StateFlow<List<RecipientUI>> get() = searchedRecipients

/** The state flow itself, the cell that holds the current list. */
internal val <T> StateFlow<T>.backingFlow: StateFlow<T> get() = this

@Suppress("UNCHECKED_CAST")
internal fun MutableLiveData<*>.publish(value: Any?) {
    (this as MutableLiveData<Any?>).value = value
}

/** The row a survey question holder shows now, or NO_POSITION while it shows none. */
internal fun survey.question.adapter.SignatureHolder.position(): Int = bindingAdapterPosition
