// Compose ui's CacheDrawScope under its shrunk package (v0).
package v0

typealias d_2 = androidx.compose.ui.draw.CacheDrawScope
