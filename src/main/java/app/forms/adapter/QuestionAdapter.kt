/*
 * Feeds a RecyclerView with survey questions taken from a FormDetailsViewModel, using one row
 * layout per question kind and adding a footer row with a label and a button after the last
 * question. getItemViewType maps each question class to an integer. onCreateViewHolder turns that
 * integer into an inflated layout wrapped in a matching holder, and onBindViewHolder picks its
 * branch from the holder's class, casts the item at that position and fills the row. Text rows
 * share a weak map of TextChangeWatchers, so each bind swaps the old watcher out before it writes
 * the stored answer. Highlighting reads the view model's closeDate list, colors come from
 * brandColor and secondaryColor, and file upload rows refresh through payload binds or the
 * download-state methods.
 */
package app.forms.adapter

import android.graphics.Color
import android.text.InputFilter
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import app.chat.util5.ChatUtils
import app.chat4.localDateTimeConfig
import viewbinding.FormBinding
import app.core.binding.ViewFinder
import app.core.databinding.ActionHolder
import app.chat.composer.LambdaDispatcher
import app.core.drawable.DrawableUtils
import app.core.inflate.HashCombiner
import app.messages.ui.DispatchLambda
import app.core.list.AttachmentListAdapter
import app.core.list.BaseViewHolder
import app.events2.ClickListener
import app.forms.R
import app.binding.InputRowBinding
import app.binding.ItemCardBinding
import app.binding.ScreenBinding
import app.forms.details.BrandColorPayload
import app.forms.details.ChatTarget
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import app.forms.details.ScrollTouchListener
import app.forms.models.AttachmentsPayload
import app.forms.models.DateTimeQuestion
import app.forms.models.DropdownQuestion
import app.forms.models.ESignatureQuestion
import app.forms.models.EmailQuestion
import app.forms.models.FileUploadQuestion
import app.forms.models.HeaderQuestion
import app.forms.models.MultipleOptionQuestion
import app.forms.models.MultipleSelectionQuestion
import app.forms.models.PhoneNumberQuestion
import app.forms.models.RadioQuestion
import app.forms.models.SliderQuestion
import app.forms.models.SurveyQuestion
import app.forms.models.TextQuestion
import app.ui.bindings.LayoutVariantBinding
import app.shared.databinding.FormItemBinding
import app.survey.ui.AnnouncementViewHolder
import app.survey.ui.BareHolder
import app.survey.ui.BrandedTextHolder
import app.survey.ui.ButtonClickListener
import app.survey.ui.ButtonHolder
import app.survey.ui.DateOnlyHolder
import app.survey.ui.DateTimeHolder
import app.survey.ui.DropdownHolder
import app.survey.ui.EditorActionListener
import app.survey.ui.EmailHolder
import app.survey.ui.FileUploadHolder
import app.survey.ui.MultipleOptionHolder
import app.survey.ui.MultipleSelectionHolder
import app.survey.ui.PickerDismissListener
import app.survey.ui.PlainHolder
import app.survey.ui.RadioHolder
import app.survey.ui.SignatureHolder
import app.survey.ui.SignatureRowBinding
import app.survey.ui.SliderHolder
import app.survey.ui.TextChangeWatcher
import app.ui.databinding.ButtonBinding
import app.widgets.databinding.RadioItemBinding
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap

/**
 * viewModel is handed to every holder at creation and also supplies maxAttachments for attachment
 * payloads. currentList holds only questions and the footer comes after them, so an index in
 * currentList is also the adapter position of that question's row.
 */
class QuestionAdapter(val viewModel: FormDetailsViewModel) :
    AttachmentListAdapter(DIFF_CALLBACK) {


    /**
     * Read at bind time by the rows tinted here, so rows already on screen keep the old color
     * until they bind again. An empty value skips tinting. Any other value must be accepted by
     * Color.parseColor, for example #RRGGBB or #AARRGGBB, or the bind throws
     * IllegalArgumentException.
     */
    var brandColor: String = ""
    /**
     * Passed only to SliderHolder.bindItem, together with brandColor; no other branch reads it.
     */
    var secondaryColor: String = ""

    /**
     * Remembers the watcher this adapter last attached to each input field. The keys are weak, so
     * a field that nothing else references drops out of the map along with its watcher, and
     * discarded rows are not kept in memory by this map.
     */
    private val textWatchers = WeakHashMap<TextView, TextChangeWatcher>()

    /**
     * Removes the recorded watcher for field, if there is one, from both the map and the field.
     * The binds call this before setText writes the stored answer, so that write does not run the
     * previous question's watcher and copy the new text into the question the row showed before.
     */
    private fun detachWatcher(field: TextView) {
        textWatchers.remove(field)?.let { field.removeTextChangedListener(it) }
    }

    /**
     * Adds watcher to field and records it, so the next detachWatcher on the same field can take
     * it off again. The binds always detach first, so a field carries at most one watcher added
     * through this map.
     */
    private fun attachWatcher(field: TextView, watcher: TextChangeWatcher) {
        field.addTextChangedListener(watcher)
        textWatchers[field] = watcher
    }

    // One extra row for the footer once the list has items.
    override fun getItemCount(): Int {
        // ChatUtils.isPositive decides whether the footer row is added. With three questions that
        // it accepts, the total is 4 and position 3 becomes the footer; otherwise the base count
        // is returned unchanged and no footer row exists.
        return if (ChatUtils.isPositive(super.getItemCount())) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    /**
     * These numbers must stay in step with the branches of onCreateViewHolder. onBindViewHolder
     * chooses its branch from the holder class that number produced and then casts getItem to the
     * matching question class, so a mismatch shows up as a ClassCastException at bind time.
     */
    override fun getItemViewType(position: Int): Int {
        // The last position is the footer.
        if (position == itemCount - 1) {
            // Checked before getItem because the footer position lies one past the last index of
            // currentList, where there is no item to fetch.
            return 6
        }
        // The cast to SurveyQuestion throws ClassCastException for any other item, and a
        // SurveyQuestion of a kind not listed reaches else and throws IllegalStateException. A
        // DateTimeQuestion is split by its type string: date gives 10 (date-only row), time gives
        // 11 (time-only row), and any other value gives 9 (combined date and time row).
        return when (val item = getItem(position) as SurveyQuestion) {
            is TextQuestion -> 0
            is HeaderQuestion -> -1
            is RadioQuestion -> 3
            is DropdownQuestion -> 1
            is MultipleSelectionQuestion -> 4
            is MultipleOptionQuestion -> 2
            is SliderQuestion -> 5
            is PhoneNumberQuestion -> 7
            is EmailQuestion -> 8
            is ESignatureQuestion -> 12
            is FileUploadQuestion -> 13
            is DateTimeQuestion -> when (item.type) {
                "date" -> 10
                "time" -> 11
                else -> 9
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * No work happens when rows attach to or detach from the window; all setup is done in
     * onBindViewHolder.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }


    /**
     * Full bind. It picks its branch from the holder's class, not from getItemViewType, then casts
     * getItem(position) to the question class that holder was created for. Radio, dropdown,
     * multiple option, slider, signature and file upload rows pass the work to their holder's
     * bindItem. The text, date, time and multiple selection rows are filled here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ButtonHolder -> {
                // The footer is not in currentList, so this branch reads no item. It wires both
                // views to ButtonClickListener instances on the same holder, told apart by the
                // second argument 0 or 1, and tints them only when brandColor is not empty.
                val brand = this.brandColor
                (holder.binding.button as MaterialButton).setOnClickListener(ButtonClickListener(holder, 0))
                (holder.binding.label as AppCompatTextView).setOnClickListener(ButtonClickListener(holder, 1))
                if (ChatUtils.isNotEmpty(brand)) {
                    (holder.binding.label as AppCompatTextView).setTextColor(Color.parseColor(brand))
                    (holder.binding.button as MaterialButton).setBackgroundColor(Color.parseColor(brand))
                }
            }

            is PlainHolder -> {
                // Free text row, view type 0. The phone number and email branches below repeat
                // this sequence with different listener arguments and a holder-level error style.
                val question = getItem(position) as TextQuestion
                val brand = this.brandColor
                // The holder's own view model is used here. It is the adapter's viewModel, since
                // onCreateViewHolder passes that one to every holder.
                val viewModel: FormDetailsViewModel = holder.viewModel

                // Counts every form entry that is not a HeaderQuestion, so headers get no number.
                // A form of six entries with two headers gives 4, and question.number 3 is then
                // shown with 4 through the survey_question_number format. The count walks the
                // whole form on every bind.
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }

                holder.binding.titleText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                // The footer view shows only when the question does not ask to hide its indicator
                // and ChatUtils.isPositive accepts sectionIndex; failing either check removes it
                // from layout.
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                FormSpanTextBinder.applyStatusText(holder.binding.captionText, question)
                holder.binding.subtitleText.text = question.description
                // The counter limit and the counter switch both follow maxLength. A value of 200
                // turns on a counter against 200, while 0 or a negative value turns the counter
                // off.
                holder.binding.inputLayout.counterMaxLength = question.maxLength
                holder.binding.inputLayout.isCounterEnabled = question.maxLength > 0
                // Computed once and reused by the flagged branch below, which applies the same
                // title and stroke tint again.
                val shouldApplyColor = ChatUtils.isNotEmpty(brand)
                if (shouldApplyColor) {
                    holder.binding.titleText.setTextColor(Color.parseColor(brand))
                    holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                }
                // Detach, write, reattach: the old watcher comes off before setText, so loading
                // the stored answer does not count as user input, and the new watcher for this
                // question is added only after the field already holds that answer.
                detachWatcher(holder.binding.inputField)
                // An empty answer still writes an empty string, which clears text that a recycled
                // field kept from the question it showed before.
                if (ChatUtils.isNotEmpty(question.answer)) {
                    holder.binding.inputField.setText(question.answer)
                } else {
                    holder.binding.inputField.setText("")
                }
                // The first argument differs by row kind: 3 here, 2 for phone number rows and 1
                // for email rows. ScrollTouchListener gets the same number in each case.
                attachWatcher(holder.binding.inputField, TextChangeWatcher(3, holder, question))

                holder.binding.inputField.setOnTouchListener(ScrollTouchListener(3))
                // ScrollingMovementMethod lets the field scroll long text inside its own bounds
                // instead of growing to fit it.
                holder.binding.inputField.movementMethod = ScrollingMovementMethod()
                // EditorActionListener gets the holder with 2 here, 1 for phone number rows and 0
                // for email rows, which is one less than the watcher's number in each case.
                holder.binding.inputField.setOnEditorActionListener(EditorActionListener(holder, 2))

                // The filter array is always replaced, never added to. A positive maxLength such
                // as 50 installs a single LengthFilter(50), which cuts typed or pasted text at 50
                // characters. Any other value installs an empty array, so a limit left on this
                // recycled field by another question is removed.
                if (ChatUtils.isGreaterThanZero(question.maxLength)) {
                    holder.binding.inputField.filters = arrayOf(InputFilter.LengthFilter(question.maxLength))
                } else {
                    holder.binding.inputField.filters = arrayOf<InputFilter>()
                }
                // A row is flagged when closeDate.value contains a QuestionAnswerPair equal to one
                // built from this question and the holder's bindingAdapterPosition. When the value
                // is null the whole block is skipped, and the container and background keep
                // whatever a previous bind set.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        if (shouldApplyColor) {
                            holder.binding.titleText.setTextColor(Color.parseColor(brand))
                            holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                        }
                        // Flagged rows show the action holder container and get the
                        // bg_form_semi_radius drawable behind their content. The else branch hides
                        // the container and removes the background, which resets a recycled row
                        // that was flagged before.
                        holder.binding.actionHolder.container.visibility = View.VISIBLE
                        holder.binding.contentLayout.background = DrawableUtils.getDrawable(holder.binding.rootLayout.context, R.drawable.bg_form_semi_radius)
                    } else {
                        holder.binding.actionHolder.container.visibility = View.GONE
                        holder.binding.contentLayout.background = null
                    }
                }
            }

            is BareHolder -> {
                // Header rows, view type -1, put the title into secondView. The description goes
                // to thirdView both as its content description, read by accessibility services,
                // and as its expandable text. Header rows get no number, color or error handling.
                val question = getItem(position) as HeaderQuestion
                (holder.binding.secondView as TextView).text = question.title
                (holder.binding.thirdView as ExpandableTextView).contentDescription = question.description
                (holder.binding.thirdView as ExpandableTextView).setExpandableText(question.description)
            }

            is BrandedTextHolder -> {
                // Phone number row, view type 7. It follows the free text row step by step, but
                // the listener numbers differ and the flagged state is drawn by holder.applyStyle.
                val question = getItem(position) as PhoneNumberQuestion
                val brand = this.brandColor
                val viewModel = holder.viewModel
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }

                holder.binding.titleText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                // Same visibility rule as the free text row: both the hideIndicator flag and the
                // sectionIndex check must pass for the footer view to show.
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                FormSpanTextBinder.applyStatusText(holder.binding.captionText, question)
                holder.binding.subtitleText.text = question.description
                holder.binding.inputLayout.counterMaxLength = question.maxLength
                holder.binding.inputLayout.isCounterEnabled = question.maxLength > 0

                if (ChatUtils.isNotEmpty(brand)) {
                    holder.binding.titleText.setTextColor(Color.parseColor(brand))
                    holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                }
                // Same detach, write, reattach order as the free text row, so loading the answer
                // never fires this row's watcher.
                detachWatcher(holder.binding.inputField)
                if (ChatUtils.isNotEmpty(question.answer)) {
                    holder.binding.inputField.setText(question.answer)
                } else {
                    holder.binding.inputField.setText("")
                }
                attachWatcher(holder.binding.inputField, TextChangeWatcher(2, holder, question))
                holder.binding.inputField.setOnTouchListener(ScrollTouchListener(2))
                holder.binding.inputField.movementMethod = ScrollingMovementMethod()
                holder.binding.inputField.setOnEditorActionListener(EditorActionListener(holder, 1))

                // A positive limit installs one LengthFilter; anything else clears the filters
                // left by a previous bind on this recycled field.
                if (ChatUtils.isGreaterThanZero(question.maxLength)) {
                    holder.binding.inputField.filters = arrayOf(InputFilter.LengthFilter(question.maxLength))
                } else {
                    holder.binding.inputField.filters = arrayOf<InputFilter>()
                }
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        // applyStyle gets the global_error and fill_question_error strings plus
                        // the brand color. This branch sets no container or background itself and
                        // leaves them to applyStyle; the unflagged branch hides and clears them
                        // directly.
                        holder.applyStyle(
                            holder.binding.rootLayout.context.getString(R.string.global_error),
                            holder.binding.rootLayout.context.getString(R.string.fill_question_error), brand
                        )
                    } else {
                        holder.binding.actionHolder.container.visibility = View.GONE
                        holder.binding.contentLayout.background = null
                    }
                }
                // Runs after the error styling, so whatever bindBrandColor sets on the row is
                // applied last. A BrandColorPayload partial bind reaches the same call without a
                // full rebind.
                if (question.showBrandOutline) {
                    holder.bindBrandColor(brand)
                }
            }

            is EmailHolder -> {
                // Email row, view type 8. It matches the phone number row, with the listener
                // numbers 1, 1 and 0. A ChatTarget payload reaches the same bindBrandColor call.
                val question = getItem(position) as EmailQuestion
                val brand = this.brandColor
                val viewModel = holder.viewModel
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }
                holder.binding.titleText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                FormSpanTextBinder.applyStatusText(holder.binding.captionText, question)
                holder.binding.subtitleText.text = question.description
                holder.binding.inputLayout.counterMaxLength = question.maxLength
                holder.binding.inputLayout.isCounterEnabled = question.maxLength > 0

                if (ChatUtils.isNotEmpty(brand)) {
                    holder.binding.titleText.setTextColor(Color.parseColor(brand))
                    holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                }
                // Detach before setText, then attach TextChangeWatcher 1 for this question once
                // the field holds its answer.
                detachWatcher(holder.binding.inputField)
                if (ChatUtils.isNotEmpty(question.answer)) {
                    holder.binding.inputField.setText(question.answer)
                } else {
                    holder.binding.inputField.setText("")
                }
                attachWatcher(holder.binding.inputField, TextChangeWatcher(1, holder, question))
                holder.binding.inputField.setOnTouchListener(ScrollTouchListener(1))
                holder.binding.inputField.movementMethod = ScrollingMovementMethod()
                holder.binding.inputField.setOnEditorActionListener(EditorActionListener(holder, 0))

                // A positive maxLength caps input with a LengthFilter; otherwise an empty filter
                // array removes any cap left on the recycled field.
                if (ChatUtils.isGreaterThanZero(question.maxLength)) {
                    holder.binding.inputField.filters = arrayOf(InputFilter.LengthFilter(question.maxLength))
                } else {
                    holder.binding.inputField.filters = arrayOf<InputFilter>()
                }
                // Flagged rows go through holder.applyStyle with the two error strings and the
                // brand color, exactly as in the phone number row.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        holder.applyStyle(
                            holder.binding.rootLayout.context.getString(R.string.global_error),
                            holder.binding.rootLayout.context.getString(R.string.fill_question_error), brand
                        )
                    } else {
                        holder.binding.actionHolder.container.visibility = View.GONE
                        holder.binding.contentLayout.background = null
                    }
                }
                // Checked after the error branch, as in the phone number row, so the brand outline
                // is the last style applied on a full bind.
                if (question.showBrandOutline) {
                    holder.bindBrandColor(brand)
                }
            }

            is DateTimeHolder -> {
                // Combined date and time row, view type 9. The date answer goes through D1_2.B0,
                // and the time answer is split on ':' and ' ' by hand.
                val question = getItem(position) as DateTimeQuestion
                val brand = this.brandColor
                val viewModel = holder.viewModel
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }

                // This layout keeps the question number in countText and the status text in
                // titleText, while the text rows use titleText for the number.
                holder.binding.countText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                FormSpanTextBinder.applyStatusText(holder.binding.titleText as TextView, question)
                holder.binding.subtitleText.text = question.description
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                val shouldApplyColor = ChatUtils.isNotEmpty(brand)
                if (shouldApplyColor) {
                    holder.binding.countText.setTextColor(Color.parseColor(brand))
                }
                // timeStamp is worked out before the pickers are built because the date picker's
                // preset selection below reads it.
                val dateField = holder.binding.dateField as TextInputEditText
                val timeStamp: Long
                if (ChatUtils.isNotEmpty(question.dateAnswer)) {
                    // The timeInMillis of the calendar that D1_2.B0 returns for dateAnswer is used
                    // both as the text shown in the field and as the picker's preset selection.
                    timeStamp = D1_2.B0(question.dateAnswer).timeInMillis
                    // The format is abbreviated month, day and four-digit year in the device
                    // locale, but in UTC, so the field shows the UTC day of the timestamp.
                    // MaterialDatePicker also uses UTC milliseconds for its selections, so the
                    // text and the picker agree on the day.
                    val calendar = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    dateField.setText(calendar.format(timeStamp))
                } else {
                    timeStamp = Calendar.getInstance().timeInMillis
                    // An empty date answer clears any date text that a recycled row still shows.
                    dateField.setText("")
                }
                val timeField = holder.binding.timeField as TextInputEditText
                // hour and min stay 0 without a time answer. They are passed to the time picker
                // only when timeAnswer is not empty.
                var hour = 0
                var min = 0
                if (ChatUtils.isNotEmpty(question.timeAnswer)) {
                    // Worked examples: 2:30 PM gives 2 % 12 + 12 = 14 and min 30; 12:15 AM gives
                    // 12 % 12 = 0; 12:05 PM gives 0 + 12 = 12. With no space, as in 14:30,
                    // substringAfter returns the whole string, neither suffix matches and the hour
                    // stays 14. A non-numeric hour or minute makes toInt throw
                    // NumberFormatException.
                    hour = question.timeAnswer.substringBefore(":").toInt()
                    if (question.timeAnswer.substringAfter(" ") == "PM") {
                        hour = hour % 12 + 12
                    } else if (question.timeAnswer.substringAfter(" ") == "AM") {
                        hour %= 12
                    }
                    min = question.timeAnswer.substringAfter(":").substringBefore(" ").toInt()
                    // The field shows timeText of the 24-hour hour and the minute, not the stored
                    // answer string itself.
                    timeField.setText(timeText(hour, min))
                } else {
                    timeField.setText("")
                }

                // New builders and pickers are created on every bind, so each picker is tied to
                // the question and holder of this bind only.
                val datePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTitleText(holder.binding.contentLayout.context.getString(R.string.global_date))
                // A preset selection is given only when a date answer exists; without one the
                // picker opens at its own default.
                if (ChatUtils.isNotEmpty(question.dateAnswer)) {
                    datePicker.setSelection(timeStamp)
                }
                val picker = datePicker.build()
                // Confirming a date runs a PickerDismissListener with a DispatchLambda for this
                // holder and question. This row passes 1 and 16; the date-only row passes 0 and
                // 15.
                picker.addOnPositiveButtonClickListener(PickerDismissListener(1, DispatchLambda(16, holder, question)))
                // Taps on the date field go through SwitchingClickListener with 5, the built
                // picker and the holder. The time field below uses 6, the date-only row 4 and the
                // time-only row 8.
                dateField.setOnClickListener(SwitchingClickListener(5, picker, holder))

                val timePicker = MaterialTimePicker.Builder()
                    .setTimeFormat(if (localDateTimeConfig().is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                if (ChatUtils.isNotEmpty(question.timeAnswer)) {
                    timePicker.setHour(hour)
                    timePicker.setMinute(min)
                }

                // The title comes from global_select_time and is set after the optional preset
                // hour and minute, just before the picker is built.
                val materialTimePicker = timePicker
                    .setTitleText(holder.binding.contentLayout.context.getString(R.string.global_select_time))
                    .build()
                // The positive-button listener gets the built picker itself, the holder, the
                // question and 5; the time-only row passes 8 instead.
                materialTimePicker.addOnPositiveButtonClickListener(ClickListener(materialTimePicker, holder, question, 5))
                timeField.setOnClickListener(SwitchingClickListener(6, materialTimePicker, holder))

                // When flagged, each field that is still empty gets the global_error text on its
                // own layout, so a row with a date but no time marks only the time. The container
                // and background highlight show in either case. When not flagged, both layout
                // errors are cleared along with the highlight.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        if (dateField.text.isNullOrEmpty()) {
                            if (shouldApplyColor) {
                                holder.binding.countText.setTextColor(Color.parseColor(brand))
                                (holder.binding.dateLayout as TextInputLayout).boxStrokeColor = Color.parseColor(brand)
                            }
                            (holder.binding.dateLayout as TextInputLayout).error = holder.binding.contentLayout.context.getString(R.string.global_error)
                        }
                        // Checked apart from the date field, so both fields can carry an error at
                        // the same time when both are empty.
                        if (timeField.text.isNullOrEmpty()) {
                            if (shouldApplyColor) {
                                holder.binding.countText.setTextColor(Color.parseColor(brand))
                                (holder.binding.timeLayout as TextInputLayout).boxStrokeColor = Color.parseColor(brand)
                            }
                            (holder.binding.timeLayout as TextInputLayout).error = holder.binding.contentLayout.context.getString(R.string.global_error)
                        }
                        (holder.binding.actionHolder as ActionHolder).container.visibility = View.VISIBLE
                        (holder.binding.rootLayout as ConstraintLayout).background = DrawableUtils.getDrawable(holder.binding.contentLayout.context, R.drawable.bg_form_semi_radius)
                    } else {
                        (holder.binding.actionHolder as ActionHolder).container.visibility = View.GONE
                        (holder.binding.dateLayout as TextInputLayout).error = null
                        (holder.binding.timeLayout as TextInputLayout).error = null
                        (holder.binding.rootLayout as ConstraintLayout).background = null
                    }
                }
            }

            is AnnouncementViewHolder -> {

                // Time-only row, view type 11, for a DateTimeQuestion whose type is time. It
                // parses timeAnswer like the combined row. Here the minute is read before the hour
                // is adjusted, and the result is the same.
                val question = getItem(position) as DateTimeQuestion
                val brand = this.brandColor
                val viewModel = holder.viewModel
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }

                holder.binding.titleText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                FormSpanTextBinder.applyStatusText(holder.binding.captionText, question)
                holder.binding.subtitleText.text = question.description
                // Kept for the flagged branch, which tints the title and input stroke again only
                // when brandColor is not empty.
                val shouldApplyColor = ChatUtils.isNotEmpty(brand)
                if (shouldApplyColor) {
                    holder.binding.titleText.setTextColor(Color.parseColor(brand))
                }

                var hour = 0
                var min = 0

                // Same rule as the combined row: 7:45 PM becomes hour 19 and min 45, while an hour
                // or minute that is not a number makes toInt throw NumberFormatException.
                if (ChatUtils.isNotEmpty(question.timeAnswer)) {
                    hour = question.timeAnswer.substringBefore(":").toInt()
                    min = question.timeAnswer.substringAfter(":").substringBefore(" ").toInt()
                    if (question.timeAnswer.substringAfter(" ") == "PM") {
                        hour = hour % 12 + 12
                    } else if (question.timeAnswer.substringAfter(" ") == "AM") {
                        hour %= 12
                    }
                    holder.binding.inputField.setText(timeText(hour, min))
                } else {
                    holder.binding.inputField.setText("")
                }
                // This picker is built with no time format and no preset hour or minute, so unlike
                // the combined row it does not start at the stored answer.
                val materialTimePicker = MaterialTimePicker.Builder()
                    .setTitleText(holder.binding.rootLayout.context.getString(R.string.global_select_time))
                    .build()
                materialTimePicker.addOnPositiveButtonClickListener(ClickListener(materialTimePicker, holder, question, 8))

                // Taps on the field open the picker through SwitchingClickListener 8, the same
                // number this row passes to the positive-button listener.
                holder.binding.inputField.setOnClickListener(SwitchingClickListener(8, materialTimePicker, holder))
                // The flag handling matches the time half of the combined row: an empty field gets
                // global_error on inputLayout, and a filled one only gets the container and
                // background highlight.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        if (holder.binding.inputField.text.isNullOrEmpty()) {
                            if (shouldApplyColor) {
                                holder.binding.titleText.setTextColor(Color.parseColor(brand))
                                holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                            }
                            holder.binding.inputLayout.error = holder.binding.rootLayout.context.getString(R.string.global_error)
                        }
                        holder.binding.actionHolder.container.visibility = View.VISIBLE
                        holder.binding.contentLayout.background = DrawableUtils.getDrawable(holder.binding.rootLayout.context, R.drawable.bg_form_semi_radius)
                    } else {
                        holder.binding.actionHolder.container.visibility = View.GONE
                        holder.binding.inputLayout.error = null
                        holder.binding.contentLayout.background = null
                    }
                }
            }

            is DateOnlyHolder -> {
                // Date-only row, view type 10. The stored date is shown in the same UTC
                // month-day-year format as the combined row, and an empty answer clears the field.
                val question = getItem(position) as DateTimeQuestion
                val brand = this.brandColor
                val viewModel = holder.viewModel
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }

                holder.binding.titleText.text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                FormSpanTextBinder.applyStatusText(holder.binding.captionText, question)
                holder.binding.subtitleText.text = question.description
                if (ChatUtils.isNotEmpty(question.dateAnswer)) {
                    val calendar = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                    holder.binding.inputField.setText(calendar.format(D1_2.B0(question.dateAnswer).timeInMillis))
                } else {
                    holder.binding.inputField.setText("")
                }
                // Set after the date text here, but the rule is the same as in every question row:
                // the indicator flag and the sectionIndex check must both pass.
                holder.binding.footerView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                val shouldApplyColor = ChatUtils.isNotEmpty(brand)
                if (shouldApplyColor) {
                    holder.binding.titleText.setTextColor(Color.parseColor(brand))
                }

                // Built without setSelection, so this picker does not open on the stored date.
                // Confirmation goes through PickerDismissListener 0 with DispatchLambda 15.
                val datePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTitleText(holder.binding.rootLayout.context.getString(R.string.global_date))
                    .build()
                datePicker.addOnPositiveButtonClickListener(PickerDismissListener(0, DispatchLambda(15, holder, question)))

                holder.binding.inputField.setOnClickListener(SwitchingClickListener(4, datePicker, holder))
                // The same error layout rule as the time-only row, applied to the single date
                // field.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        if (holder.binding.inputField.text.isNullOrEmpty()) {
                            if (shouldApplyColor) {
                                holder.binding.titleText.setTextColor(Color.parseColor(brand))
                                holder.binding.inputLayout.boxStrokeColor = Color.parseColor(brand)
                            }
                            holder.binding.inputLayout.error = holder.binding.rootLayout.context.getString(R.string.global_error)
                        }
                        holder.binding.actionHolder.container.visibility = View.VISIBLE
                        holder.binding.contentLayout.background = DrawableUtils.getDrawable(holder.binding.rootLayout.context, R.drawable.bg_form_semi_radius)
                    } else {
                        holder.binding.actionHolder.container.visibility = View.GONE
                        holder.binding.inputLayout.error = null
                        holder.binding.contentLayout.background = null
                    }
                }
            }

            is RadioHolder -> {
                // These rows pass only the question and the colors; the rest of their binding
                // lives in the holder's bindItem.
                val question = getItem(position) as RadioQuestion
                holder.bindItem(question, brandColor)
            }

            is DropdownHolder -> {
                val question = getItem(position) as DropdownQuestion
                holder.bindItem(question, brandColor)
            }

            is MultipleSelectionHolder -> {
                // Multiple selection row, view type 4. The question header is filled here, and the
                // options go into a nested RecyclerView.
                val question = getItem(position) as MultipleSelectionQuestion
                val brand = this.brandColor
                val shouldApplyColor = ChatUtils.isNotEmpty(brand)
                // The count text is tinted up front and again in the flagged branch, both only
                // when brandColor is not empty.
                if (shouldApplyColor) {
                    (holder.binding.countText as AppCompatTextView).setTextColor(Color.parseColor(brand))
                }
                val viewModel: FormDetailsViewModel = holder.viewModel
                // Same question count as the other rows: entries that are not headers, counted
                // over the whole form on every bind.
                val questionCount =
                    viewModel.form.value.count { it !is HeaderQuestion }
                (holder.binding.countText as AppCompatTextView).text =
                    String.format(holder.itemView.resources.getString(R.string.survey_question_number), question.number, questionCount)
                holder.binding.sectionIndicatorView.visibility = if (question.hideIndicator || !ChatUtils.isPositive(question.sectionIndex)) View.GONE else View.VISIBLE
                FormSpanTextBinder.applyStatusText(holder.binding.questionTitle as TextView, question)
                (holder.binding.subtitleText as TextView).text = question.description
                // A new options adapter is created on every bind with 3, the brand color, the view
                // model and a LambdaDispatcher on this holder with 5. The options are submitted
                // before the adapter is attached to itemList.
                val adapter = DateTimeViewHolder(3, brand, viewModel, LambdaDispatcher(holder, 5))
                adapter.submitList(question.options)
                (holder.binding.itemList as RecyclerView).adapter = adapter
                // Flagged rows get the container and the bg_form_semi_radius background on
                // rootLayout. There is no per-field error text, because the row has no text input.
                viewModel.closeDate.value?.let { errorList ->
                    val hasError = errorList.contains(QuestionAnswerPair(question, holder.bindingAdapterPosition))
                    if (hasError) {
                        if (shouldApplyColor) {
                            (holder.binding.countText as AppCompatTextView).setTextColor(Color.parseColor(brand))
                        }
                        (holder.binding.actionHolder as ActionHolder).container.visibility = View.VISIBLE
                        (holder.binding.rootLayout as ConstraintLayout).background = DrawableUtils.getDrawable(
                            (holder.binding.root as ConstraintLayout).context, R.drawable.bg_form_semi_radius
                        )
                    } else {
                        (holder.binding.actionHolder as ActionHolder).container.visibility = View.GONE
                        (holder.binding.rootLayout as ConstraintLayout).background = null
                    }
                }
            }

            is MultipleOptionHolder -> {
                val question = getItem(position) as MultipleOptionQuestion
                holder.bindItem(question, brandColor)
            }

            is SliderHolder -> {
                val question = getItem(position) as SliderQuestion
                // The only branch that uses secondaryColor.
                holder.bindItem(question, brandColor, secondaryColor)
            }

            is SignatureHolder -> {
                val question = getItem(position) as ESignatureQuestion
                holder.bindItem(question, brandColor)
            }

            is FileUploadHolder -> {
                val question = getItem(position) as FileUploadQuestion
                holder.bindItem(question, brandColor)
            }
        }
    }

    /**
     * Partial bind. An empty payload list falls back to the full bind. Otherwise the first payload
     * decides the Boolean and AttachmentsPayload cases, and the last payload decides the
     * ChatTarget and BrandColorPayload cases. When several payloads are merged into one call,
     * entries between the first and the last are never read. A payload of a matching type sent to
     * a different holder kind is ignored.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A Boolean payload on a dropdown row only shows or hides the RadioGroup in
            // labelThree: true shows it and false removes it from layout. Text, colors and errors
            // stay as the last full bind left them.
            if (payloads.firstOrNull() is Boolean) {
                if (holder is DropdownHolder) {
                    val enabled = payloads.firstOrNull() as Boolean
                    (holder.binding.labelThree as RadioGroup).visibility = if (enabled) View.VISIBLE else View.GONE
                }
            }
            if (payloads.firstOrNull() is AttachmentsPayload) {
                if (holder is FileUploadHolder) {
                    val attachments = (payloads.firstOrNull() as AttachmentsPayload).attachments
                    val question = getItem(position) as FileUploadQuestion

                    // A new FileAttachmentAdapter with the holder's file callback replaces the one
                    // on labelThree each time, so the list shows exactly the payload's
                    // attachments.
                    val fileAdapter = FileAttachmentAdapter(holder.viewModel, holder.fileCallback())
                    fileAdapter.submitList(attachments)
                    (holder.binding.labelThree as RecyclerView).adapter = fileAdapter
                    // question.files is cleared and refilled in place, so later full binds of this
                    // row, and any other holder of the same list, see the payload's attachments.
                    question.files.clear()
                    question.files.addAll(attachments)
                    // The upload button stays enabled while there are fewer attachments than
                    // viewModel.maxAttachments. With a limit of 3, two attachments leave it
                    // enabled and three turn it off.
                    if ((payloads.firstOrNull() as AttachmentsPayload).attachments.size < viewModel.maxAttachments) {
                        (holder.binding.primaryButton as MaterialButton).isEnabled = true
                    } else {
                        (holder.binding.primaryButton as MaterialButton).isEnabled = false
                    }
                    // A non-empty errorMessage shows the error container, applies
                    // bg_form_semi_radius and writes the message into the container's errorText
                    // child if it has one. An empty message hides the container and removes the
                    // background.
                    val errorMessage = (payloads.firstOrNull() as AttachmentsPayload).errorMessage
                    if (ChatUtils.isNotEmpty(errorMessage)) {
                        (holder.binding.labelTwo as ActionHolder).container.visibility = View.VISIBLE
                        (holder.binding.inputLayout as ConstraintLayout).background = DrawableUtils.getDrawable(holder.binding.root.context, R.drawable.bg_form_semi_radius)
                        (holder.binding.labelTwo as ActionHolder).container.findViewById<TextView>(R.id.errorText)?.text = errorMessage
                    } else {
                        (holder.binding.labelTwo as ActionHolder).container.visibility = View.GONE
                        (holder.binding.inputLayout as ConstraintLayout).background = null
                    }
                }
            }
            // Both brand payloads only call bindBrandColor again with the current brandColor and
            // leave the text, watchers and error state alone.
            if (payloads.lastOrNull() is ChatTarget) {
                if (holder is EmailHolder) {
                    holder.bindBrandColor(brandColor)
                }
            }
            if (payloads.lastOrNull() is BrandColorPayload) {
                if (holder is BrandedTextHolder) {
                    holder.bindBrandColor(brandColor)
                }
            }
        }
    }

    // Each layout is inflated and its required child views are looked up in order;
    // the first one missing is reported by its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each branch follows one pattern. It inflates through HashCombiner, then looks up each
        // child in turn while requiredId holds the ID currently being looked up. A full walk
        // returns from onCreateViewHolder straight out of the inline run block. A null lookup
        // leaves with return@run and falls through to the throw. If the first three lookups
        // succeed and the fourth fails, the message names the fourth ID.
        return when (viewType) {
            -1 -> {
                val view = HashCombiner.inflateView(parent, 2131558515, parent, false)
                var requiredId = 2131362207
                run {
                    // A lookup whose result is not kept only requires the child to exist; if it is
                    // missing, the branch still ends in the throw.
                    ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362804
                    ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as ExpandableTextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    // Every binding built here casts the root view to ConstraintLayout, so each
                    // layout's root must be one or the cast throws ClassCastException.
                    return BareHolder(
                        LayoutVariantBinding(view as ConstraintLayout, sectionIndicator, description, title, 2),
                        viewModel
                    )
                }
                // Reached only when a lookup in the run block returned null, because every full
                // walk has already returned a holder.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Free text row. PlainHolder, BrandedTextHolder, EmailHolder, DateOnlyHolder and
            // AnnouncementViewHolder all get an InputRowBinding, each built from its own layout
            // with its own argument list.
            0 -> {
                val view = HashCombiner.inflateView(parent, 2131558513, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362251
                    val inputLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362276
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362320
                    val inputField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362829
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    // ActionHolder.bind wraps the error child; the binds reach it as actionHolder
                    // and show or hide its container.
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return PlainHolder(
                        InputRowBinding(
                            view as ConstraintLayout, container, inputLayout, spacer, inputField,
                            countText, actionHolder, sectionIndicator, description, title, 3
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Dropdown row. It also captures the RadioGroup that a Boolean payload later shows or
            // hides.
            1 -> {
                val view = HashCombiner.inflateView(parent, 2131558511, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362279
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362294
                    val dropdownField = ViewFinder.findChildViewById(requiredId, view) as AutoCompleteTextView? ?: return@run
                    requiredId = 2131362604
                    val dropdownLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362809
                    val radioGroup = ViewFinder.findChildViewById(requiredId, view) as RadioGroup? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return DropdownHolder(
                        FormBinding(
                            view as ConstraintLayout, container, spacer, dropdownField, dropdownLayout,
                            countText, radioGroup, actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Multiple option row. Its container is looked up as a LinearLayout, while the other
            // question rows look up a ConstraintLayout.
            2 -> {
                val view = HashCombiner.inflateView(parent, 2131558507, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as LinearLayout? ?: return@run
                    requiredId = 2131362294
                    val dropdownField = ViewFinder.findChildViewById(requiredId, view) as AutoCompleteTextView? ?: return@run
                    requiredId = 2131362604
                    val dropdownLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362741
                    val optionList = ViewFinder.findChildViewById(requiredId, view) as RecyclerView? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return MultipleOptionHolder(
                        ScreenBinding(
                            view as ConstraintLayout, container, dropdownField, dropdownLayout, optionList,
                            countText, actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Radio rows come from the generated RadioItemBinding.inflate instead of the lookup
            // walk, so this branch has no missing-view throw of its own.
            3 -> {
                RadioHolder(RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent), viewModel)
            }

            // Multiple selection row. optionList is the RecyclerView that onBindViewHolder fills
            // with a new adapter on every bind.
            4 -> {
                val view = HashCombiner.inflateView(parent, 2131558508, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362281
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362741
                    val optionList = ViewFinder.findChildViewById(requiredId, view) as RecyclerView? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return MultipleSelectionHolder(
                        RadioItemBinding(
                            view as ConstraintLayout, container, spacer, optionList, countText,
                            actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Slider row. It has the longest walk here, twelve lookups in all, covering the Slider
            // and the several labels around it.
            5 -> {
                val view = HashCombiner.inflateView(parent, 2131558510, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362539
                    val headerLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362836
                    val lowLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362936
                    val slider = ViewFinder.findChildViewById(requiredId, view) as Slider? ?: return@run
                    requiredId = 2131363089
                    val valueLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363328
                    val startLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363329
                    val endLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return SliderHolder(
                        ItemCardBinding(
                            view as ConstraintLayout, container, headerLabel, countText, actionHolder, lowLabel,
                            sectionIndicator, slider, valueLabel, description, title, startLabel, endLabel
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Footer row. The walk checks only a label and a button, which are the two views the
            // footer branch of onBindViewHolder wires up.
            6 -> {
                val view = HashCombiner.inflateView(parent, 2131558501, parent, false)
                var requiredId = 2131362794
                run {
                    val label = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362990
                    val button = ViewFinder.findChildViewById(requiredId, view) as MaterialButton? ?: return@run
                    return ButtonHolder(ButtonBinding(view as ConstraintLayout, label, button), viewModel)
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Phone number row, wrapped in BrandedTextHolder; one TextView is only checked for
            // presence.
            7 -> {
                val view = HashCombiner.inflateView(parent, 2131558509, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362277
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362320
                    val inputField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362775
                    val inputLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362776
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return BrandedTextHolder(
                        InputRowBinding(
                            view as ConstraintLayout, container, spacer, inputField, inputLayout,
                            countText, actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Email row, wrapped in EmailHolder; one TextView is only checked for presence.
            8 -> {
                val view = HashCombiner.inflateView(parent, 2131558504, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362251
                    val inputLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362278
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362320
                    val inputField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363037
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return EmailHolder(
                        InputRowBinding(
                            view as ConstraintLayout, container, inputLayout, spacer, inputField,
                            countText, actionHolder, sectionIndicator, description, title, 1
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Combined date and time row. A Guideline and two TextViews are only checked for
            // presence, and both the date pair and the time pair of layout and field are kept.
            9 -> {
                val view = HashCombiner.inflateView(parent, 2131558503, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362240
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362241
                    val dateLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362243
                    val dateField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362275
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362440
                    ViewFinder.findChildViewById(requiredId, view) as Guideline? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363075
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363076
                    val timeLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131363077
                    val timeField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return DateTimeHolder(
                        FormItemBinding(
                            view as ConstraintLayout, container, dateLayout, dateField, spacer, countText,
                            actionHolder, sectionIndicator, timeLayout, timeField, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Date-only row. The same date lookups as the combined row, without the time views or
            // the Guideline.
            10 -> {
                val view = HashCombiner.inflateView(parent, 2131558502, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362240
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362241
                    val dateLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362243
                    val dateField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362275
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return DateOnlyHolder(
                        InputRowBinding(
                            view as ConstraintLayout, container, dateLayout, dateField, spacer,
                            countText, actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Time-only row, wrapped in AnnouncementViewHolder. It keeps only the time layout and
            // field.
            11 -> {
                val view = HashCombiner.inflateView(parent, 2131558514, parent, false)
                var requiredId = 2131362207
                run {
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362275
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362829
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363075
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363076
                    val timeLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131363077
                    val timeField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return AnnouncementViewHolder(
                        InputRowBinding(
                            view as ConstraintLayout, container, spacer, countText, actionHolder,
                            sectionIndicator, timeLayout, timeField, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // Signature row. The walk starts with its button, and a Barrier and a TextView are
            // only checked for presence.
            12 -> {
                val view = HashCombiner.inflateView(parent, 2131558505, parent, false)
                var requiredId = 2131361943
                run {
                    val button = ViewFinder.findChildViewById(requiredId, view) as MaterialButton? ?: return@run
                    requiredId = 2131362207
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362246
                    val signatureLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362251
                    val inputLayout = ViewFinder.findChildViewById(requiredId, view) as TextInputLayout? ?: return@run
                    requiredId = 2131362276
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362297
                    ViewFinder.findChildViewById(requiredId, view) as Barrier? ?: return@run
                    requiredId = 2131362320
                    val inputField = ViewFinder.findChildViewById(requiredId, view) as TextInputEditText? ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363277
                    ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return SignatureHolder(
                        SignatureRowBinding(
                            view as ConstraintLayout, button, container, signatureLabel, inputLayout, spacer,
                            inputField, countText, actionHolder, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            // File upload row. Its walk includes the attachment RecyclerView and the button that
            // attachment payloads later fill and turn on or off.
            13 -> {
                val view = HashCombiner.inflateView(parent, 2131558506, parent, false)
                var requiredId = 2131361973
                run {
                    val button = ViewFinder.findChildViewById(requiredId, view) as MaterialButton? ?: return@run
                    requiredId = 2131361983
                    val buttonLabel = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131362207
                    val container = ViewFinder.findChildViewById(requiredId, view) as ConstraintLayout? ?: return@run
                    requiredId = 2131362278
                    val spacer = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131362804
                    val countText = ViewFinder.findChildViewById(requiredId, view) as AppCompatTextView? ?: return@run
                    requiredId = 2131362830
                    val errorView = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    val actionHolder = ActionHolder.bind(errorView)
                    requiredId = 2131362863
                    val attachmentList = ViewFinder.findChildViewById(requiredId, view) as RecyclerView? ?: return@run
                    requiredId = 2131362907
                    val sectionIndicator = ViewFinder.findChildViewById(requiredId, view) ?: return@run
                    requiredId = 2131363251
                    val description = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    requiredId = 2131363252
                    val title = ViewFinder.findChildViewById(requiredId, view) as TextView? ?: return@run
                    return FileUploadHolder(
                        FormBinding(
                            view as ConstraintLayout, button, buttonLabel, container, spacer, countText,
                            actionHolder, attachmentList, sectionIndicator, description, title
                        ),
                        viewModel
                    )
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(requiredId))
            }

            else -> {
                // Any view type without a branch becomes a radio row instead of failing here; the
                // full bind then casts that position's item to RadioQuestion.
                RadioHolder(RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent), viewModel)
            }

        }
    }

    /** The download state of each form attachment, by URL; file upload rows read it when bound. */
    var downloadState: Map<String, Any> = emptyMap()
        /**
         * Only setDownloadState writes the map, so every change is followed by a rebind of the
         * file upload rows.
         */
        private set

    /**
     * Replaces the whole map rather than merging into it, then rebinds each file upload row so
     * their holders read the new state.
     */
    fun setDownloadState(state: Map<String, Any>) {
        downloadState = state
        notifyFileRows()
    }

    /** Binds the row of a question again after the view model replaced it with an updated copy. */
    fun updateItem(question: Any) {
        // Matches by identity first, then by equal id when both sides are SurveyQuestion values,
        // so a copy with the same id finds the row of the instance it replaced. Only the first
        // match is refreshed. A question not in the list gives -1, and nothing is notified.
        val index = currentList.indexOfFirst { item ->
            item === question || (item is SurveyQuestion && question is SurveyQuestion && item.id == question.id)
        }
        if (index >= 0) {
            // Called without a payload, so the row goes through the full bind. The index can be
            // used directly because the footer sits after every question.
            notifyItemChanged(index)
        }
    }

    /** A finished download: the file upload rows show the file as downloaded. */
    fun onAttachmentDownloaded(attachment: Any) {
        // Every file upload row binds again, whichever attachment finished. A list with no
        // FileUploadQuestion causes no rebind.
        notifyFileRows()
    }

    /**
     * Walks currentList and notifies each FileUploadQuestion position on its own, without a
     * payload, so each one goes through the full bind and its holder's bindItem.
     */
    private fun notifyFileRows() {
        currentList.forEachIndexed { index, item ->
            if (item is FileUploadQuestion) {
                notifyItemChanged(index)
            }
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(10)
    }
}
