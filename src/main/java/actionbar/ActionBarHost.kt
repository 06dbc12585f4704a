// The action-bar owner that ChatCoordinator.onActionModeDestroyed works on: the window, the context
// bar showing the action mode, and the fade animation that hides it.
package actionbar

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewPropertyAnimatorCompat

interface ActionBarHost {
    val popup: PopupWindow?
    val window: Window
    val showPopup: Runnable
    val modeView: View?
    var fadeAnimator: ViewPropertyAnimatorCompat?
    var currentMode: ActionMode?
    val subDecor: ViewGroup?

    /** Re-registers or drops the back callback after the action mode changed. */
    fun refreshBackCallback()
}
