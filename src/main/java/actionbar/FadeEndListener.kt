// Ends the fade-out of the action-mode bar (kind 2): hides the bar, closes its popup and releases
// the animator, then asks the decor for fresh insets.
package actionbar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class FadeEndListener(private val owner: Any, private val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        // The owner (ChatCoordinator) keeps the action-bar host in its public secondary field.
        val bar = owner.javaClass.getField("secondary").get(owner) as ActionBarHost
        bar.modeView?.visibility = View.GONE
        val popup = bar.popup
        if (popup != null) {
            popup.dismiss()
        } else {
            (bar.modeView?.parent as? View)?.let { ViewCompat.requestApplyInsets(it) }
        }
        bar.fadeAnimator?.setListener(null)
        bar.fadeAnimator = null
        bar.subDecor?.let { ViewCompat.requestApplyInsets(it) }
    }
}
