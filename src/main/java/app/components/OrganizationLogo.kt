/*
 * The school's logo loaded from its address (the logo of GlobalMessagesScreenState or FeedScreenState); nothing
 * shows while it loads, when it fails or when there is no address.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.RemoteIcon

@Composable
fun OrganizationLogo(url: String, modifier: Modifier) {
    RemoteIcon(url, modifier, null) {}
}
