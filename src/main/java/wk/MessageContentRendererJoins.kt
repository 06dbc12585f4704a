// The gallery options menu's row under its shrunk name (wk.b_2.f), in the compiled call form MessageContentRenderer
// kind 0 uses: the option's icon and title in their colours; a tap goes to [onClick] while the option is enabled.
package wk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun b_2.f(option: MediaGalleryPreviewOption, onClick: () -> Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clickable(enabled = option.isEnabled) { onClick() }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Icon(option.iconPainter, contentDescription = null, tint = option.iconColor)
            Text(option.title, color = option.titleColor)
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
