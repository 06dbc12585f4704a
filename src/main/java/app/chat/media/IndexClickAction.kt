package app.chat.media

/** Click handler of the item at [index] of a media row: hands the index to [onClick]. */
class IndexClickAction(private val index: Int, private val onClick: Function1<Any?, Unit>) : () -> Unit {
    override fun invoke() = onClick(index)
}
