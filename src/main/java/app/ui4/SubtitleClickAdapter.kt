package app.ui4

import android.view.View

/** Runs [action] when the toolbar's subtitle is clicked; [kind] is the case number the callers pass. */
class SubtitleClickAdapter(
    private val kind: Int,
    private val action: Function0<Any?>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        action()
    }
}
