/*
 * An animator update listener of the forms screen: kind 2 paints the sending overlay in the
 * animated colour (FormsFragment.animateOverlay).
 */
package K3

import android.animation.ValueAnimator
import com.branelor.media.forms.ui.FormsFragment

class OverlayUpdateListener(val fragment: FormsFragment, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding?.frameLayout?.setBackgroundColor(animation.animatedValue as Int)
    }
}
