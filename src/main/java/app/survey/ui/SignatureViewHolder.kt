package app.survey.ui

import com.google.android.material.slider.Slider
import questions.SliderQuestion

/**
 * Stores each new slider value on the question and moves the value label with the thumb.
 */
class SignatureViewHolder(
    val holder: SliderHolder,
    val item: SliderQuestion,
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        holder.moveLabel(item, value)
    }
}
