/*
 * A click handler merged under one name, as app.htmltext.AppBarSlot remembers it: [kind] picks the body. Kind 9 is the
 * app bar's icon button; no file shows what it opens, so the click does nothing.
 */
package app.tasks

class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
