// Compose runtime's BroadcastFrameClock under its shrunk package (e0).
package e0

typealias e_2 = androidx.compose.runtime.BroadcastFrameClock
