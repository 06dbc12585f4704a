// A string resource for decompiled composables that hold their composer (MoreItemsContent's help row).
package app.ui

import androidx.compose.runtime.Composer
import resources.ResourceHelpers

object StringResources {
    fun string(composer: Composer, id: Int): String = ResourceHelpers.stringResource(composer, id)

    /** The string in the app's language (the composition's configuration carries the chosen locale). */
    fun localizedString(composer: Composer, id: Int): String = ResourceHelpers.stringResource(composer, id)
}
