/*
 * The current user over and under the thread list (app/messages/ui/ChatContent.kt): ProfileHeader shows the user's
 * name and a tap hands the user on to show their profile; UserShortcut is a button that opens the user.
 */
package app.chat.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.User

@Composable
fun ProfileHeader(user: User, onShowProfile: (User) -> Unit) {
    Text(
        user.name,
        modifier = Modifier.fillMaxWidth().clickable { onShowProfile(user) }.padding(16.dp),
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
fun UserShortcut(user: User, onOpenUser: (User) -> Unit) {
    TextButton(onClick = { onOpenUser(user) }, modifier = Modifier.fillMaxWidth()) { Text(user.name) }
}
