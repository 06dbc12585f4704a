/*
 * A delayed accessibility step of the forms screen (app/forms/widgets/StatusAnimationCallback.kt posts it 1 s after a
 * send result that is not a success): kind 3 announces the result's message (a failure's shown value or its cause)
 * on the screen's view, for screen readers.
 */
package app.accessibility

import app.sendresult.SendResultFailure
import app.sendresult.SendResultType
import com.branelor.media.forms.ui.FormsFragment

class AccessibilityHolder(val kind: Int, val value: Any, val target: Any) : Runnable {
    override fun run() {
        val fragment = target as FormsFragment
        val status = value as SendResultType
        val message = when (val shown = status.getValue()) {
            is String -> shown
            is Throwable -> shown.message
            else -> (status as? SendResultFailure)?.cause?.message
        }
        if (!message.isNullOrEmpty()) fragment.view?.announceForAccessibility(message)
    }
}
