/*
 * Wraps a click action so that one click blocks further clicks for 500 ms, shared by every
 * instance because the gate flag lives in the companion.
 */
package app.ui4

import android.view.View

class DebouncedClickListener(
    private val doClick: (View) -> Unit
) : View.OnClickListener {

    companion object {
        @JvmField
        var clickAllowed = true

        @JvmField
        val resetClickRunnable = Runnable { clickAllowed = true }
    }

    override fun onClick(v: View) {
        if (clickAllowed) {
            clickAllowed = false
            // The shared reset runnable reopens the gate after 500 ms, so a click on any view
            // within that window is ignored.
            v.postDelayed(resetClickRunnable, 500)
            doClick(v)
        }
    }
}
