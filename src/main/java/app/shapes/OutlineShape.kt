/* A card's outline, as the merged composable lambdas pass it (app/chat/ui2/AttachmentActionDispatcher.kt kind 16). */
package app.shapes

typealias OutlineShape = androidx.compose.ui.graphics.Shape
