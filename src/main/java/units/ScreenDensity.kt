package units

typealias ScreenDensity = androidx.compose.ui.unit.Density
