package app.messages

import java.util.Collections

/** A read-only copy of this map, in the same iteration order. */
fun <K, V> Map<K, V>.immutableMap(): Map<K, V> =
    if (isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(this))
