// The chat style's composition locals that the search-result renderer (app.theme.SearchResultItemRenderer) reads.
package chatstyle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import channelformat.ChannelNameFormatter

object ChatStyleLocals {
    /** The channel-name formatter of the chat screens; a screen that reads it provides one. */
    val LocalChannelNameFormatter: ProvidableCompositionLocal<ChannelNameFormatter> =
        staticCompositionLocalOf { error("No ChannelNameFormatter provided") }
}
