/* Compose's Painter under the name app/chat/util3/ChatUtilsKt.kt's MessageHeaderLabel takes its icon by. */
package painters

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
