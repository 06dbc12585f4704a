package app.layout

typealias RowBlockScope = androidx.compose.foundation.layout.RowScope
