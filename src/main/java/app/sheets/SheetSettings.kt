/* Where a popup panel shows beside its anchor, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt kind 13). */
package app.sheets

typealias SheetSettings = androidx.compose.ui.window.PopupPositionProvider
