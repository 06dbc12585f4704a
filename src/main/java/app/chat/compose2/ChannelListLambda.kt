/*
 * Draws the leading content of a channel row by fetching the renderer from LocalComponentsRenderer
 * and calling ChannelUiLeadingContent with the row scope and item state, unless the composer can
 * skip.
 */
package app.chat.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import io.getstream.chat.android.compose.state.channels.list.ItemState
import chattheme.ChatComponentsRenderer
import chattheme.ChatStyleLocals

object ChannelListLambda : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val scope = p1 as RowScope
        val channelState = p2 as ItemState.ChannelItemState
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var flags = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.changed(channelState)) 32 else 16)
        }
        // Skips when scope and state are both marked unchanged (2 and 16) and the caller set bit
        // 7, giving 146.
        if ((flags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val renderer = composer.consume(ChatStyleLocals.LocalComponentsRenderer) as ChatComponentsRenderer
            // Bits 1-6 pass the scope and state change information on.
            renderer.ChannelUiLeadingContent(scope, channelState, composer, flags and 0x7e)
        }
        return Unit
    }
}
