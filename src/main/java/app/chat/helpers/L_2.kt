/*
 * Chat helpers under their shrunk class name L_2.
 */
package app.chat.helpers

import androidx.compose.foundation.layout.fillMaxWidth

object L_2 {

    /** [url] with "http://" in front when it has no http or https scheme (link previews keep bare hosts). */
    @JvmStatic
    fun i(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"

    /** An empty list's caption (b): [text] centred, when there is any. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, text: String, modifier: androidx.compose.ui.Modifier?) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            if (text.isNotEmpty()) {
                androidx.compose.material3.Text(
                    text,
                    (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(),
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
