/*
 * Binds a numeric slider question into a recycler row and keeps a movable tooltip above the thumb.
 * bindItem first removes the listeners left by an earlier bind, then sets labels, brand tints,
 * range and starting value, and attaches a fresh layout listener, change listener and
 * ThumbColorListener for the current item. moveLabel writes a slider value back into the question,
 * shows it in the tooltip and positions the tooltip over the thumb. A row whose question and
 * position appear in viewModel.closeDate.d() is highlighted with an extra view and a green border.
 */
package app.survey.ui

import recycler.BaseViewHolder
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import app.binding.ItemCardBinding
import app.chat.util5.ChatUtils
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormSpanTextBinder
import app.forms.details.QuestionAnswerPair
import questions.HeaderQuestion
import questions.SliderQuestion
import drawables.DrawableUtils
import kotlin.math.roundToInt

class SliderHolder(
    binding: ItemCardBinding,
    viewModel: FormDetailsViewModel,
) : BaseViewHolder(binding.rootLayout) {

    val binding = binding
    val viewModel = viewModel
    /**
     * Kept between binds only so the next bindItem can remove this exact layout listener; the
     * slider's change and touch listeners are cleared wholesale instead.
     */
    private var layoutListener: View.OnLayoutChangeListener? = null
    fun bindItem(item: SliderQuestion, brandColor: String, brandColorLight: String) {
        layoutListener?.let { binding.slider.removeOnLayoutChangeListener(it) }
        binding.slider.clearOnChangeListeners()
        binding.slider.clearOnSliderTouchListeners()
        val totalQs = viewModel.form.value.count { it !is HeaderQuestion }
        binding.titleText.text = String.format(itemView.resources.getString(R.string.people_responded), item.totalCount, totalQs)
        binding.sectionIndicatorView.visibility = if (!item.hidden && ChatUtils.isPositive(item.sectionNumber)) View.VISIBLE else View.GONE
        FormSpanTextBinder.applyStatusText(binding.tvQuestionTitle, item)
        binding.rightView.text = item.title
        // Ticks use the opposite shade to the track under them: light ticks on the brand-colored
        // active part, brand ticks on the light inactive part.
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            binding.titleText.setTextColor(Color.parseColor(brandColor))
            binding.slider.trackActiveTintList = ColorStateList.valueOf(Color.parseColor(brandColor))
            binding.slider.tickActiveTintList = ColorStateList.valueOf(Color.parseColor(brandColorLight))
            binding.slider.trackInactiveTintList = ColorStateList.valueOf(Color.parseColor(brandColorLight))
            binding.slider.tickInactiveTintList = ColorStateList.valueOf(Color.parseColor(brandColor))
        }
        // With no answer yet the thumb gets the neutral stroke, the tooltip is hidden and the
        // slider starts at half of maxValue, rounded: a max of 5 gives 2.5, which roundToInt makes
        // 3.
        if (!item.hasValue) {
            binding.slider.thumbStrokeColor =
                binding.rootLayout.context.getColorStateList(R.color.textColorPrimary)
            binding.toolTip.visibility = View.INVISIBLE
            binding.slider.value = (item.maxValue.toFloat() / 2f).roundToInt().toFloat()
        } else {
            binding.slider.thumbStrokeColor =
                binding.rootLayout.context.getColorStateList(R.color.colorAccent)
            binding.toolTip.visibility = View.VISIBLE
            binding.slider.value = item.currentValue.toFloat()
        }
        binding.subtitleText.text = item.leftLabel
        binding.dateText.text = item.rightLabel
        binding.valueTo.text = item.maxValue.toString()
        binding.toolTip.visibility = if (item.hasValue) View.VISIBLE else View.INVISIBLE
        if (ChatUtils.isNotNullOrEmpty(brandColor)) {
            // The thumb shape, tinted with the brand color, sits under the tooltip text as its
            // bottom drawable.
            val icon: Drawable? = binding.rootLayout.context.getDrawable(R.drawable.shape_thumb)
            icon?.setTint(Color.parseColor(brandColor))
            binding.toolTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon)
        }
        // ranges must not be empty; its first value is the lower bound, and a step of 1 keeps
        // every reachable value a whole number.
        binding.slider.valueFrom = item.ranges[0].value.toFloat()
        binding.slider.valueTo = item.maxValue.toFloat()
        binding.slider.stepSize = 1.0f
        val newLayoutListener = ScaleViewHolder(this, item)
        layoutListener = newLayoutListener
        binding.slider.addOnLayoutChangeListener(newLayoutListener)
        binding.slider.addOnChangeListener(SignatureViewHolder(this, item))
        binding.slider.addOnSliderTouchListener(ThumbColorListener(brandColor, this, item))
        val items = viewModel.closeDate.d()
        if (items != null) {
            val current = QuestionAnswerPair(item, adapterPosition())
            if (items.contains(current)) {
                if (ChatUtils.isNotNullOrEmpty(brandColor)) {
                    binding.titleText.setTextColor(Color.parseColor(brandColor))
                    binding.slider.trackActiveTintList = ColorStateList.valueOf(Color.parseColor(brandColor))
                    binding.slider.tickActiveTintList = ColorStateList.valueOf(Color.parseColor(brandColorLight))
                    binding.slider.trackInactiveTintList = ColorStateList.valueOf(Color.parseColor(brandColorLight))
                    binding.slider.tickInactiveTintList = ColorStateList.valueOf(Color.parseColor(brandColor))
                }
                binding.itemList.rootView.visibility = View.VISIBLE
                binding.contentLayout.background = DrawableUtils.getDrawable(binding.rootLayout.context,
                    R.drawable.border_bg_green)
            } else {
                binding.itemList.rootView.visibility = View.GONE
                binding.contentLayout.background = null
            }
        }
    }

    /**
     * Takes a slider value, truncates it to an Int, stores it as the question's current value and
     * shows it in the tooltip.
     */
    fun moveLabel(item: SliderQuestion, value: Float) {
        val valueInt = value.toInt()
        item.currentValue = valueInt
        binding.toolTip.text = valueInt.toString()
        // trackSidePadding is already in pixels.
        val sliderPadding = binding.slider.trackSidePadding.toFloat()
        val sliderPaddingPx =
            sliderPadding.roundToInt()
        // Fraction of the range, mirrored for right-to-left layouts: with a range of 0 to 10, a
        // value of 4 gives 0.4, or 0.6 in RTL.
        val stepPercent = (value - binding.slider.valueFrom) / (binding.slider.valueTo - binding.slider.valueFrom)
        val basePercent = if (binding.rootLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 - stepPercent else stepPercent
        val sliderLabelOffset = 5
        // Centers the tooltip over the thumb with a 5 px nudge; with padding 24, track width 300,
        // fraction 0.4 and tooltip width 40, x is 24 + 120 - 20 + 5 = 129.
        binding.toolTip.x =
            (sliderPaddingPx + (basePercent * binding.slider.trackWidth).toInt() - binding.toolTip.width / 2 + sliderLabelOffset).toFloat()
        // An end label is hidden only while the value sits exactly on that end, leaving the
        // tooltip as the only display of that number.
        binding.valueFrom.visibility = if (value == binding.slider.valueFrom) View.GONE else View.VISIBLE
        binding.valueTo.visibility = if (value == binding.slider.valueTo) View.GONE else View.VISIBLE
    }
}
