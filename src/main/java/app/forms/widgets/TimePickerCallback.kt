/*
 * The OK button of a survey date/time question's time picker (kind 1): the picked time becomes
 * part of the question's answer (shared with the date picker through answerRef), shows in the
 * row's time field, and is kept in the view model and sent as an answer event.
 */
package app.forms.widgets

import android.view.View
import android.widget.TextView
import app.answers.AnswerUI
import app.answers.AnswerUi
import app.answers.QuestionUI
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Locale
import kotlin.jvm.internal.Ref
import survey.question.adapter.QuestionAdapter
import viewbinding.FormBinding

class TimePickerCallback(
    private val adapter: QuestionAdapter,
    private val timePicker: MaterialTimePicker,
    private val binding: FormBinding,
    private val answerRef: Ref.ObjectRef<AnswerUi>,
    private val question: QuestionUI,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val hour = timePicker.hour
        val minute = timePicker.minute
        // Shown as the device clock shows times; sent as 24-hour "HH:mm".
        val shown = if (android.text.format.DateFormat.is24HourFormat(binding.root.context)) {
            String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
        } else {
            String.format(Locale.getDefault(), "%d:%02d %s", if (hour % 12 == 0) 12 else hour % 12, minute, if (hour < 12) "AM" else "PM")
        }
        val sent = String.format(Locale.US, "%02d:%02d", hour, minute)
        val current = answerRef.element ?: AnswerUi()
        val answer = current.copy(
            questionId = question.id,
            attributesUI = current.attributesUI.copy(displayTimeFormat = shown, answerTimeFormat = sent),
        )
        answerRef.element = answer
        (binding.pinPrivacyLabel as TextView).text = shown
        val viewModel = adapter.viewModel
        viewModel.answers[question.id] = AnswerUI(elementId = question.id, attributesUI = answer.attributesUI)
        viewModel.answersById[question.id] = answer
        viewModel.saveAnswer(answer)
    }
}
