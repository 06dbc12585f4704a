@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose runtime's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope remembers) under its shrunk package (e0).
package e0

internal typealias z_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
