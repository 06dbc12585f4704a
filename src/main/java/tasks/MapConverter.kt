package tasks

/** The array map the merged helpers keep their per-key records in. */
typealias MapConverter = androidx.collection.SimpleArrayMap<Any?, Any?>
