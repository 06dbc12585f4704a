// A Compose state holding a flag, as DispatchingAction (kind 2) clears it.
package app.state

typealias MutableValue = androidx.compose.runtime.MutableState<Boolean>
