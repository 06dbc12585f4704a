@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * The launched step of Compose text's font list loading (FontListFontFamilyTypefaceAdapter), under
 * its shrunk name: the fonts still pending are loaded in order until one gives a typeface.
 */
package e1

import androidx.compose.ui.text.font.AsyncFontListLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class r_2(
    private val loader: AsyncFontListLoader,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
