package painting

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
