// Android resources read inside a composition by callers that pass their composer themselves.
package widgets

import androidx.compose.runtime.Composer
import app.ui.text.resolveText

object AndroidWidgets {
    /** The text of string resource [id]. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = resolveText(composer, id)
}
