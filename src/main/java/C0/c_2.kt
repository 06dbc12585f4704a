// Compose's Painter under the shrunk name the decompiled Kotlin composables use.
package C0

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
