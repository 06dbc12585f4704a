/*
 * The forms screen's LiveData observers. Kind 0 follows the sending flag: the overlay fades in
 * while a form is sent. Kind 1 receives the send result: the overlay fades out again, and a failure
 * is announced with its message.
 */
package Vb

import android.widget.Toast
import app.sendresult.SendResultFailure
import com.branelor.media.forms.ui.FormsFragment

class FormsObserver(val fragment: FormsFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is Boolean) fragment.animateOverlay(value)
            else -> {
                fragment.animateOverlay(false)
                if (value is SendResultFailure) {
                    val message = when (val shown = value.getValue()) {
                        is String -> shown
                        is Throwable -> shown.message
                        else -> value.cause?.message
                    }
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
