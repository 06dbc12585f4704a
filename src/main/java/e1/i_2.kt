@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The key of Compose text's AsyncTypefaceCache under its shrunk name (e1.i_2): a font of the platform loader (whose cache key is null).
package e1

import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font

internal fun i_2(font: Font): AsyncTypefaceCache.Key = AsyncTypefaceCache.Key(font, null)
