@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose runtime's CompositionImpl under its shrunk package (e0).
package e0

internal typealias v_2 = androidx.compose.runtime.CompositionImpl
