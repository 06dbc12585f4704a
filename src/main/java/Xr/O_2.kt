/*
 * The thread screen's remove-report confirm (shrunk to Xr.O_2): the screen's event sink ([sink] holds it) hears that
 * the report [reportId] is to be taken off.
 */
package Xr

import androidx.compose.runtime.State
import app.chat.composer.MessageClickEvent
import app.chat.composer.OnRemoveMessageReportClick

class O_2(private val reportId: Int, private val sink: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sink.value as (MessageClickEvent) -> Unit)(OnRemoveMessageReportClick())
    }
}
