/*
 * Turns one View click into one of many behaviours chosen by the integer action, each of which
 * casts receiver and argument to the types that behaviour expects and then calls into them. The
 * triple is fixed at construction, so a given listener instance performs the same behaviour on
 * every click. A mismatch between the action code and the object types shows up only when the view
 * is clicked, as a ClassCastException from the casts. Some branches show Material date or time
 * pickers, some toggle row details with ChangeBounds transitions and timed hides, and the rest
 * forward to callbacks, view models or navigation. Any code outside 0..28 falls through to the
 * else branch, which shows a date picker.
 */
package app.assignment.listeners

import android.app.Activity
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.answers.FormStatus
import app.chat.thread.FragmentActionLambda
import app.chat.thread.ThreadInfoNavArgs
import app.forms2.FormDetailsAction
import app.forms2.FormsHolder
import app.messages.threads.ThreadItemHolder
import app.messages.threads.ThreadItemHolderB
import app.messages.threads.ThreadItemHolderC
import app.messages.threads.ThreadListAdapter
import app.messages.threads.ViewMode
import app.util2.orFalse
import attachments.AttachmentItemHolder
import chat.attachments.AttachmentHandler
import chat.list.ChatAttachmentHolder
import chat.list.ChatUiItemClickHolder
import chat.list.ChatUiItemLongClickHolder
import chat.list.MessagesThreadAdapter
import chat.list.MessagesThreadItemHolder
import chat.model.ChatUiItem
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.ReportMessageFragment
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ThreadUI
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.branelor.media.formsv2.details.models.FormV2UI
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.appcompat.app.AlertDialog as ConfirmDialog
import app.actions.DispatchLambda
import viewbinding.FormBinding
import feed.AdapterCallback
import feed.model.CombinedFeed
import feed.model.EventItem
import forms.holders.AnnouncementCardHolder
import app.survey.ui.AnnouncementViewHolder
import forms.holders.QuestionCardHolder
import forms.holders.SurveyCardHolder
import forms.list.ActionFormsV2ListToFormV2Details
import forms.list.FormsV2Adapter
import forms.model.QuestionPosition
import io.getstream.android.push.permissions.snackbar.SnackbarNotificationPermissionHandler
import app.actions.a_2
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livefeed.LiveFeedItem
import bindings.LiveFeedBinding
import school.model.School
import school2.SchoolsAdapter
import school2.SchoolsMenuFragment
import survey.question.adapter.QuestionAdapter
import tracking.ClickTracker
import translation.MessageType

/**
 * Click listener shared by many views; [action] selects what a click does with
 * [receiver] and [argument].
 */
class SwitchingClickListener(
    @JvmField val action: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any,
) : View.OnClickListener {

    /**
     * The argument order is swapped relative to the primary constructor: the holder becomes
     * receiver and the ui becomes argument, which is exactly what case 13 casts them to.
     */
    constructor(ui: AttachmentUI, holder: ChatAttachmentHolder) : this(13, holder, ui)

    /**
     * The clicked view itself is used only by cases 0 (for its context), 9 and 20; every other
     * branch works only on the stored receiver and argument.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val context = view.context
                val ui = argument as AttachmentUI
                val watcher = receiver as AnswerTextWatcher
                // Hands the view's context, two resource ids and a SwitchingCallback built with
                // code 0, the watcher and the attachment to D1_2.g1.
                D1_2.g1(context, 2132017205, 2132017332, SwitchingCallback(0, watcher, ui))
            }
            1 -> {
                // Collects the url of every attachment in list order, so an item with three
                // attachments yields a three-element array starting with the first one; the lambda
                // receives that array with 0 as its second argument.
                val urls = (argument as LiveFeedItem).attachments.map { it.url }.toTypedArray()
                (receiver as DispatchLambda).invoke(urls, 0)
            }
            2 -> {
                val holder = receiver as AttachmentItemHolder
                val ui = argument as AttachmentUI
                // The holder's callback receives the attachment directly.
                holder.callback.invoke(ui)
            }
            3 -> {
                val binding = receiver as FormBinding
                val fragment = argument as ESignatureEmailValidationFragment
                // Acts as a two-step toggle. The first click, while the input layout is visible,
                // hides it, shows labelThree and relabels the labelSix button. A later click, now
                // that labelThree is visible, returns an empty string and false to the fragment.
                // When neither view is visible, the click does nothing.
                if (binding.inputLayout.visibility == View.VISIBLE) {
                    binding.labelThree.visibility = View.VISIBLE
                    binding.inputLayout.visibility = View.GONE
                    (binding.labelSix as MaterialButton).text = fragment.requireContext().getString(2132018196)
                } else if (binding.labelThree.visibility == View.VISIBLE) {
                    fragment.returnValidationResult("", false)
                }
            }
            4 -> {
                val picker = receiver as MaterialDatePicker<*>
                val holder = argument as AnnouncementCardHolder
                // The holder's context must be a Hilt FragmentContextWrapper whose base context is
                // a FragmentActivity, or these casts throw. The picker is then shown in that
                // activity's fragment manager with no tag.
                val context = holder.binding.root.context as ViewComponentManager.FragmentContextWrapper
                val activity = context.baseContext as FragmentActivity
                picker.show(
                    activity.supportFragmentManager,
                    null
                )
            }
            5 -> {
                val picker = receiver as MaterialDatePicker<*>
                // Follows the same activity lookup as case 4, but the context comes from a survey
                // card holder.
                val holder = argument as SurveyCardHolder
                val context = holder.binding.root.context as ViewComponentManager.FragmentContextWrapper
                val activity = context.baseContext as FragmentActivity
                picker.show(
                    activity.supportFragmentManager,
                    null
                )
            }
            6 -> {
                // Shows a time picker rather than a date picker, found through the survey card
                // holder's activity.
                val picker = receiver as MaterialTimePicker
                val holder = argument as SurveyCardHolder
                val context = holder.binding.root.context as ViewComponentManager.FragmentContextWrapper
                val activity = context.baseContext as FragmentActivity
                picker.show(
                    activity.supportFragmentManager,
                    null
                )
            }
            7 -> {
                val holder = receiver as QuestionCardHolder
                val viewModel = holder.viewModel
                val index = (argument as QuestionPosition).index
                // Both the option index and the holder position are read at click time. The
                // coroutine therefore uses those captured values even if the row moves before it
                // runs, and it is cancelled if the view model is cleared.
                val position = holder.c()
                viewModel.viewModelScope.launch {
                    viewModel.onOptionSelected(index, position)
                }
            }
            8 -> {
                val picker = receiver as MaterialTimePicker
                // Shows a time picker through the activity behind an AnnouncementViewHolder.
                val holder = argument as AnnouncementViewHolder
                val context = holder.binding.root.context as ViewComponentManager.FragmentContextWrapper
                val activity = context.baseContext as FragmentActivity
                picker.show(
                    activity.supportFragmentManager,
                    null
                )
            }
            9 -> {
                // Passes the handler, the activity and the clicked view to the handler class's a
                // function.
                SnackbarNotificationPermissionHandler.a(
                    receiver as SnackbarNotificationPermissionHandler,
                    argument as Activity,
                    view
                )
            }
            10 -> {
                val fragment = receiver as MessagesThreadFragment
                val viewModel = fragment.navigationViewModel
                // The flag is read once per click. When it is true, the current schedules list is
                // copied into an array, which is null if the list itself is null. When it is
                // false, null is passed explicitly, so the nav args then carry only the thread id.
                val flag: Boolean = fragment.navigationViewModel.schedulesFlag.value
                val ui = argument as ThreadUI
                viewModel.navigate(
                    if (flag) {
                        val schedules = fragment.navigationViewModel.schedules.value?.toTypedArray()
                        ThreadInfoNavArgs(ui.id, schedules)
                    } else {
                        ThreadInfoNavArgs(ui.id, null)
                    }
                )
            }
            11 -> {
                val fragment = receiver as ReportMessageFragment
                val viewModel = fragment.viewModel
                val state = fragment.reportState
                val messageId = state.messageId
                // The reason is whatever text the options field holds at the moment of the click.
                val reason =
                    ((argument as LiveFeedBinding).optionsView as RequiredFieldTextInputEditText).text.toString()
                val reasonType = state.reasonType
                // A report is sent only when translateFlagFlow's value is not true; a null value
                // counts as false through orFalse. threadFlag is set to true before the request
                // starts.
                if (!viewModel.translateFlagFlow.value.orFalse()) {
                    viewModel.threadFlag.value = true
                    val repository = viewModel.messagesThreadRepository
                    // Builds a cold flow that emits the single result of reportMessage. onEach
                    // passes that result to onMessageReported, and launchIn collects it in the
                    // view model's scope, so the request runs asynchronously and is cancelled
                    // along with the view model.
                    flow {
                        emit(repository.reportMessage(messageId, reason, reasonType))
                    }.onEach {
                        viewModel.onMessageReported(messageId, it)
                    }.launchIn(viewModel.viewModelScope)
                }
            }
            12 -> {
                val adapter = receiver as MessagesThreadAdapter
                val itemHolder = argument as MessagesThreadItemHolder
                // The holder's position is used to fetch the adapter item as a nullable MessageUI;
                // a null item makes the click do nothing.
                val position = itemHolder.b()
                val ui = adapter.t(position) as MessageUI?
                if (ui != null) {
                    val binding = itemHolder.binding
                    // Details expand only when the progress view is still hidden and the message
                    // status is not 2. Starting the delayed transition before changing visibility
                    // lets ChangeBounds animate the resulting layout change.
                    if (!binding.progressView.isVisible && ui.status != 2) {
                        TransitionManager.beginDelayedTransition(
                            binding.rootLayout,
                            ChangeBounds()
                        )
                        binding.progressView.isVisible = true
                        // The body view is shown only for broadcast messages and is hidden for
                        // every other type.
                        binding.bodyView.isVisible =
                            ui.messageType == MessageType.MESSAGE_TYPE_BROADCAST
                        binding.primaryView.isVisible = true
                        // hideDetails runs in a coroutine on the holder's view model scope, after
                        // the views above have been made visible.
                        itemHolder.holder.viewModel.viewModelScope.launch {
                            itemHolder.hideDetails()
                        }
                    }
                }
            }
            13 -> {
                val holder = receiver as ChatAttachmentHolder
                val ui = argument as AttachmentUI
                // Clicks on flagged attachments are ignored; only unflagged ones reach the
                // attachment handler.
                if (ui.isFlagged.not()) {
                    (holder.attachmentHandler as AttachmentHandler).onAttachmentSelected(ui)
                }
            }
            14 -> {
                val holder = receiver as ChatUiItemClickHolder
                val item = argument as ChatUiItem
                // The short-click callback receives the chat item unchanged.
                holder.callback.invoke(item)
            }
            15 -> {
                val holder = receiver as ChatUiItemLongClickHolder
                val item = argument as ChatUiItem
                // Behaves like case 14 but goes through the long-click holder's callback.
                holder.callback.invoke(item)
            }
            16 -> {
                val adapter = receiver as FormsV2Adapter
                val viewModel = adapter.viewModel
                val ui = argument as FormV2UI
                // Navigates to the form details screen, carrying the clicked form in the action.
                viewModel.navigate(ActionFormsV2ListToFormV2Details(ui))
            }
            17 -> {
                val holder = argument as ThreadItemHolder
                val position = holder.c()
                val adapter = receiver as ThreadListAdapter
                // Looks up the row's item by the holder position; a null item means nothing is
                // shown.
                val ui = adapter.s(position) as AttachmentUI?
                if (ui != null) {
                    val binding = holder.binding
                    // The options view is revealed only when the adapter mode is not END, while
                    // the timestamp below is revealed regardless of mode.
                    if (adapter.mode != ViewMode.END) {
                        if (binding.optionsView.isVisible.not()) {
                            TransitionManager.beginDelayedTransition(
                                binding.rootLayout,
                                ChangeBounds()
                            )
                            binding.optionsView.isVisible = true
                            // Hides the view again after 3000 ms. Because the post only happens
                            // when the view was hidden, repeated clicks do not queue extra hides:
                            // clicks at 0 s and 1 s produce a single hide at 3 s.
                            binding.optionsView.postDelayed({
                                holder.binding.optionsView.isVisible = false
                            }, 3000)
                        }
                    }
                    if (binding.timestampView.isVisible.not()) {
                        TransitionManager.beginDelayedTransition(
                            binding.rootLayout,
                            ChangeBounds()
                        )
                        binding.timestampView.isVisible = true
                        binding.timestampView.postDelayed({
                            holder.binding.timestampView.isVisible = false
                        }, 3000)
                    }
                }
            }
            18 -> {
                val holder = argument as ThreadItemHolderB
                val position = holder.c()
                val adapter = receiver as ThreadListAdapter
                // Follows the same flow as case 17, with the options button of the second holder
                // type in place of the options view.
                val ui = adapter.s(position) as AttachmentUI?
                if (ui != null) {
                    val binding = holder.binding
                    if (adapter.mode != ViewMode.END) {
                        if (binding.optionsButton.isVisible.not()) {
                            TransitionManager.beginDelayedTransition(
                                binding.rootLayout,
                                ChangeBounds()
                            )
                            binding.optionsButton.isVisible = true
                            binding.optionsButton.postDelayed({
                                holder.binding.optionsButton.isVisible = false
                            }, 3000)
                        }
                    }
                    if (binding.timestampView.isVisible.not()) {
                        TransitionManager.beginDelayedTransition(
                            binding.rootLayout,
                            ChangeBounds()
                        )
                        binding.timestampView.isVisible = true
                        binding.timestampView.postDelayed({
                            holder.binding.timestampView.isVisible = false
                        }, 3000)
                    }
                }
            }
            19 -> {
                val holder = argument as ThreadItemHolderC
                val position = holder.c()
                val adapter = receiver as ThreadListAdapter
                val ui = adapter.s(position) as AttachmentUI?
                if (ui != null) {
                    val binding = holder.binding
                    val rootLayout = binding.rootLayout as ConstraintLayout
                    // Both views are shown unless both are already visible; a single delayed post
                    // on the options view later hides the pair together. Unlike cases 17 and 18,
                    // this branch does not check the adapter mode.
                    if ((binding.optionsView.isVisible && binding.sentView.isVisible).not()) {
                        TransitionManager.beginDelayedTransition(
                            rootLayout,
                            ChangeBounds()
                        )
                        binding.optionsView.isVisible = true
                        binding.sentView.isVisible = true
                        binding.optionsView.postDelayed({
                            holder.binding.optionsView.isVisible = false
                            holder.binding.sentView.isVisible = false
                        }, 3000)
                    }
                    if (binding.timestampView.isVisible.not()) {
                        TransitionManager.beginDelayedTransition(
                            rootLayout,
                            ChangeBounds()
                        )
                        binding.timestampView.isVisible = true
                        binding.timestampView.postDelayed({
                            holder.binding.timestampView.isVisible = false
                        }, 3000)
                    }
                }
            }
            20 -> {
                val tracker = receiver as ClickTracker
                val listener = argument as View.OnClickListener
                // The wrapped listener runs before tracking, so if it throws, track(1) is never
                // recorded.
                listener.onClick(view)
                tracker.track(1)
            }
            21 -> {
                val adapter = receiver as SchoolsAdapter
                val viewModel = adapter.viewModel
                val school = argument as School
                // selectSchool is launched without waiting for it, so b0 on the fragment runs
                // right away, before the selection has necessarily completed.
                viewModel.viewModelScope.launch {
                    viewModel.selectSchool(school)
                }
                adapter.fragment.b0()
            }
            22 -> {
                val fragment = receiver as SchoolsMenuFragment
                val viewModel = fragment.viewModel
                val school = argument as School
                val schools = viewModel.selected
                // Membership is toggled by schoolId, not by object equality. removeIf drops every
                // entry with that id, and the selected collection must be mutable.
                if (schools.any { it.schoolId == school.schoolId }) {
                    schools.removeIf { it.schoolId == school.schoolId }
                } else {
                    schools.add(school)
                }
            }
            23 -> {
                val ui = receiver as FormItemUI
                // Only pending forms navigate. The argument is cast to FormsHolder only inside
                // this check, so for other statuses it is never touched.
                if (ui.responseStatus == FormStatus.PENDING) {
                    val holder = argument as FormsHolder
                    holder.navigationViewModel.navigate(FormDetailsAction(ui))
                }
            }
            24 -> {
                val actionLambda = receiver as FragmentActionLambda
                // The action runs before the dialog is dismissed; if the action throws, the dialog
                // stays open.
                actionLambda.invoke()
                val dialog = argument as ConfirmDialog
                dialog.dismiss()
            }
            25 -> {
                val actionLambda = receiver as FragmentActionLambda
                // Follows the same invoke-then-dismiss order as case 24.
                actionLambda.invoke()
                val dialog = argument as ConfirmDialog
                dialog.dismiss()
            }
            26 -> {
                val item = argument as EventItem
                val function = receiver as a_2
                // Only the event's id is passed on, not the event itself.
                function.invoke(item.id)
            }
            27 -> {
                val feed = argument as CombinedFeed
                val callback = receiver as AdapterCallback
                // This callback receives only the feed id.
                callback.invoke(feed.id)
            }
            28 -> {
                val callback = receiver as AdapterCallback
                val feed = argument as CombinedFeed
                // Here the callback receives the whole CombinedFeed object rather than its id.
                callback.invoke(feed)
            }
            else -> {
                // Catches every unlisted action code. The picker is shown through the question
                // adapter's own fragment manager instead of one looked up from an activity.
                val picker = receiver as MaterialDatePicker<*>
                val adapter = argument as QuestionAdapter
                picker.show(
                    adapter.fragmentManager,
                    null
                )
            }
        }
    }
}
