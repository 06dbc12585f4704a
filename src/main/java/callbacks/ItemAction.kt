package callbacks

/**
 * A list row's click handler remembered by the item content. [kind] says what the three captures
 * are: 0 poll, "view all votes" callback, option (the callback gets the option); 3 dismiss
 * callback, select callback, school (the school is handed on, then the sheet is dismissed);
 * 5 select callback, teacher, target (the callback gets the teacher).
 */
class ItemAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (second as Function1<Any?, Any?>?)?.invoke(third)
            3 -> {
                (second as Function1<Any?, Any?>?)?.invoke(third)
                (first as Function0<Any?>?)?.invoke()
            }
            else -> (first as Function1<Any?, Any?>?)?.invoke(second)
        }
    }
}
