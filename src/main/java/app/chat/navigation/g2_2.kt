/*
 * Small click actions merged under one shrunk name; [kind] picks the body.
 * Kind 1: the modal bottom sheet scrim's click action, which dismisses the sheet and reports the
 * click as handled.
 */
package app.chat.navigation

class g2_2(@JvmField val kind: Int, private val onDismissRequest: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onDismissRequest()
        return true
    }
}
