@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose's focus state enum (FocusStateImpl: Active, ActiveParent, Captured, Inactive) under its shrunk package (w0).
package w0

internal typealias t_2 = androidx.compose.ui.focus.FocusStateImpl
