package app.layout

typealias ColumnBlockScope = androidx.compose.foundation.layout.ColumnScope
