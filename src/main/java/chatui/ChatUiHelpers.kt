package chatui

import androidx.compose.runtime.Composable
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/** The message row's helpers: whose message it is, and the spinner over a loading video. */
object ChatUiHelpers {
    @JvmStatic
    fun isOwnMessage(message: Message, currentUser: User?): Boolean = currentUser != null && message.user.id == currentUser.id

    @Composable
    fun LoadingIndicator() = app.ui.common.LoadingIndicator(false)
}
