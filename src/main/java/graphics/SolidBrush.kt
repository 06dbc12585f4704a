package graphics

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
