package units

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
