package app.runtime

/** A composition state that is only read (a collected flow, a derived value). */
typealias ObservedState = androidx.compose.runtime.State<Any?>
