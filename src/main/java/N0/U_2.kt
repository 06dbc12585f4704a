@file:JvmName("ContentScaleAliasKt")
// Compose ui's ContentScale under its shrunk package (N0); N0.j_2 holds its values.
package N0

typealias U_2 = androidx.compose.ui.layout.ContentScale
