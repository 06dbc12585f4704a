package app.survey.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemCardBinding
import app.chat.ui5.ActionHolder
import com.google.android.material.slider.Slider

// The slider card's views (ItemCardBinding variant 0, as QuestionAdapter builds it for a slider
// question) under the names SliderHolder and its listeners use.

/** The card's inner layout, which takes the highlight border. */
internal val ItemCardBinding.contentLayout: ConstraintLayout get() = innerLayout

/** The "answer required" action row. */
internal val ItemCardBinding.itemList: ActionHolder get() = element as ActionHolder

internal val ItemCardBinding.sectionIndicatorView: View get() = fifthView

internal val ItemCardBinding.slider: Slider get() = sixthView as Slider

/** The label over the thumb showing the chosen value. */
internal val ItemCardBinding.toolTip: TextView get() = firstView as TextView

internal val ItemCardBinding.rightView: TextView get() = secondView as TextView

internal val ItemCardBinding.tvQuestionTitle: TextView get() = thirdView as TextView

/** The label under the start of the scale. */
internal val ItemCardBinding.subtitleText: TextView get() = thirdText

/** The label under the end of the scale. */
internal val ItemCardBinding.dateText: TextView get() = fourthView as TextView

/** The scale's lowest value, hidden while the thumb sits on it. */
internal val ItemCardBinding.valueFrom: TextView get() = secondText

/** The scale's highest value, hidden while the thumb sits on it. */
internal val ItemCardBinding.valueTo: TextView get() = firstText
