// Compose's Path under its shrunk package (y0), as the border cache holds it (on Android its one implementation is AndroidPath).
@file:JvmName("PathAlias")

package y0

typealias g_2 = androidx.compose.ui.graphics.Path
