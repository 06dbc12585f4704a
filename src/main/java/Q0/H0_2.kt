// Compose ui's WindowInfo under its shrunk name (Q0.H0_2).
package Q0

typealias H0_2 = androidx.compose.ui.platform.WindowInfo
