// A Giphy message's content drawn directly (H0.c_2.e), as MessageContentRenderer kind 4 does with a factory that is not
// the default: held nowhere, and no file constructs kind 4, so composing it fails.
package H0

import androidx.compose.runtime.Composer
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

@Suppress("UNUSED_PARAMETER")
fun c_2.e(message: Message, user: User?, onGiphyActionClick: (Any?) -> Any?, composer: Composer, changed: Int): Unit =
    throw IllegalStateException("H0.c_2.e has no body")
