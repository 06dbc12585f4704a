/*
 * The animators of BranelorSwitch's toggle: kind 1 and 2 recolour the first and the second label,
 * kind 3 moves the thumb (its horizontal bias). The listener keeps both labels disabled while the
 * thumb moves: kind 3 disables them when the set starts, kind 2 enables them when it ends or is
 * cancelled.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import com.branelor.core.ui.customviews.BranelorSwitch

class SwitchUpdateListener(
    private val switchView: BranelorSwitch,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val binding = switchView.binding
        when (kind) {
            1 -> {
                val color = animation.animatedValue as Int
                binding.firstLabel.setTextColor(color)
                binding.firstLabel.compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            2 -> {
                val color = animation.animatedValue as Int
                binding.secondLabel.setTextColor(color)
                binding.secondLabel.compoundDrawableTintList = ColorStateList.valueOf(color)
            }
            else -> {
                val params = binding.thumb.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = animation.animatedValue as Float
                binding.thumb.layoutParams = params
            }
        }
    }
}

class SwitchAnimatorListener(
    private val switchView: BranelorSwitch,
    private val kind: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        if (kind == 3) setLabelsEnabled(false)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 2) setLabelsEnabled(true)
    }

    override fun onAnimationCancel(animation: Animator) {
        if (kind == 2) setLabelsEnabled(true)
    }

    private fun setLabelsEnabled(enabled: Boolean) {
        switchView.binding.firstLabel.isEnabled = enabled
        switchView.binding.secondLabel.isEnabled = enabled
    }
}
