/*
 * The modal bottom sheet state the merged sheet lambdas and effects pass around (show, hide).
 */
package app.chat.navigation

typealias ChatUser = androidx.compose.material3.SheetState
