package app.layout

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
