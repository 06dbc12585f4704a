// Compose's ColorFilter under its shrunk name (y0.j_2); its file class is named apart from y0/J_2.kt's (J_2Kt).
@file:JvmName("ColorFilterAlias")

package y0

typealias j_2 = androidx.compose.ui.graphics.ColorFilter
