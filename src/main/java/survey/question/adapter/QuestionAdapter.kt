/*
 * Shows survey questions as RecyclerView rows, with one row layout per kind of question.
 * getItemViewType turns each QuestionUI's type code into a view type. onCreateViewHolder inflates
 * the matching layout, finds every required child view and wraps the views in a binding and a
 * holder. onBindViewHolder branches on the holder class and fills the title, question text,
 * required marker, description, error state and answer widget. Answers are read from the shared
 * SurveyViewModel's answers, multipleAnswers and answerSet, and the attached watchers and
 * listeners receive the adapter and item. Holders are recycled, so where a listener is kept in a
 * view's tag, each bind removes the old listener before adding a new one.
 */
package survey.question.adapter

import app.actions.SwitchLambda3
import app.answers.AnswerUi
import app.answers.ESignatureAcceptance
import app.answers.QuestionType
import app.answers.QuestionUI
import app.binding.ScreenBinding as FormBinding
import app.announcement.details.MultipleChoiceListener
import config.localDateTimeConfig
import app.events2.ClickListener
import app.ui4.ViewExtensions
import inflation.HashCombiner
import inputbinding.EmailBinding
import itembinding.RadioItemBinding
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import app.forms.options.OptionsAdapter
import pickers.DatePickerBuilder
import recycler.AttachmentListAdapter
import recycler.BaseViewHolder
import school2.SchoolLambda
import sets.AnswerSetIterator
import app.survey.ui.EditorActionListener
import app.survey.ui.PickerDismissListener
import util.ChatUtils
import viewbinding.FormBinding as ScreenBinding
import views.findViewByIdRecursive
import app.forms.widgets.TimePickerCallback

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.datepicker.t_2
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import kotlin.jvm.internal.Ref
import androidx.core.content.res.ResourcesCompat

/**
 * Every holder created here receives this adapter. The bind code reaches the view model through
 * holder.adapter, which is this same instance. The list is diffed with the shared DIFF_CALLBACK
 * from the companion.
 */
class QuestionAdapter(
    @JvmField val viewModel: SurveyViewModel,
    parentFragmentManager: FragmentManager
) : AttachmentListAdapter<QuestionUI, BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds the fragment manager passed to the constructor as a plain JVM field, so code holding
     * the adapter can read it without a getter.
     */
    @JvmField
    val fragmentManager: FragmentManager = parentFragmentManager

    /** The slider palette of a touched or untouched scale row (SliderChangeListener). */
    // Its JVM name differs from the companion's static method of the same signature.
    @JvmName("applyRowSliderColors")
    fun applySliderColors(context: Context, slider: Slider, hasTouched: Boolean) =
        Companion.applySliderColors(context, slider, hasTouched)

    /** Rebinds every row after the form changed (an e-signature approved), so each reads its answer again. */
    fun updateForm(form: com.branelor.forms.ui.models.FormItemUI) {
        // The form is stored before the notify call so that the rebinds it triggers see the new
        // form. The range starts at 0 and spans itemCount rows, so every bound row is refreshed.
        // With an empty list, itemCount is 0 and nothing is rebound.
        viewModel.formItem = form
        notifyItemRangeChanged(0, itemCount)
    }

    /** Removes the answer watcher that an earlier bind kept in the field's tag. */
    private fun detachTextWatcher(field: TextView) {
        (field.tag as? TextWatcher)?.let { field.removeTextChangedListener(it) }
    }

    /** Adds the answer watcher and keeps it in the field's tag for the next bind to remove. */
    private fun attachTextWatcher(field: TextView, watcher: TextWatcher) {
        // The tag holds only this one watcher. detachTextWatcher reads it back with a safe cast,
        // so any other value stored in the field's tag is ignored and never removed as a watcher.
        // Setting the tag after adding the watcher keeps the two in step for the next bind.
        field.addTextChangedListener(watcher)
        field.tag = watcher
    }

    companion object {
        /**
         * Computed once when the companion is initialised, from D1_2.C0(200). It is used only as
         * the minimum height of LONG_ANSWER input fields in the text row.
         */
        @JvmField
        val MIN_LONG_ANSWER_HEIGHT: Int = D1_2.C0(200)

        /**
         * One diff callback instance, passed to the superclass constructor and shared by every
         * adapter created from this class.
         */
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(26)

        /**
         * Builds the row header from a label string resource, a space, the question number and
         * "/total". For question 3 of 10 the text ends in " 3/10". The relative size span of 0.9
         * is set over the "/10" part only, from the builder length recorded before the slash was
         * appended to the end.
         */
        @JvmStatic
        fun buildQuestionTitle(context: Context, item: QuestionUI): String {
            val titleBuilder = SpannableStringBuilder()
            titleBuilder.append(context.getString(2132018120))
            titleBuilder.append(" ")
            titleBuilder.append(item.number.toString())
            val relativeSpan = RelativeSizeSpan(0.9f)
            // Records where the "/total" part begins, so the span below starts exactly at the
            // slash and leaves the number itself untouched.
            val currentLength = titleBuilder.length
            titleBuilder.append("/${item.total}")
            titleBuilder.setSpan(relativeSpan, currentLength, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return titleBuilder.toString()
        }

        /**
         * Chooses one of two palettes. With a selection, the thumb stroke and active track share
         * one color list, and the inactive track and ticks each get their own. Without one, the
         * thumb stroke and ticks share one list, and both track parts share another. All four
         * properties are set in both branches, so a recycled slider never keeps colors from the
         * other state.
         */
        @JvmStatic
        fun applySliderColors(context: Context, slider: Slider, hasSelection: Boolean) {
            if (hasSelection) {
                slider.thumbStrokeColor = context.getColorStateList(2131100466)
                slider.trackActiveTintList = context.getColorStateList(2131100466)
                slider.trackInactiveTintList = context.getColorStateList(2131100481)
                slider.tickInactiveTintList = context.getColorStateList(2131100482)
            } else {
                slider.thumbStrokeColor = context.getColorStateList(2131099796)
                slider.trackActiveTintList = context.getColorStateList(2131099794)
                slider.trackInactiveTintList = context.getColorStateList(2131099794)
                slider.tickInactiveTintList = context.getColorStateList(2131099796)
            }
        }

    }

    /**
     * The code returned here is the viewType given to onCreateViewHolder. 1 or 2 builds a
     * RadioButtonHolder, 3 an OptionsHolder, 4 a MultipleChoiceHolder, 5 a DateTimeHolder, 6 an
     * EmailHolder, 7 a PhoneHolder, 8 a ScaleHolder, and 12 or any other code a SignatureHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.typeCode
    }

    /**
     * Picks a branch by the holder's class, not by the view type, so each branch touches only the
     * views its own binding has. Every branch repeats the same header steps, namely error
     * background, title, question text, required marker, optional indicator and description,
     * before binding its answer widget. A holder of any other class falls through and its row is
     * left as it was.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is RadioButtonHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            // Both cases are set on every bind. A recycled row that showed an error must get its
            // background cleared, and setBackgroundResource(0) removes it.
            if (hasError) binding.root.setBackgroundResource(2131230875) else binding.root.setBackgroundResource(0)
            val adapter = holder.adapter
            (binding.title as TextView).text = buildQuestionTitle(binding.root.context, item)
            val questionTextView = binding.questionText as TextView
            questionTextView.text = item.text
            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(questionTextView)
            }
            // The required marker and the optional indicator are opposites: the indicator is
            // visible only when an answer is not required.
            binding.optionalIndicator.isVisible = !config.requiredAnswer
            val descriptionTextView = binding.description as AppCompatTextView
            val descriptionText = config.description
            // An empty description hides its view, so no blank gap is left in the row. A non-empty
            // one is shown with its text.
            descriptionTextView.isVisible = descriptionText.isNotEmpty()
            descriptionTextView.text = descriptionText
            val inputLayout = binding.inputLayout as TextInputLayout
            val charLimit = config.characterLimit
            // The counter maximum and the LengthFilter use the same limit, so the counter never
            // allows more than the field accepts. The filters array is replaced rather than added
            // to, so a recycled field does not gather filters. A limit of 0 lets no text in.
            inputLayout.counterMaxLength = charLimit
            val editText = binding.inputField as TextInputEditText
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(charLimit))
            // View types 1 and 2 share one layout, and only LONG_ANSWER gets the taller field with
            // its text starting at the top.
            if (item.type == QuestionType.LONG_ANSWER) {
                editText.minHeight = MIN_LONG_ANSWER_HEIGHT
                editText.gravity = Gravity.TOP
                editText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            }
            // Order matters here. The previous item's watcher comes off first, then the stored
            // answer text is set, then a watcher for this item goes on. Reversed, setText would
            // fire the old watcher and write this text into the answer of the question the view
            // showed before. A missing answer gives null, and setText(null) shows an empty field.
            detachTextWatcher(editText)
            editText.setText(adapter.viewModel.answers[item.id]?.answerText)
            attachTextWatcher(editText, AnswerTextWatcher(adapter, item, 3))
            editText.setOnEditorActionListener(EditorActionListener(binding, 5))
            binding.errorView.isVisible = item.hasError
        } else if (holder is OptionsHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            // The options row uses rootGroup as its root, so its error background is set there
            // rather than on a root property.
            if (hasError) binding.rootGroup.setBackgroundResource(2131230875) else binding.rootGroup.setBackgroundResource(0)
            val adapter = holder.adapter
            (binding.labelView as TextView).text = buildQuestionTitle(binding.rootGroup.context, item)
            val headerTextView = binding.tertiaryView as TextView
            headerTextView.text = item.text
            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(headerTextView)
            }
            binding.headerText.isVisible = !config.requiredAnswer
            val descriptionTextView = binding.payload as AppCompatTextView
            val descriptionText = config.description
            descriptionTextView.isVisible = descriptionText.isNotEmpty()
            descriptionTextView.text = descriptionText
            val dropdownButton = binding.primaryView
            val isDropdown = config.dropdown
            // Exactly one answer widget shows: the dropdown button when config.dropdown is set,
            // otherwise the radio group.
            dropdownButton.isVisible = isDropdown
            val radioGroup = binding.secondaryView as RadioGroup
            radioGroup.isVisible = !isDropdown
            val options = item.options
            val id = item.id
            val viewModel = adapter.viewModel
            if (isDropdown) {
                // In the dropdown case, a new OptionsAdapter is created on every bind with this
                // question's id and a SchoolLambda holding the binding, adapter and item. It is
                // given the options unsorted, unlike the radio buttons below, and then attached to
                // the list view.
                dropdownButton.setOnClickListener(DefaultAction(2, dropdownButton, binding))
                val dropdownAdapter = OptionsAdapter(
                    viewModel,
                    id,
                    SchoolLambda(binding, adapter, item, 2)
                )
                dropdownAdapter.submitList(options)
                (binding.listView as RecyclerView).adapter = dropdownAdapter
            } else {
                // Buttons from the last bind are removed first. Without this, a recycled row would
                // show the previous question's buttons plus the new ones.
                radioGroup.removeAllViews()
                // Options appear in the order given by OptionComparator(1). The multiple choice
                // branch uses OptionComparator(0) instead.
                for (option in options.sortedWith(OptionComparator(1))) {
                    // The parent is passed for layout parameters, but attachToRoot is false, so
                    // the button joins the group only through the addView call below. A null
                    // result stops the bind with a NullPointerException.
                    val view = LayoutInflater.from(radioGroup.context).inflate(2131558659, radioGroup, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val radioButton = view as MaterialRadioButton
                    val answer = viewModel.answers[id]
                    // Only the option whose itemId equals the stored answer's elementChoiceId is
                    // checked. Every button is freshly inflated, so no checked state carries over
                    // from an earlier bind and none needs clearing.
                    if (answer?.elementChoiceId == option.itemId) {
                        radioButton.isChecked = true
                    }
                    radioButton.text = option.title
                    radioButton.setOnClickListener(
                        OptionClickListener(
                            adapter,
                            item,
                            option,
                            1
                        )
                    )
                    // Each button gets a newly generated id before it is added. RadioGroup tracks
                    // its checked child by id, so buttons that kept the id from the inflated
                    // layout could not be told apart.
                    radioButton.id = View.generateViewId()
                    radioGroup.addView(radioButton)
                }
            }
            binding.hintView.isVisible = item.hasError
        } else if (holder is MultipleChoiceHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            if (hasError) binding.root.setBackgroundResource(2131230875) else binding.root.setBackgroundResource(0)
            val adapter = holder.adapter
            (binding.labelFour as TextView).text = buildQuestionTitle(binding.root.context, item)
            val headerTextView = binding.labelTwo as TextView
            headerTextView.text = item.text
            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(headerTextView)
            }
            binding.labelOne.isVisible = !config.requiredAnswer
            val descriptionTextView = binding.labelThree as AppCompatTextView
            val descriptionText = config.description
            descriptionTextView.isVisible = descriptionText.isNotEmpty()
            descriptionTextView.text = descriptionText
            val dropdownButton = binding.primaryButton
            val isDropdown = config.dropdown
            dropdownButton.isVisible = isDropdown
            // As in the options row, the dropdown button and the checkbox container are shown as
            // opposites, chosen by config.dropdown.
            val container = binding.inputField as LinearLayout
            container.isVisible = !isDropdown
            val options = item.options
            val id = item.id
            val viewModel = adapter.viewModel
            if (isDropdown) {
                dropdownButton.setOnClickListener(
                    DefaultAction(
                        1,
                        dropdownButton,
                        binding
                    )
                )
                // The dropdown list for multiple choice gets a MultipleChoiceListener instead of a
                // SchoolLambda. It is also rebuilt on every bind and given the unsorted options.
                val dropdownAdapter = OptionsAdapter(
                    viewModel, id, MultipleChoiceListener(
                        binding,
                        adapter, item, 5
                    )
                )
                dropdownAdapter.submitList(options)
                (binding.inputLayout as RecyclerView).adapter = dropdownAdapter
            } else {
                // Old checkboxes are cleared before the sorted options are added again, for the
                // same reason as with the radio group.
                container.removeAllViews()
                for (option in options.sortedWith(OptionComparator(0))) {
                    val view = LayoutInflater.from(container.context).inflate(2131558651, container, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val checkbox = view as MaterialCheckBox
                    // Checkboxes read multipleAnswers, which holds a list per question, rather
                    // than answers. A box is checked if any stored choice carries its itemId. For
                    // example, stored choices 4 and 7 check the boxes for options 4 and 7. A
                    // missing or empty list checks none.
                    val selectedAnswers = viewModel.multipleAnswers[id]
                    if (selectedAnswers != null && selectedAnswers.any { it.elementChoiceId == option.itemId }) {
                        checkbox.isChecked = true
                    }
                    checkbox.text = option.title
                    checkbox.setOnClickListener(
                        OptionClickListener(
                            adapter,
                            item,
                            option,
                            0
                        )
                    )
                    // Checkboxes also get generated ids, so the inflated layout's id is not
                    // repeated inside the container.
                    checkbox.id = View.generateViewId()
                    container.addView(checkbox)
                }
            }
            binding.labelSix.isVisible = item.hasError
        } else if (holder is DateTimeHolder) {
            val item = getItem(position)
            // Shared with the picker callbacks, which replace the answer once a value is picked
            val answerRef = Ref.ObjectRef<AnswerUi>()
            // A question without an answer starts from a new AnswerUi, so the picker callbacks
            // always receive a non-null element.
            answerRef.element = item.answer ?: AnswerUi()
            val binding = holder.binding
            val hasError = item.hasError
            if (hasError) binding.root.setBackgroundResource(2131230875) else binding.root.setBackgroundResource(0)
            val root = binding.root
            val adapter = holder.adapter
            (binding.labelOne as TextView).text = buildQuestionTitle(root.context, item)

            val mainTextView = binding.inputField as TextView
            val questionText = item.text
            mainTextView.text = questionText

            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(mainTextView)
            }
            val optionalIndicator = binding.labelTwo
            optionalIndicator.isVisible = !config.requiredAnswer

            val descriptionTextView = binding.inputLayout as AppCompatTextView
            val descriptionText = config.description
            descriptionTextView.isVisible = descriptionText.isNotEmpty()
            descriptionTextView.text = descriptionText

            mainTextView.text = questionText

            // The date label and its input show only when the settings include a date. The time
            // controls further down follow includesTime in the same way.
            val includesDate = config.includesDate
            val dateDivider = binding.labelThree
            dateDivider.isVisible = includesDate
            val dateInput = binding.primaryButton as AppCompatTextView
            dateInput.isVisible = includesDate
            val answers = adapter.viewModel.answers
            val questionId = item.id
            // The stored date text is shown only when ChatUtils.hasText accepts it. In that case
            // the date field gets D1_2.H0(2, ...) of it, and the time field gets the stored
            // display time, or empty text when that is null. Otherwise both fields show their
            // string resources, so a stored time without a stored date is not shown.
            val storedDate = answers[questionId]?.attributesUI?.displayDateFormat
            val dateFormat: String?
            val timeFormat: String?
            if (ChatUtils.hasText(storedDate)) {
                dateFormat = answers[questionId]?.attributesUI?.displayDateFormat?.let { D1_2.H0(2, it) } ?: ""
                timeFormat = answers[questionId]?.attributesUI?.displayTimeFormat ?: ""
            } else {
                dateFormat = root.context.getString(2132017187)
                timeFormat = root.context.getString(2132017199)
            }

            dateInput.text = dateFormat

            val timeInput = binding.labelFive as AppCompatTextView
            timeInput.text = timeFormat
            // A new date picker is built on every bind, with its title from a string resource and
            // input mode 0. A tap on the date text goes to SwitchingClickListener, along with the
            // picker and the adapter.
            val datePickerBuilder = DatePickerBuilder(t_2())
            datePickerBuilder.titleText = root.context.getString(2132017287)
            datePickerBuilder.inputMode = 0
            val datePicker = datePickerBuilder.build()
            // The date action gets the same answerRef as the time callback, so both pickers work
            // on one shared answer holder for this bind.
            val dateAction = SwitchLambda3(13, holder, answerRef, item, adapter)
            datePicker.addOnPositiveButtonClickListener(PickerDismissListener(2, dateAction))
            dateInput.setOnClickListener(SwitchingClickListener(29, datePicker, adapter))
            val timeIndicator = binding.labelSix
            val includesTime = config.includesTime
            timeIndicator.isVisible = includesTime
            timeInput.isVisible = includesTime

            // Time picker arguments are filled in by hand
            val timeSettings = localDateTimeConfig()
            // A throwaway picker is built only to get its time model. The model uses 24-hour or
            // 12-hour format according to localDateTimeConfig().is24Hour and starts at 00:00. It
            // is read back from that picker's arguments under the same key the real picker is
            // given below.
            val timeModel = MaterialTimePicker.Builder()
                .setTimeFormat(if (timeSettings.is24Hour) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setHour(0)
                .setMinute(0)
                .build()
                .requireArguments()
                .getParcelable<android.os.Parcelable>("TIME_PICKER_TIME_MODEL")
            val timeTitle = root.context.getString(2132017290)
            // The picker that is shown gets a fresh Bundle holding the model and the title text,
            // with 0 for the title resource, both button text resources and the theme override.
            val timePicker = MaterialTimePicker()
            val arguments = Bundle()
            arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModel)
            arguments.putInt("TIME_PICKER_TITLE_RES", 0)
            if (timeTitle != null) {
                arguments.putCharSequence("TIME_PICKER_TITLE_TEXT", timeTitle)
            }
            arguments.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0)
            arguments.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0)
            arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
            timePicker.arguments = arguments
            // The positive button callback receives the picker, binding, answerRef and item, so it
            // can update both the shared answer and the time text of this row.
            timePicker.addOnPositiveButtonClickListener(TimePickerCallback(adapter, timePicker, binding, answerRef, item, 1))

            // A tap on the time text goes to DefaultAction with mode 0, carrying the picker and
            // the adapter.
            timeInput.setOnClickListener(DefaultAction(0, timePicker, adapter))

            val errorHint = binding.labelFour
            // Uses the hasError value read at the top of this branch, which is the same flag the
            // background used.
            errorHint.isVisible = hasError
        } else if (holder is EmailHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            if (hasError) {
                binding.root.setBackgroundResource(2131230875)
            } else {
                binding.root.setBackgroundResource(0)
            }
            val titleView = binding.title as TextView
            val context = binding.root.context
            val adapter = holder.adapter
            titleView.text = buildQuestionTitle(context, item)
            val questionTextView = binding.questionText as TextView
            val techText = item.text
            questionTextView.text = techText
            val config = item.settings

            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(questionTextView)
            }
            val optionalIndicator = binding.optionalIndicator
            optionalIndicator.isVisible = !config.requiredAnswer
            val description = binding.description as AppCompatTextView
            val descriptionText = config.description
            description.isVisible = descriptionText.isNotEmpty()
            description.text = descriptionText
            val email = adapter.viewModel.answers[item.id]?.answerText
            val emailField = binding.emailInput as AppCompatEditText
            // Uses the same detach, set, attach order as the text row, here with AnswerTextWatcher
            // mode 0.
            detachTextWatcher(emailField)
            emailField.setText(email)
            attachTextWatcher(emailField, AnswerTextWatcher(adapter, item, 0))
            val errorHint = binding.errorView as AppCompatTextView
            errorHint.isVisible = item.hasError
            // getString runs on every bind, error or not, so item.errorMessageRes must name a
            // valid string resource even when hasError is false. Otherwise getString throws
            // Resources.NotFoundException.
            errorHint.text = binding.root.context.getString(item.errorMessageRes)
        } else if (holder is PhoneHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            if (hasError) {
                binding.root.setBackgroundResource(2131230875)
            } else {
                binding.root.setBackgroundResource(0)
            }
            val titleView = binding.title as TextView
            val context = binding.root.context
            val adapter = holder.adapter
            titleView.text = buildQuestionTitle(context, item)

            val questionView = binding.questionText as TextView
            val techText = item.text
            questionView.text = techText
            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(questionView)
            }
            val optionalIndicator = binding.optionalIndicator
            optionalIndicator.isVisible = !config.requiredAnswer
            val description = binding.description as AppCompatTextView
            val descriptionText = config.description
            description.isVisible = descriptionText.isNotEmpty()
            description.text = descriptionText

            val answerText = adapter.viewModel.answers[item.id]?.answerText
            // The phone row reaches its field through the binding property named emailInput.
            // onCreateViewHolder builds PhoneHolder with an EmailBinding around the phone field.
            val phoneField = binding.emailInput as TextInputEditText
            // Same watcher swap as the email row, but the phone field also gets an editor action
            // listener built from the holder with mode 4.
            detachTextWatcher(phoneField)
            phoneField.setText(answerText)
            phoneField.setOnEditorActionListener(EditorActionListener(holder, 4))
            attachTextWatcher(phoneField, AnswerTextWatcher(adapter, item, 1))
            val errorHint = binding.errorView as AppCompatTextView
            errorHint.isVisible = item.hasError
            // As in the email row, the error text is loaded on every bind, so errorMessageRes must
            // be a valid string resource here too.
            errorHint.text = binding.root.context.getString(item.errorMessageRes)
        } else if (holder is ScaleHolder) {
            val item = getItem(position)
            val binding = holder.binding
            val hasError = item.hasError
            if (hasError) {
                binding.rootGroup.setBackgroundResource(2131230875)
            } else {
                binding.rootGroup.setBackgroundResource(0)
            }
            val titleView = binding.payload as TextView
            val context = binding.rootGroup.context
            val adapter = holder.adapter
            titleView.text = buildQuestionTitle(context, item)

            val questionTextView = binding.secondaryView as TextView
            val details = item.text
            questionTextView.text = details
            val config = item.settings
            if (config.requiredAnswer) {
                ViewExtensions.markRequiredField(questionTextView)
            }
            binding.headerText.isVisible = !config.requiredAnswer
            val descriptionTextView = binding.tertiaryView as AppCompatTextView
            val descriptionText = config.description
            descriptionTextView.isVisible = descriptionText.isNotEmpty()
            descriptionTextView.text = descriptionText

            val answer = adapter.viewModel.answers[item.id]
            val slider = binding.primaryView as Slider

            // The stored answer text becomes the slider value, so it must parse as a float, or
            // toFloat throws NumberFormatException. For example, "7" gives 7.0f. With no stored
            // answer, the value line is skipped. valueTo is then set from config.upperBound.
            answer?.answerText?.let { slider.value = it.toFloat() }
            slider.valueTo = config.upperBound.toFloat()

            // The palette follows item.answer, not the view model's answers map. A non-null answer
            // gives the selected colors.
            applySliderColors(context, slider, item.answer != null)
            (slider.tag as? Slider.OnSliderTouchListener)?.let { slider.removeOnSliderTouchListener(it) }
            val touchListener = FeedSettings(adapter, binding, slider, item)
            slider.addOnSliderTouchListener(touchListener)
            slider.tag = touchListener
            (binding.listView as AppCompatTextView).text = config.leftLabel
            (binding.labelView as AppCompatTextView).text = config.rightLabel
            val errorHint = binding.hintView
            errorHint.isVisible = item.hasError

        } else if (holder is SignatureHolder) {

                val item = getItem(position)
                val adapter = holder.adapter

                // Searches answerSet from the start for this question's acceptance and stops at
                // the first match. Every element is cast to ESignatureAcceptance, so the set must
                // hold only that type, or the cast throws ClassCastException.
                val iterator = AnswerSetIterator(adapter.viewModel.answerSet)
                var found: ESignatureAcceptance? = null
                while (iterator.hasNext()) {
                    val acceptance = iterator.next() as ESignatureAcceptance
                    if (acceptance.questionId == item.id) {
                        found = acceptance
                        break
                    }
                }
                // With no match, a new ESignatureAcceptance is used. The row's current binding
                // position is written onto whichever object was chosen.
                val signatureDate = found ?: ESignatureAcceptance()
                signatureDate.questionPosition = holder.bindingAdapterPosition
                val binding = holder.binding
                val signatureButton = binding.primaryButton
                val label = binding.inputLayout
                val accepted = signatureDate.accepted
                // An accepted signature hides the sign button and shows the label with its icon.
                // When not accepted, the button shows and the label is hidden.
                if (accepted) {
                    signatureButton.isVisible = false
                    label.isVisible = true
                    // Prefix the label with the accepted icon
                    val span = ImageSpan(binding.root.context, 2131231110)
                    val labelView = binding.labelOne as AppCompatTextView
                    val labelText = labelView.text
                    // Two leading spaces are added once. The ImageSpan replaces the first one with the
                    // icon, and the second stays as a gap before the text.
                    if (labelText !is Spanned || labelText.getSpans(0, labelText.length, ImageSpan::class.java).isEmpty()) {
                        // For a label "Signed by", the text becomes two spaces plus "Signed by",
                        // and the span over index 0 to 1 draws the icon in place of the first
                        // space.
                        val string = SpannableString("  $labelText")
                        string.setSpan(span, 0, 1, 0)
                        labelView.text = string
                    }
                } else {
                    signatureButton.isVisible = true
                    label.isVisible = false
                }
                val hasError = item.hasError
                if (hasError) binding.root.setBackgroundResource(2131230875) else binding.root.setBackgroundResource(0)
                val titleView = binding.labelFour as TextView
                val context = binding.root.context
                titleView.text = buildQuestionTitle(context, item)
                val questionTextView = binding.labelTwo as TextView
                val techText = item.text
                questionTextView.text = techText
                val config = item.settings
                if (config.requiredAnswer) {
                    ViewExtensions.markRequiredField(questionTextView)
                }
                val optionalIndicator = binding.labelFive
                optionalIndicator.isVisible = !config.requiredAnswer
                val descriptionTextView = binding.labelThree as AppCompatTextView
                val descriptionText = config.description
                descriptionTextView.isVisible = descriptionText.isNotEmpty()
                descriptionTextView.text = descriptionText
                // The sign button's listener gets the adapter, the item and the holder, so it can
                // act on this row's position.
                signatureButton.setOnClickListener(ClickListener(adapter, item, holder, 12))
                val errorHint = binding.labelSix
                errorHint.isVisible = item.hasError

                // The typeface comes from a font resource and is set again on every bind.
                val customFont = ResourcesCompat.getFont(binding.root.context, 2131296258)
                val signatureEditText = binding.inputField as TextInputEditText
                signatureEditText.typeface = customFont
                detachTextWatcher(signatureEditText)
                // Unlike the other text rows, the watcher here is attached before setText, so
                // restoring the stored signature text also passes through this item's new watcher.
                attachTextWatcher(signatureEditText, AnswerTextWatcher(adapter, item, 2))
                val answer = adapter.viewModel.answers[item.id]
                signatureEditText.setText(answer?.answerText)
        }
    }

    /**
     * Inflates the layout for the view type, looks up each required child by id in a fixed order
     * and wraps the found views in a binding. missingId is set to the next id just before each
     * lookup, so when a lookup returns null, control drops out of the nested checks and the
     * exception names that view. For example, if the first branch finds the input field but not
     * the input layout, the throw reports the second id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 1 and 2 share one layout and one holder. The bind step makes LONG_ANSWER rows
        // taller.
        if (viewType == 1 || viewType == 2) {
            val view = HashCombiner.inflate(parent, 2131558660, parent, false)
            var missingId = 2131362326
            val inputField = findViewByIdRecursive(2131362326, view) as TextInputEditText?
            if (inputField != null) {
                missingId = 2131363072
                val inputLayout = findViewByIdRecursive(2131363072, view) as TextInputLayout?
                if (inputLayout != null) {
                    missingId = 2131363304
                    val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                    if (errorView != null) {
                        missingId = 2131363305
                        val optionalIndicator = findViewByIdRecursive(2131363305, view) as AppCompatTextView?
                        if (optionalIndicator != null) {
                            missingId = 2131363306
                            val questionView = findViewByIdRecursive(2131363306, view) as AppCompatTextView?
                            if (questionView != null) {
                                missingId = 2131363307
                                val descriptionView = findViewByIdRecursive(2131363307, view) as AppCompatTextView?
                                if (descriptionView != null) {
                                    missingId = 2131363308
                                    val numberView = findViewByIdRecursive(2131363308, view) as AppCompatTextView?
                                    if (numberView != null) {
                                        missingId = 2131363335
                                        val divider = findViewByIdRecursive(2131363335, view)
                                        if (divider != null) {
                                            val binding = RadioItemBinding(
                                                view as ConstraintLayout, inputField, inputLayout, errorView,
                                                optionalIndicator, questionView, descriptionView, numberView,
                                                divider, 7
                                            )
                                            return RadioButtonHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. The message carries the resource name
            // for missingId.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 3) {
            val view = HashCombiner.inflate(parent, 2131558658, parent, false)
            var missingId = 2131362109
            // The card is only checked for presence. It is not passed into the binding.
            if ((findViewByIdRecursive(2131362109, view) as MaterialCardView?) != null) {
                missingId = 2131362115
                val dropdownToggle = findViewByIdRecursive(2131362115, view) as AppCompatCheckedTextView?
                if (dropdownToggle != null) {
                    missingId = 2131362811
                    val radioGroup = findViewByIdRecursive(2131362811, view) as RadioGroup?
                    if (radioGroup != null) {
                        missingId = 2131362869
                        val optionsList = findViewByIdRecursive(2131362869, view) as RecyclerView?
                        if (optionsList != null) {
                            missingId = 2131363282
                            val optionalIndicator = findViewByIdRecursive(2131363282, view) as AppCompatTextView?
                            if (optionalIndicator != null) {
                                missingId = 2131363283
                                val questionView = findViewByIdRecursive(2131363283, view) as AppCompatTextView?
                                if (questionView != null) {
                                    missingId = 2131363284
                                    val descriptionView = findViewByIdRecursive(2131363284, view) as AppCompatTextView?
                                    if (descriptionView != null) {
                                        missingId = 2131363285
                                        val numberView = findViewByIdRecursive(2131363285, view) as AppCompatTextView?
                                        if (numberView != null) {
                                            missingId = 2131363304
                                            val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                            if (errorView != null) {
                                                missingId = 2131363335
                                                val divider = findViewByIdRecursive(2131363335, view)
                                                if (divider != null) {
                                                    // FormBinding here is the import alias for
                                                    // app.binding.ScreenBinding, while ScreenBinding in
                                                    // this file is the alias for
                                                    // viewbinding.FormBinding. The imports swap the two
                                                    // names.
                                                    val binding = FormBinding(
                                                        view as ConstraintLayout, dropdownToggle, radioGroup,
                                                        optionsList, optionalIndicator, questionView,
                                                        descriptionView, numberView, errorView, divider
                                                    )
                                                    return OptionsHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 4) {
            val view = HashCombiner.inflate(parent, 2131558653, parent, false)
            var missingId = 2131362108
            if ((findViewByIdRecursive(2131362108, view) as MaterialCardView?) != null) {
                missingId = 2131362114
                val dropdownToggle = findViewByIdRecursive(2131362114, view) as AppCompatCheckedTextView?
                if (dropdownToggle != null) {
                    missingId = 2131362558
                    // This LinearLayout is checked only for presence. The options container found
                    // next is the one passed on.
                    if ((findViewByIdRecursive(2131362558, view) as LinearLayout?) != null) {
                        missingId = 2131362559
                        val optionsContainer = findViewByIdRecursive(2131362559, view) as LinearLayout?
                        if (optionsContainer != null) {
                            missingId = 2131362868
                            val optionsList = findViewByIdRecursive(2131362868, view) as RecyclerView?
                            if (optionsList != null) {
                                missingId = 2131363227
                                val optionalIndicator = findViewByIdRecursive(2131363227, view) as AppCompatTextView?
                                if (optionalIndicator != null) {
                                    missingId = 2131363228
                                    val questionView = findViewByIdRecursive(2131363228, view) as AppCompatTextView?
                                    if (questionView != null) {
                                        missingId = 2131363229
                                        val descriptionView = findViewByIdRecursive(2131363229, view) as AppCompatTextView?
                                        if (descriptionView != null) {
                                            missingId = 2131363230
                                            val numberView = findViewByIdRecursive(2131363230, view) as AppCompatTextView?
                                            if (numberView != null) {
                                                missingId = 2131363271
                                                val optionsLabel = findViewByIdRecursive(2131363271, view) as AppCompatTextView?
                                                if (optionsLabel != null) {
                                                    missingId = 2131363304
                                                    val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                                    if (errorView != null) {
                                                        missingId = 2131363335
                                                        val divider = findViewByIdRecursive(2131363335, view)
                                                        if (divider != null) {
                                                            // ScreenBinding in this file is
                                                            // viewbinding.FormBinding, the same class the date
                                                            // row and the signature row use.
                                                            val binding = ScreenBinding(
                                                                view as ConstraintLayout, dropdownToggle,
                                                                optionsContainer, optionsList, optionalIndicator,
                                                                questionView, descriptionView, numberView,
                                                                optionsLabel, errorView, divider, 8
                                                            )
                                                            return MultipleChoiceHolder(this, binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 5) {
            val view = HashCombiner.inflate(parent, 2131558649, parent, false)
            var missingId = 2131363164
            val dateView = findViewByIdRecursive(2131363164, view) as AppCompatTextView?
            if (dateView != null) {
                missingId = 2131363165
                val questionView = findViewByIdRecursive(2131363165, view) as AppCompatTextView?
                if (questionView != null) {
                    missingId = 2131363166
                    val descriptionView = findViewByIdRecursive(2131363166, view) as AppCompatTextView?
                    if (descriptionView != null) {
                        missingId = 2131363167
                        val numberView = findViewByIdRecursive(2131363167, view) as AppCompatTextView?
                        if (numberView != null) {
                            missingId = 2131363168
                            val optionalIndicator = findViewByIdRecursive(2131363168, view) as AppCompatTextView?
                            if (optionalIndicator != null) {
                                missingId = 2131363169
                                val dateTitle = findViewByIdRecursive(2131363169, view) as AppCompatCheckedTextView?
                                if (dateTitle != null) {
                                    missingId = 2131363304
                                    val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                    if (errorView != null) {
                                        missingId = 2131363309
                                        val timeView = findViewByIdRecursive(2131363309, view) as AppCompatTextView?
                                        if (timeView != null) {
                                            missingId = 2131363311
                                            val timeTitle = findViewByIdRecursive(2131363311, view) as AppCompatTextView?
                                            if (timeTitle != null) {
                                                missingId = 2131363335
                                                val divider = findViewByIdRecursive(2131363335, view)
                                                if (divider != null) {
                                                    val binding = ScreenBinding(
                                                        view as ConstraintLayout, dateView, questionView,
                                                        descriptionView, numberView, optionalIndicator, dateTitle,
                                                        errorView, timeView, timeTitle, divider, 7
                                                    )
                                                    return DateTimeHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 6) {
            val view = HashCombiner.inflate(parent, 2131558650, parent, false)
            var missingId = 2131362321
            val emailField = findViewByIdRecursive(2131362321, view) as AppCompatEditText?
            if (emailField != null) {
                missingId = 2131363184
                val optionalIndicator = findViewByIdRecursive(2131363184, view) as AppCompatTextView?
                if (optionalIndicator != null) {
                    missingId = 2131363185
                    val questionView = findViewByIdRecursive(2131363185, view) as AppCompatTextView?
                    if (questionView != null) {
                        missingId = 2131363186
                        val descriptionView = findViewByIdRecursive(2131363186, view) as AppCompatTextView?
                        if (descriptionView != null) {
                            missingId = 2131363187
                            val numberView = findViewByIdRecursive(2131363187, view) as AppCompatTextView?
                            if (numberView != null) {
                                missingId = 2131363304
                                val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                if (errorView != null) {
                                    missingId = 2131363335
                                    val divider = findViewByIdRecursive(2131363335, view)
                                    if (divider != null) {
                                        // Email rows use EmailBinding with a trailing 7. The phone
                                        // branch below reuses EmailBinding with 8.
                                        val binding = EmailBinding(
                                            view as ConstraintLayout, emailField, optionalIndicator, questionView,
                                            descriptionView, numberView, errorView, divider, 7
                                        )
                                        return EmailHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 7) {
            val view = HashCombiner.inflate(parent, 2131558654, parent, false)
            var missingId = 2131362322
            val phoneField = findViewByIdRecursive(2131362322, view) as TextInputEditText?
            if (phoneField != null) {
                missingId = 2131363072
                // The phone row's TextInputLayout is checked only for presence and is not kept in
                // the binding.
                if ((findViewByIdRecursive(2131363072, view) as TextInputLayout?) != null) {
                    missingId = 2131363244
                    val optionalIndicator = findViewByIdRecursive(2131363244, view) as AppCompatTextView?
                    if (optionalIndicator != null) {
                        missingId = 2131363245
                        val questionView = findViewByIdRecursive(2131363245, view) as AppCompatTextView?
                        if (questionView != null) {
                            missingId = 2131363246
                            val descriptionView = findViewByIdRecursive(2131363246, view) as AppCompatTextView?
                            if (descriptionView != null) {
                                missingId = 2131363247
                                val numberView = findViewByIdRecursive(2131363247, view) as AppCompatTextView?
                                if (numberView != null) {
                                    missingId = 2131363248
                                    // Another view that must exist in the phone layout but is not
                                    // passed to the binding.
                                    if ((findViewByIdRecursive(2131363248, view) as AppCompatTextView?) != null) {
                                        missingId = 2131363304
                                        val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                        if (errorView != null) {
                                            missingId = 2131363335
                                            val divider = findViewByIdRecursive(2131363335, view)
                                            if (divider != null) {
                                                val binding = EmailBinding(
                                                    view as ConstraintLayout, phoneField, optionalIndicator,
                                                    questionView, descriptionView, numberView, errorView,
                                                    divider, 8
                                                )
                                                return PhoneHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        if (viewType == 8) {
            val view = HashCombiner.inflate(parent, 2131558655, parent, false)
            var missingId = 2131362937
            val slider = findViewByIdRecursive(2131362937, view) as Slider?
            if (slider != null) {
                missingId = 2131363262
                val lowLabel = findViewByIdRecursive(2131363262, view) as AppCompatTextView?
                if (lowLabel != null) {
                    missingId = 2131363263
                    val optionalIndicator = findViewByIdRecursive(2131363263, view) as AppCompatTextView?
                    if (optionalIndicator != null) {
                        missingId = 2131363264
                        val questionView = findViewByIdRecursive(2131363264, view) as AppCompatTextView?
                        if (questionView != null) {
                            missingId = 2131363265
                            val descriptionView = findViewByIdRecursive(2131363265, view) as AppCompatTextView?
                            if (descriptionView != null) {
                                missingId = 2131363266
                                val numberView = findViewByIdRecursive(2131363266, view) as AppCompatTextView?
                                if (numberView != null) {
                                    missingId = 2131363267
                                    val highLabel = findViewByIdRecursive(2131363267, view) as AppCompatTextView?
                                    if (highLabel != null) {
                                        missingId = 2131363304
                                        val errorView = findViewByIdRecursive(2131363304, view) as AppCompatTextView?
                                        if (errorView != null) {
                                            missingId = 2131363335
                                            val divider = findViewByIdRecursive(2131363335, view)
                                            if (divider != null) {
                                                // The scale row uses the FormBinding alias, like the
                                                // options row, here holding the slider, both end
                                                // labels and the header views.
                                                val binding = FormBinding(
                                                    view as ConstraintLayout, slider, lowLabel, optionalIndicator,
                                                    questionView, descriptionView, numberView, highLabel,
                                                    errorView, divider
                                                )
                                                return ScaleHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Type 12 and every code not matched above both build a SignatureHolder from
        // ScreenBinding.inflate. An unknown type code therefore still gets a row rather than an
        // exception.
        val viewHolder: BaseViewHolder
        if (viewType == 12) {
            val binding = ScreenBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = SignatureHolder(this, binding)
        } else {
            val binding = ScreenBinding.inflate(LayoutInflater.from(parent.context), parent)
            viewHolder = SignatureHolder(this, binding)
        }
        return viewHolder
    }
}
