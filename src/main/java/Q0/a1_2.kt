// Compose ui's SoftwareKeyboardController under its shrunk name (Q0.a1_2).
package Q0

typealias a1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
