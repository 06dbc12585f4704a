package lists

/** List checks under the names Java callers use. */
object ListChecks {
    /** True when the list is there and holds at least one item. */
    @JvmStatic
    fun isNotNullEmptyList(list: List<*>?): Boolean = !list.isNullOrEmpty()
}
