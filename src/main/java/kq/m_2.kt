/*
 * The chat's image composable in the compiled call form the decompiled composables use (shrunk to kq.m_2.c): the
 * picture at [data] (a URL, a Uri or a file) filling [modifier], scaled by [contentScale], loaded with coil.
 */
package kq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage

object m_2 {
    @JvmStatic
    fun c(data: Any?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            val imageLoader = SingletonImageLoader.get(context)
            AsyncImage(model = data, contentDescription = null, imageLoader = imageLoader, modifier = modifier, contentScale = contentScale)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
