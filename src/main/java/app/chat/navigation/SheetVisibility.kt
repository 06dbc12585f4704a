package app.chat.navigation

/** A bottom sheet's position (hidden, partly or fully shown), under the name the sheet callbacks use. */
typealias SheetVisibility = androidx.compose.material3.SheetValue
