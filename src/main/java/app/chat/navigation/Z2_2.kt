// material3's SheetState under the shrunk name the merged lambdas use (the modal bottom sheet's state).
package app.chat.navigation

typealias Z2_2 = androidx.compose.material3.SheetState
