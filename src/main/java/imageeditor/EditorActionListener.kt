/*
 * The image editor's alt-text field: the keyboard's done action stores the text (the text watcher
 * already did) and closes the keyboard.
 */
package imageeditor

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import activitybinding.ActivityImageEditorBinding
import com.branelor.imageeditor.ImageEditorActivity

class EditorActionListener(
    private val views: ActivityImageEditorBinding,
    private val activity: ImageEditorActivity,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        views.tieAltText.clearFocus()
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        keyboard?.hideSoftInputFromWindow(view.windowToken, 0)
        activity.updateDoneButton()
        return true
    }
}
