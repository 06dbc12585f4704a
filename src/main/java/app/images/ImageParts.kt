/*
 * Images as app/chat/ui2/DocumentScreenLambda.kt draws them with its composer: a remote image (coil) and the
 * drawable [id] as the documents page's loading icon.
 */
package app.images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * The composable is written as a lambda, cast to its compiled (Composer, Int) -> Unit form and run
 * with the caller's composer, with 0 as the changed flags.
 */
object ImageContentKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun remoteImage(url: String, modifier: Modifier?, contentDescription: String?, contentScale: Any?, placeholder: Any?, composer: Composer, changed: Int) {
        // Builds its own Coil loader, remembered per context so recomposition reuses it; it does
        // not share the singleton loader's caches.
        val body: @Composable () -> Unit = {
            val context = LocalContext.current
            val loader = remember(context) { coil3.ImageLoader.Builder(context).build() }
            coil3.compose.AsyncImage(model = url, contentDescription = contentDescription, imageLoader = loader, modifier = modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Draws drawable [id] through painterResource in the same compiled call form.
 */
object Indicators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun loadingIcon(id: Int, modifier: Modifier?, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // A tint of 0 draws the drawable unfiltered; any other value is read as the packed bits of
        // a Compose Color and applied as a tint filter.
        val body: @Composable () -> Unit = {
            Image(painterResource(id), contentDescription, modifier ?: Modifier,
                colorFilter = if (tint == 0L) null else ColorFilter.tint(Color(tint.toULong())))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
