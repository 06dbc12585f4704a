package app.assignment.listeners

object ListenerHelpers {
    /** The last element of [list], or null when it is empty (the folder on screen of a path of folders). */
    @JvmStatic
    fun <T> elementOrNull(list: List<T>): T? = list.lastOrNull()
}
