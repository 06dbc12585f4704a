/*
 * One click listener class serves many screens: the integer action chosen at construction selects
 * a branch in onClick, and the three untyped slots owner, state and holder are cast to whatever
 * types that branch expects. The branches expand and collapse list rows and form sections, select
 * dates, submit forms, run email and one-time-code verification, record time and option answers,
 * and add or remove chat recipients. Most branches change a model object and the views bound to it
 * in the same call, so the two stay in step. Network and persistence work is started as coroutines
 * in a view model's scope. If the objects passed do not match the action, the first cast throws
 * ClassCastException.
 */
package app.events2

import android.transition.TransitionManager
import android.util.Patterns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.actionbinding.ActionHolderBinding
import chat.list.ContactsAdapter
import chat.list.RecipientViewHolder2
import app.chat.thread.ThreadInfoEvent
import app.dates.DateAdapter
import app.dates.DateItem
import app.dates.DateViewHolder
import app.dispatch.CoroutineLauncher
import app.esignature.SendEmailVerificationBlock
import app.esignature.ValidateOtpBlock
import app.eventdata.EventListItem
import app.flow.FlowLaunch
import app.flow.OnEachFlow
import kotlinx.coroutines.flow.StateFlow as StateCell
import viewbinding.FormBinding
import app.formsdata.SubmitFormFlow
import app.formsmodel.SubmitButtonHolder
import app.formsui.FormSection
import app.forms.widgets.StateUpdateCollector
import app.lifecycle.ViewModelScopes
import app.questions.DropdownQuestion
import app.questions.QuestionOption
import app.questions.RadioQuestion
import app.questions.TimeQuestion
import app.survey.ui.AnnouncementViewHolder
import app.survey.ui.DropdownHolder
import app.survey.ui.RadioHolder
import app.survey.ui.SummaryViewHolder
import app.survey.ui.DateTimeHolder
import app.results.MediaResult
import app.sectiondata.SectionItem
import app.sections.SectionList
import app.sections.SectionViewHolder
import app.transitions.TransitionsKt
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.core.ui.customviews.OtpView
import com.branelor.media.forms.ui.FormsFragment
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.internal.LinkedTreeMap
import survey.question.adapter.DropdownAnswerViewHolder
import survey.question.adapter.QuestionAdapter
import survey.question.adapter.SaveAnswerBlock
import survey.question.adapter.SignatureHolder
import app.answers.QuestionUI

/**
 * Each action value fixes which three objects must be supplied. Any value other than 0 to 11 falls
 * to the last branch, which expects a QuestionAdapter, a QuestionUI and a
 * survey SignatureHolder (the e-signature question's button).
 */
class ClickListener(
    val owner: Any,
    val state: Any,
    val holder: Any,
    val action: Int
) : View.OnClickListener {

    /**
     * view is read only by actions 6 and 7, where it must be the MaterialRadioButton that was
     * clicked; the other branches ignore it.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val adapter = owner as EventsAdapter
                val item = state as EventListItem
                val viewHolder = holder as ExpandableItemViewHolder
                // The delayed transition has to begin before any layout change, so the maxLines,
                // visibility and icon changes below animate together as one transition.
                TransitionManager.beginDelayedTransition(adapter.recyclerView)
                // The expanded flag is stored on the list item rather than on the view, so the
                // state belongs to the data and not to whichever holder shows it.
                item.expanded = !item.expanded
                val b = viewHolder.binding
                // Collapsed rows show at most two lines of title and description, and expanded
                // rows have no limit. For example, a five-line description shows two lines until
                // the row is expanded.
                b.titleText.maxLines = if (item.expanded) Integer.MAX_VALUE else 2
                b.descriptionText.maxLines = if (item.expanded) Integer.MAX_VALUE else 2
                b.detailsLayout.visibility = if (item.expanded) View.VISIBLE else View.GONE
                // The icon turns to 180 degrees when the row expands and back to 0 when it
                // collapses, over 300 ms.
                b.expandIcon.animate()
                    .rotation(if (item.expanded) 180f else 0f)
                    .setDuration(300)
                    .start()
            }

            1 -> {
                val adapter      = owner as DateAdapter
                val item        = state  as DateItem

                val date = item.date
                // The date is published to selectedDate before updateSelection runs, so anything
                // observing selectedDate sees the new value first.
                adapter.viewModel.selectedDate.publish(date)
                adapter.viewModel.updateSelection(date)

                val clicked     = holder as DateViewHolder
                val now = clicked.position()
                // The holder's own adapter gets the change notifications
                val holderAdapter = clicked.adapter
                // The old row and the newly clicked row each get notifyItemChanged, so both rebind
                // with their new selection look. getItemOrNull skips positions that are not in the
                // list, and a negative old position means nothing was selected before. For
                // example, moving from row 3 to row 7 refreshes rows 3 and 7.
                val old = holderAdapter.selectedPosition
                if (old >= 0 && holderAdapter.getItemOrNull(old) != null)
                    holderAdapter.notifyItemChanged(holderAdapter.selectedPosition)

                if (holderAdapter.getItemOrNull(now) != null)
                    holderAdapter.notifyItemChanged(now)

                // The clicked position is recorded only after both notifications are sent.
                adapter.selectedPosition = clicked.position()
            }

            2 -> {
                val adapter = owner as FormSection
                val containerLayout = state as LinearLayout
                val imageView = holder as ImageView
                TransitionManager.beginDelayedTransition(adapter.root)
                // The container's current visibility is the only record of whether the section is
                // open, because no model flag is kept.
                val isExpanded = containerLayout.visibility == View.VISIBLE
                containerLayout.visibility = if (isExpanded) View.GONE else View.VISIBLE
                // The icon gets the checked state when the section is open and the negated
                // attribute, meaning unchecked, when it is closed. This lets a state-list drawable
                // switch its image.
                val state = if (containerLayout.visibility == View.VISIBLE) {
                    android.R.attr.state_checked
                } else {
                    -android.R.attr.state_checked
                }
                imageView.setImageState(intArrayOf(state), true)
            }

            3 -> {
                val adapter = owner as FormsFragment
                val vm = adapter.viewModel
                val formSection = state as FormSection
                val results = formSection.results
                var holder = holder as SubmitButtonHolder
                val url = holder.submitFormUrl
                // The status and loading flags are published before the request is built, so the
                // screen shows progress at once.
                vm.formsStatusSource.publish(true)
                vm.loadingSource.publish(MediaResult.Success(Any()))
                // Empty answers are skipped. Repeated field names are joined with a space in the
                // order they arrive. For example, two results for "colors" with the values "red"
                // and "blue" give "red blue".
                val sectionPropertiesMap = LinkedTreeMap<String, Any>(true)
                for (results2 in results) {
                    if (results2.value.length > 0) {
                        val key = results2.fieldName
                        if (!sectionPropertiesMap.containsKey(key)) {
                            sectionPropertiesMap.put(key, results2.value)
                        } else {
                            val existingValue = sectionPropertiesMap[key] as String
                            val newValue = results2.value
                            sectionPropertiesMap.put(key, "$existingValue $newValue")
                        }
                    }
                }
                // The request body has the shape {"section": {"properties": {...}}}.
                val requestBody = LinkedTreeMap<String, Any>(true)
                val section = LinkedTreeMap<String, Any>(true)
                section.put("properties", sectionPropertiesMap)
                requestBody.put("section", section)
                // The submit flow's source is collected with a StateUpdateCollector on the view
                // model, inside the view model's scope, so collection ends when that scope ends.
                val submitForm = SubmitFormFlow(vm.repository, url, requestBody, 0)
                val collector = StateUpdateCollector(vm, null)
                FlowLaunch.launchIn(
                    OnEachFlow(submitForm.source, collector, 4),
                    ViewModelScopes.scopeOf(vm)
                )
            }

            4 -> {
                val owner = owner as FormBinding
                val emailLayout = owner.contentGroup as ConstraintLayout
                val otpLayout = owner.layout as ConstraintLayout
                val holder = holder as ESignatureEmailValidationFragment

                val emailVisible      = emailLayout.isVisible
                val otpVisible     = otpLayout.isVisible

                // emailValid is true only while the email group is visible and its text matches
                // Patterns.EMAIL_ADDRESS. Because of this, the same button first sends a code and
                // then, on a later click, validates it.
                val emailValid       = emailVisible && Patterns.EMAIL_ADDRESS
                    .matcher((owner.editField as TextInputEditText).getText()).matches()

                // If the email group is visible but the address is invalid, and the OTP group is
                // hidden, neither case matches and the click does nothing.
                when {
                    emailValid -> {
                        // The email group is swapped for the OTP group. The action button is then
                        // relabelled with the verify string and disabled before the send is
                        // launched.
                        emailLayout.isVisible   = false
                        otpLayout.isVisible  = true

                        val label = (state as MaterialButton).getResources().getString(R.string.verify)
                        val actionButton = owner.actionItem as MaterialButton
                        actionButton.setText(label)
                        actionButton.isEnabled = false

                        // Kick off OTP flow
                        holder.otpEmail = (owner.editField as TextInputEditText).getText().toString()
                        val viewModel = holder.viewModel
                        val email = holder.otpEmail
                        val formId = holder.navArgs.formUniqueId
                        CoroutineLauncher.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            null,
                            null,
                            SendEmailVerificationBlock(viewModel, email, formId, null),
                            3
                        )
                    }

                    // This case uses otpEmail, which was saved when the code was sent, because the
                    // email field is hidden by this point.
                    otpVisible -> {
                        val viewModel = holder.viewModel
                        val email = holder.otpEmail
                        val otp = (owner.otpField as OtpView).getText()
                        CoroutineLauncher.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            null,
                            null,
                            ValidateOtpBlock(viewModel, email, otp, null),
                            3
                        )
                    }
                }
            }

            5 -> {
                val adapter = owner as MaterialTimePicker
                val holder = holder as TimeQuestion
                val hourOfDay = adapter.hour
                val minute = adapter.minute
                // The same formatted string from b_2.v is both shown in the field and stored on
                // the question, so the display and the answer match.
                val formatted = android.support.v4.media.session.b_2.v(hourOfDay, minute)
                // The time layout's error is cleared, so an earlier validation message disappears
                // once a time is picked.
                val timeinput = state as DateTimeHolder
                (timeinput.binding.timeLayout as TextInputLayout).error = null
                (timeinput.binding.timeField as TextInputEditText).setText(formatted)
                holder.time = formatted
            }

            6 -> {
                val button = view as MaterialRadioButton
                val options = owner as DropdownQuestion
                // Every option is cleared first, so at most one option can end up selected after
                // this click.
                for (questionOption in options.options) {
                    questionOption.selected = false
                }
                val text = state as QuestionOption
                val text1 = text.text
                var holder = holder as DropdownHolder
                val binding1 = holder.binding
                val autoCompleteField = binding1.autoCompleteField as AutoCompleteTextView
                val text2 = autoCompleteField.getText().toString()
                // If the field already shows this option and the button is checked, a repeat click
                // clears both the field and the radio group. Otherwise the field takes the
                // option's text, and a visible action holder is hidden and its background removed.
                if (text1 == text2 && button.isChecked()) {
                    autoCompleteField.getText().clear()
                    (binding1.contentGroup as RadioGroup).clearCheck()
                } else {
                    autoCompleteField.setText(text1)
                    val actionRoot = (binding1.actionItem as ActionHolderBinding).root
                    if (actionRoot.getVisibility() == View.VISIBLE) {
                        actionRoot.setVisibility(View.GONE)
                        (binding1.layout as ConstraintLayout).setBackground(null)
                    }
                }
                // selected takes the button's checked state as read now, after any clearCheck
                // above.
                text.selected = button.isChecked()
                holder.toggleExpanded(options)
            }

            7 -> {
                val radioHolder = owner as RadioHolder

                val binding1 = radioHolder.binding
                val actionHolder = binding1.actionHolder as ActionHolderBinding
                // Answering hides a visible action holder and removes the content background.
                if (actionHolder.root.visibility == View.VISIBLE) {
                    actionHolder.root.visibility = View.GONE
                    (binding1.contentLayout as ConstraintLayout).background = null
                }

                val v = view as MaterialRadioButton
                val q = state as RadioQuestion
                val checkedIdx = q.selectedIndex
                val optHolder = holder as QuestionOption

                // This block runs only when the question has a selectedIndex. All options are
                // reset, and a checked click on the option at that index clears the group, which
                // turns a repeat click into a deselection. When selectedIndex is null, the other
                // options keep their flags.
                checkedIdx?.let { toggledIdx ->
                    q.options.forEach { option ->
                        option.selected = false
                    }
                    if (optHolder.index == toggledIdx && v.isChecked) {
                        (binding1.radioGroup as RadioGroup).clearCheck()
                    }
                }

                // The clicked option's flag follows the button's current checked state.
                optHolder.selected = v.isChecked
            }

            8 -> {
                val picker = owner as MaterialTimePicker
                val hourOfDay = picker.hour
                val minute = picker.minute
                val formatted = android.support.v4.media.session.b_2.v(hourOfDay, minute)
                val timeinput = state as AnnouncementViewHolder
                val binding = timeinput.binding
                // A visible action holder is hidden once a time is chosen, the same way as in the
                // radio and dropdown branches.
                if (binding.actionHolder.root.visibility == View.VISIBLE) {
                    binding.actionHolder.root.visibility = View.GONE
                    binding.contentLayout.background = null
                }
                binding.inputLayout.error = null
                binding.inputField.setText(formatted)
                (holder as TimeQuestion).time = formatted
            }

            9 -> {
                val adapter = owner as SectionList
                val currRecyclerView: RecyclerView? = adapter.recyclerView
                // The transition runs only when the list has a RecyclerView; otherwise the changes
                // below apply without animation.
                if (currRecyclerView != null) TransitionsKt.beginDelayedTransition(
                    currRecyclerView,
                    null
                )
                val item = state as SectionItem
                item.expanded = !item.expanded
                val b = (holder as SectionViewHolder).binding
                b.detailsLayout.visibility = if (item.expanded) View.VISIBLE else View.GONE
                // Collapsed sections limit the summary to two lines.
                b.summaryText.maxLines = if (item.expanded) Int.MAX_VALUE else 2
                b.expandIcon.animate()
                    .rotation(if (item.expanded) 180f else 0f)
                    .setDuration(300)
                    .start()
            }

            10 -> {
                var adapter = owner as MessagesThreadFragment
                val vm = adapter.viewModel
                var recipientUI = state as RecipientUI
                // The recipient is removed from the view model first, and then its chip. If
                // binding is null, the safe calls skip the chip removal.
                vm.deselectRecipient(recipientUI)
                val binding = adapter.binding
                binding?.chipGroup?.removeView(holder as Chip)
                // The row to refresh is found with indexOf, which compares by equals, in the list
                // held by the StateCell behind messagesPagingFlow.
                adapter.recipientsAdapter.notifyItemChanged(
                    ((vm.messagesPagingFlow.backingFlow as StateCell<*>).value as List<RecipientUI?>)
                        .indexOf(recipientUI)
                )
            }

            11 -> {
                var participant = owner as RecipientUI
                val selected = participant.isSelected
                val adapter = state as ContactsAdapter
                val vm = adapter.viewModel
                // When selecting, sendingFlag is set to false first. If the number selected
                // already equals maxParticipants, a MAX_PARTICIPANTS_REACHED event is raised and
                // nothing is added. For example, with a maximum of 10, a tenth selection is added,
                // but an eleventh only raises the event.
                if (!selected) {
                    vm.sendingFlag.updateState(null, false)
                    if (vm.selectedRecipientsState.value.size == vm.maxParticipants.value) {
                        vm.handleAction(ThreadInfoEvent.MAX_PARTICIPANTS_REACHED)
                    } else {
                        vm.updateSelectedRecipients(
                            listOf(
                                participant
                            )
                        )
                    }
                } else {
                    vm.deselectRecipient(participant)
                }
                var holder = holder as RecipientViewHolder2
                // The row is refreshed at the holder's position whether the recipient was selected
                // or deselected.
                adapter.refreshRecipient(holder.position(), participant)
            }

            else -> {
                val adapter = owner as QuestionAdapter
                val vm = adapter.viewModel
                val item = state as QuestionUI
                val holder = holder as SignatureHolder
                val position = holder.position()
                // The question id and the holder's position are passed to SaveAnswerBlock, which
                // runs in the view model's scope.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(vm),
                    null,
                    null,
                    SaveAnswerBlock(vm, item.id, position, null),
                    3
                )
            }
        }
    }
}
