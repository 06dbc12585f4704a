/*
 * The profile screens call their contents by the fragment alone (UserMetadataFragmentContent(fragment),
 * SharedRoomsFragmentContent(fragment)): the first commit's lambdas of those names for the fragment, in the theme
 * (their kind 1).
 */
package app.chat.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment

@Composable
fun UserMetadataFragmentContent(fragment: UserMetadataFragment) {
    val content = remember(fragment) { UserMetadataFragmentContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}

@Composable
fun SharedRoomsFragmentContent(fragment: SharedRoomsFragment) {
    val content = remember(fragment) { SharedRoomsFragmentContent(fragment, 1) }
    content.invoke(currentComposer, 0)
}
