package app.messages.actions

import android.content.Context

/** A chat attachment row's open (MoreItemsContent kind 2): hands the attachment on, with the screen's context kept. */
class ContextCallback(private val onOpen: (Any?) -> Unit, private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(attachment: Any?) {
        onOpen(attachment)
    }
}
