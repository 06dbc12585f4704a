// Compose's DisposableEffectScope (the receiver of a DisposableEffect block) under its shrunk package (e0).
package e0

typealias J_2 = androidx.compose.runtime.DisposableEffectScope
