package listing

/** Holds a list's tap listener; with none set, a tapped entry is dropped (ActionLambda case 11). */
class ItemHolder {
    var listener: Listener? = null

    fun interface Listener {
        fun onItem(entry: ItemEntry)
    }
}
