/* A new interaction source, remembered in the caller's composer (the slot app/chat/util3/ChatUtilsKt.kt's header reads first). */
package helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
