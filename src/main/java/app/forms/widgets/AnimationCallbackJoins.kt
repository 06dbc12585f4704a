/*
 * Names StatusAnimationCallback.kt uses for the drawable callback that starts it (AnimationEndCallback.java), and the
 * update listener of its colour fade: kind 1 tints the forms screen's send button with the animated colour.
 */
package app.forms.widgets

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import app.sendresult.SendResultType
import com.branelor.media.forms.ui.FormsFragment

typealias AnimationCallbackHolder = AnimationEndCallback

/** The callback to unregister from the drawable: the AnimationEndCallback itself. */
val AnimationEndCallback.callback: AnimationEndCallback get() = self

class ColorUpdateListener(val kind: Int, val fragment: FormsFragment, val status: SendResultType) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding?.primaryButton?.backgroundTintList = ColorStateList.valueOf(animation.animatedValue as Int)
    }
}
