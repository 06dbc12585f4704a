@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose runtime's Latch (a gate coroutines wait on) under its shrunk package (Cj).
package Cj

internal typealias h0_2 = androidx.compose.runtime.Latch
