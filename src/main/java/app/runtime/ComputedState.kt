package app.runtime

/** A snapshot state the merged lambdas read (to subscribe) or hand to TypedDisposable kind 4. */
typealias ComputedState = androidx.compose.runtime.MutableState<Any?>
