package app.util

/** A copy of [list] that later changes to it don't reach; null stays null. */
fun <T> listSnapshot(list: List<T>?): List<T>? = list?.toList()
