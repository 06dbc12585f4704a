package layout

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
