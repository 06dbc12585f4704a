package app.survey.ui

import android.view.View
import questions.SliderQuestion

/**
 * Re-places the value label over the thumb when the slider is laid out again (size or direction
 * changes), since its position depends on the track width.
 */
class ScaleViewHolder(
    val holder: SliderHolder,
    val item: SliderQuestion,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        holder.moveLabel(item, holder.binding.slider.value)
    }
}
