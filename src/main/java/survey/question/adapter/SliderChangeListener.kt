/*
 * Reacts to touches on a slider question. Touch start recolors the slider as touched, and touch
 * stop saves the chosen value as an answer through the adapter's view model.
 */
package survey.question.adapter

import app.answers.AnswerUi
import app.answers.QuestionUI
import app.binding.ScreenBinding
import com.google.android.material.slider.Slider

class SliderChangeListener(
    private val thresholdProvider: QuestionAdapter,
    private val slideroffsrtY: ScreenBinding,
    private val newY: Slider,
    private val bottomThreshold: QuestionUI,
) : Slider.OnSliderTouchListener {

    override fun onStartTrackingTouch(slider: Slider) {
        val ctx = slideroffsrtY.rootGroup.context
        thresholdProvider.applySliderColors(ctx, slider, hasTouched = true)
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // Reads the stored slider, not the callback argument. Example: 3.0 becomes "3".
        val value = newY.value.toInt().toString()
        val viewModel = thresholdProvider.viewModel

        // When no option title equals the value, the answer is saved with an empty option id.
        val optionId = bottomThreshold.options.firstOrNull { it.title == value }?.id ?: ""

        viewModel.saveAnswer(AnswerUi(questionId = bottomThreshold.id, answerText = value, optionId = optionId))
    }
}
