@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Compose ui's semantics node with its adjusted bounds under its shrunk name (Q0.Z0_2): its node (a), and a node's
// own semantics configuration (d).
package Q0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

typealias Z0_2 = androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

val Z0_2.a: SemanticsNode get() = semanticsNode

val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig
