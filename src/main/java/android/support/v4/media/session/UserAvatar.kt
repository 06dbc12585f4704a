/*
 * The chat sender's avatar under the shrunk name [d] that app/notes/ChatComposables.kt calls: the picture at
 * [imageUrl] over the initials of [name], in a circle that calls [onClick] when tapped.
 */
package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.avatar.InitialsAvatar

@Composable
fun d(imageUrl: String, name: String, modifier: Modifier, onClick: () -> Unit) {
    val initials = name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
    InitialsAvatar(
        size = 34.dp,
        initials = initials,
        imageUrl = imageUrl,
        textColor = MaterialTheme.colorScheme.primary,
        backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
        modifier = modifier.clickable { onClick() },
    )
}
