package app.collections

/** [items] as a new ArrayList, in order. */
fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
