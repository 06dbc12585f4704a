package app.actions

/**
 * A row's click handler remembered by the list item content: hands the row's [value] to
 * [onClick]. [kind] is the list the row belongs to (12 a multi-choice entry, 18 an option).
 */
class ItemAction(
    @JvmField val kind: Int,
    private val onClick: Function1<Any?, Unit>,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() = onClick(value)
}
