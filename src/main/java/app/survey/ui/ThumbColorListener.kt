/*
 * Slider touch listener that, when a drag starts, marks the question answered, recolors the thumb
 * stroke and clears the row's highlight while showing the tooltip.
 */
package app.survey.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.chat.util5.ChatUtils
import questions.SliderQuestion
import com.google.android.material.slider.Slider
import com.google.android.material.slider.Slider.OnSliderTouchListener as SliderListener

class ThumbColorListener(
    val brandColor: String,
    val holder: SliderHolder,
    val item: SliderQuestion,
) : SliderListener {
    /**
     * The stroke uses the brand color if one was given, otherwise the accent color; setting
     * hasValue here makes later binds show the stored value and the tooltip.
     */
    override fun onStartTrackingTouch(slider: Slider) {
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            holder.binding.slider.thumbStrokeColor = ColorStateList.valueOf(Color.parseColor(brandColor))
        } else {
            holder.binding.slider.thumbStrokeColor =
                holder.binding.rootLayout.context.getColorStateList(R.color.colorAccent)
        }
        item.hasValue = true
        if (holder.binding.itemList.rootView.visibility == View.VISIBLE) {
            holder.binding.itemList.rootView.visibility = View.GONE
            holder.binding.contentLayout.background = null
        }
        // The background is cleared whether or not the highlight view was visible.
        holder.binding.contentLayout.background = null
        holder.binding.toolTip.visibility = View.VISIBLE
    }

    /**
     * Nothing is done when the drag ends.
     */
    override fun onStopTrackingTouch(slider: Slider) {
    }
}
