package app.runtime

/** A mutable composition state (read and written through value). */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>
