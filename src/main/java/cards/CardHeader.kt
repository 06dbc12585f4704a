/*
 * The header of a class stream card (app/attachments/ui/AttachmentSectionContent.kt calls it with its composer): the
 * author the class-stream mapper builds (AppHelper.toPostUI), their picture when they have one, then their name.
 */
package cards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import stream.ui.AuthorUI

/**
 * Draws inside the caller's composer rather than as a standalone composable; the header data comes
 * in as an AuthorUI, and the row lays out a picture followed by the name, centred vertically.
 */
object CardHeader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Header(header: AuthorUI, isPinned: Boolean, isExpanded: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // An empty avatar string means the row starts with the name and leaves no gap for
                // a picture.
                if (header.avatar.isNotEmpty()) {
                    // Coil's shared loader for the current context fetches the URL; the 8dp end
                    // padding is the only space between the round 32dp picture and the name.
                    AsyncImage(header.avatar, null, SingletonImageLoader.get(LocalContext.current), Modifier.padding(end = 8.dp).size(32.dp).clip(CircleShape))
                }
                Text(header.name, style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.SemiBold))
            }
        }
        // The cast runs the composable lambda in its compiled (Composer, Int) form with changed
        // flags 0, so the caller's flags never let it skip.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
