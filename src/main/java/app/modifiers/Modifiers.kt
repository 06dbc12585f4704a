/*
 * The modifier a composable takes, under the names the merged composable lambdas cast it to
 * (app/chat/ui2/AttachmentActionDispatcher.kt); a restart passes it on as it was given, null included.
 */
package app.modifiers

import androidx.compose.ui.Modifier

typealias ComponentModifier = Modifier?

typealias ModifierChain = Modifier?
