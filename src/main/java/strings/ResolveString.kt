package strings

import androidx.compose.runtime.Composer
import app.ui.text.resolveText

/**
 * Reads string resource [id] through [composer]'s current context, for code that holds the
 * composer itself instead of calling stringResource (the same as app.ui.text.resolveText).
 */
fun resolveString(composer: Composer, id: Int): String = resolveText(composer, id)
