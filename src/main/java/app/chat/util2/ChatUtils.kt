/*
 * The base of a loaded result (app.auth.result.Success), and shared composables and helpers called as ChatUtils.X from
 * Java and Kotlin (its companion's, static for Java). ScreenWithViewModel is
 * the body of the info-updated dialog (InfoUpdatedContent kind 0): a notice that the user's account
 * information changed, closed with onDismiss or followed to the account settings with
 * onGoToAccountSettings.
 */
package app.chat.util2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branelor.app.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

abstract class ChatUtils {
    companion object {
        /** A synchronized lazy value computed by [initializer] on its first read (Kotlin's lazy, for Java callers). */
        @JvmStatic
        fun <T> newLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

        @JvmStatic
        @Composable
        fun ScreenWithViewModel(onDismiss: () -> Unit, onGoToAccountSettings: () -> Unit, modifier: Modifier?) {
            Column(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text("Your information was updated", style = MaterialTheme.typography.titleLarge)
                Text(
                    "Some of your account details changed. Review them in your account settings.",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.dismiss_text)) }
                    Button(onClick = onGoToAccountSettings) { Text(stringResource(R.string.ok)) }
                }
            }
        }

        /** An image from [painter] (a country's flag, a check mark): foundation's Image. */
        @JvmStatic
        @Composable
        fun ImageIcon(
            painter: Painter,
            contentDescription: String?,
            modifier: Modifier? = Modifier,
            alignment: Alignment? = Alignment.Center,
            contentScale: ContentScale? = ContentScale.Fit,
            alpha: Float = DefaultAlpha,
            colorFilter: ColorFilter? = null,
        ) {
            Image(
                painter,
                contentDescription,
                modifier ?: Modifier,
                alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit,
                alpha,
                colorFilter,
            )
        }

        /**
         * A message of a thread (app.chat.composer.MessageItemContent): its bubble [content], the users it mentions
         * below it (a tap hands the user to [onMention]), and on a long press a menu that copies, reacts to, deletes
         * or edits it. [onMessageAction] is for actions named by a string; this form offers none. [user] is the
         * current user.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun MessageContent(
            message: Message,
            @Suppress("UNUSED_PARAMETER") user: User?,
            modifier: Modifier,
            onCopy: (Message) -> Unit,
            onReact: (Message) -> Unit,
            onDelete: (Message) -> Unit,
            onEdit: (Message) -> Unit,
            @Suppress("UNUSED_PARAMETER") onMessageAction: (Message, String) -> Unit,
            onMention: (User) -> Unit,
            content: ComposableLambda,
        ) {
            var menuOpen by remember { mutableStateOf(false) }
            Column(modifier) {
                Box(Modifier.combinedClickable(onClick = {}, onLongClick = { menuOpen = true })) {
                    content.invoke(currentComposer, 0)
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        listOf("Copy" to onCopy, "React" to onReact, "Delete" to onDelete, "Edit" to onEdit).forEach { (label, action) ->
                            DropdownMenuItem(text = { Text(label) }, onClick = { menuOpen = false; action(message) })
                        }
                    }
                }
                message.mentionedUsers.forEach { mentioned ->
                    Text(
                        "@" + mentioned.name,
                        modifier = Modifier.clickable { onMention(mentioned) }.padding(horizontal = 12.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
