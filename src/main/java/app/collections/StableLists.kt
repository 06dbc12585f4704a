package app.collections

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/** The list as an immutable one, which Compose takes as stable. */
fun <T> List<T>.toStableList(): PersistentList<T> = toPersistentList()
