package app.survey.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Ends the editing of a form answer field when the keyboard's done or next key is pressed: the
 * field loses focus and the keyboard closes. [owner] is the row that set it (a holder or its
 * binding) and [kind] its row type; every row behaves the same.
 */
class EditorActionListener(
    val owner: Any,
    val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) {
            return false
        }
        view.clearFocus()
        view.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
        return true
    }
}
