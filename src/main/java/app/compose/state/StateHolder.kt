/*
 * Compose's State under the name the merged action app.actions2.ActionDispatcher (kind 7) reads its value by.
 */
package app.compose.state

typealias StateHolder = androidx.compose.runtime.State<*>
