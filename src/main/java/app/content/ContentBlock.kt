/*
 * A piece of composable content in its compiled form (composer, changed flags), as the merged
 * composable lambdas pass it on (app/chat/ui2/AttachmentActionDispatcher.kt).
 */
package app.content

import androidx.compose.runtime.Composer

typealias ContentBlock = (Composer, Int) -> Unit
