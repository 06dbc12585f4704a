package items

/** No items: what a picker callback gets when no picker was opened. */
object EmptyItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}
