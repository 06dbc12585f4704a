// The chat theme's component factory's Giphy message content (eq.d_2.m), as MessageContentRenderer kind 4 draws a Giphy
// message through the default factory: held nowhere, and no file constructs kind 4, so composing it fails.
package eq

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@Suppress("UNUSED_PARAMETER")
fun d_2.m(message: Message, user: User?, onGiphyActionClick: (Any?) -> Any?, composer: Composer): Unit =
    throw IllegalStateException("eq.d_2.m has no body")
