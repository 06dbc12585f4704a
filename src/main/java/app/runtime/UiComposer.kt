/*
 * The composer and the changed-flag step as the merged composable lambdas name them
 * (app/chat/ui2/AttachmentActionDispatcher.kt): a restart re-calls its composable with
 * ComposeFlags.normalize(bits), the runtime's updateChangedFlags. StateHolder is a shown/hidden
 * flag held by a screen (the media gallery's options sheet). composeWith runs composable content
 * on a composer that a raw-composer caller hands in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

typealias UiComposer = Composer

typealias StateHolder = MutableState<Boolean>

object ComposeFlags {
    @JvmStatic
    fun normalize(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The same step under the runtime's own name, as the Java restart lambdas call it (app.messages.ui.ListLambda). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = normalize(flags)
}

@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
