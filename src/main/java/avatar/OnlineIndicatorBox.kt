/*
 * The online dot of a user avatar, under the name the channel list's avatar lambda calls with its
 * composer: hands on to ChatUtils.OnlineIndicatorBox.
 */
package avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.chat.util5.ChatUtils

fun OnlineIndicatorBox(scope: BoxScope, alignment: Alignment, composer: Composer, changed: Int) =
    ChatUtils.OnlineIndicatorBox(scope, alignment, composer, changed)
