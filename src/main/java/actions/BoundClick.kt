/*
 * A tap that hands one remembered value to its callback, as the decompiled composables remember it: kind 29 is a class
 * stream card's options button (app/attachments/ui/AttachmentSectionContent.kt), which hands the card's item on.
 */
package actions

class BoundClick<T>(private val kind: Int, private val onClick: (T) -> Unit, private val value: T) : () -> Unit {
    override fun invoke() {
        onClick(value)
    }
}
