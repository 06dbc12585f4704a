/*
 * A banner in the compiled call form (composer, changed flags) that the merged composable lambdas re-call it with
 * (app/chat/ui2/AttachmentActionDispatcher.kt kind 12): its image, [title] and [text]; a tap calls [onClick], the
 * close button hands title, text and image to [onAction].
 */
package app.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.ImageSource
import app.runtime.composeWith

object BannerComposables {
    @JvmStatic
    fun banner(
        title: String, text: String, image: ImageSource, onClick: () -> Unit, onAction: (Any?, Any?, Any?) -> Unit,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Image(image, contentDescription = null, modifier = Modifier.size(40.dp))
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(text, style = MaterialTheme.typography.bodySmall)
            }
            TextButton(onClick = { onAction(title, text, image) }) { Text("Close") }
        }
    }
}
