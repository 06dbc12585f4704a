// Compose's observable mutable state.
package state

typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
