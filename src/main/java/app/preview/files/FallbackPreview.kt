package app.preview.files

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object FallbackPreview {
    /** A document that is no image, video or audio: its preview page ([url]) in a web view. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun content(url: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            AndroidView(factory = { WebView(it).apply { loadUrl(url) } }, modifier = modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
