package app.forms.details

import android.view.MotionEvent
import android.view.View

/**
 * Lets a multi-line answer field of the form details list scroll its own text: while a finger is
 * down on the field, the list is asked not to take the gesture. [kind] tells which row type set it
 * (1 to 3); all rows behave the same.
 */
class ScrollTouchListener(val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val release = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        view.parent?.requestDisallowInterceptTouchEvent(!release)
        return false
    }
}
