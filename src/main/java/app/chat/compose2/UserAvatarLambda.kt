/*
 * Calls OnlineIndicatorBox with the caller's BoxScope and Alignment.TopEnd, and checks only the
 * scope for changes before deciding whether to skip.
 */
package app.chat.compose2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import avatar.OnlineIndicatorBox
import androidx.compose.ui.Alignment

object UserAvatarLambda : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BoxScope
        val scope = p1
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Scope bits 1-3 pass through, with 0x30 added for the alignment argument.
            OnlineIndicatorBox(scope, Alignment.TopEnd, composer, (changed and 0xe) or 0x30)
        }
        return Unit
    }
}
