/*
 * jsoup's parse entry in the compiled call form the decompiled code uses (shrunk to lc.r_2.q): the document
 * parsed from an HTML text, handing on to Jsoup.parse; j, an image loaded from [model] (a class's picture in
 * app.forms2.FormItemContent), in the compiled call form of a composable.
 */
package lc

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object r_2 {
    @JvmStatic
    fun q(html: String): Document = Jsoup.parse(html)

    @JvmStatic
    fun j(model: Any?, modifier: Modifier?, contentDescription: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val imageLoader = SingletonImageLoader.get(LocalContext.current)
            AsyncImage(model = model, contentDescription = contentDescription, imageLoader = imageLoader, modifier = modifier ?: Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
