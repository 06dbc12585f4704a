// Compose's Canvas under its shrunk package (y0), as the border cache holds it (on Android its one implementation is the internal AndroidCanvas).
@file:JvmName("CanvasAlias")

package y0

typealias b_2 = androidx.compose.ui.graphics.Canvas
