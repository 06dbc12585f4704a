// The play mark over a video thumbnail (ChatComposeUtils.MediaAttachmentThumbnail) under its shrunk holder (Bp.t0_2.e):
// a play arrow filling [modifier]; [contentDescription] is null there.
package Bp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object t0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, contentDescription, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
