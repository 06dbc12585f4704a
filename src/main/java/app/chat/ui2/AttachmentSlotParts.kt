/*
 * What an attachment row's action slot (AttachmentSlotContent) reads: whether its host shows the action, and the
 * click that hands the option at the row's position to the row's content callback.
 */
package app.chat.ui2

/** The row that hosts the slot; [showAction] says whether the share action shows. */
interface MultipleChoiceViewHolder {
    val showAction: Boolean
}

/** Hands [options]'s item at [position] to [content]; [kind] 1 is the share action. */
class ItemClickHandler(
    private val content: (Any?) -> Unit,
    private val options: List<Any?>,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = content(options.getOrNull(position))
}
