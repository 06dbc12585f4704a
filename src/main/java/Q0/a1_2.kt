// Compose ui's SoftwareKeyboardController (what LocalSoftwareKeyboardController, Q0.s0_2.p, gives) under its shrunk
// name (Q0.a1_2).
package Q0

typealias a1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
