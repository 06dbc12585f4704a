@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

// The state of a screen's modal bottom sheet (shown, hidden, expanded).
package app.material

typealias SheetHandle = androidx.compose.material3.SheetState
