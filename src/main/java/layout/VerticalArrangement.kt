package layout

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
