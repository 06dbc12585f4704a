package app.items

/**
 * Click handler of a text entry in a picker list: hands the tapped [text] to [onClick]. [values]
 * is the list the entry belongs to; [kind] tells the picker (1 the single-value wheel list).
 */
class ItemClickAction(
    private val onClick: Function1<Any?, Unit>,
    @JvmField val values: Any?,
    private val text: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = onClick(text)
}
