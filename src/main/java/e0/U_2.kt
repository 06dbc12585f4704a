@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose runtime's LaunchedEffectImpl (what LaunchedEffect remembers: its context and block) under its shrunk package (e0).
package e0

internal typealias U_2 = androidx.compose.runtime.LaunchedEffectImpl
