package app.common.collections

/** Checks on lists under the names the screens use. */
object ListChecks {
    /** True when the list holds exactly one item. */
    @JvmStatic
    fun isSingle(list: List<*>?): Boolean = list?.size == 1
}
