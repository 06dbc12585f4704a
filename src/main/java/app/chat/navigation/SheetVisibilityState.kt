package app.chat.navigation

/** A bottom sheet's state (material3's SheetState: hide, isVisible), under the name the sheet callbacks use. */
typealias SheetVisibilityState = androidx.compose.material3.SheetState
