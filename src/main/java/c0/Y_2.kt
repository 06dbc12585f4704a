@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

// Compose foundation's MutableWindowInsets under its shrunk name (c0.Y_2).
package c0

typealias Y_2 = androidx.compose.foundation.layout.MutableWindowInsets
