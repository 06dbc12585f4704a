/*
 * The thread list's defaults under the package its screen names (app/messages/ui/ChatContent.kt): the navigator is
 * the message-thread list's (app.messages.threadlist.ThreadNavigator, taking a channel id); EmptyContent is what the
 * list shows with no thread.
 */
package app.chat.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal typealias ThreadNavigator = app.messages.threadlist.ThreadNavigator

object ThreadListDefaults {
    val EmptyContent: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No messages yet") }
    }
}
