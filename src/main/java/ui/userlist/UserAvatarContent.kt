/*
 * Compose slot content that places an online indicator at the top end of a box scope, skipping
 * when nothing changed.
 */
package ui.userlist

import app.chat.util5.ChatUtils
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object UserAvatarContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Bits under mask 6 record the scope's state; if they are unset, composer.changed fills in
        // 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) changed =
            changed or if (composer.changed(scope)) 4 else 2
        // Skip when the scope is unchanged and the composer allows skipping.
        if ((changed and 19) != 18 || !composer.skipping) {
            ChatUtils.OnlineIndicatorBox(scope, Alignment.TopEnd, composer, changed and 14 or 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
