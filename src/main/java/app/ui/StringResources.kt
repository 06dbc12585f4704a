// A string resource for decompiled composables that hold their composer (MoreItemsContent's help row).
package app.ui

import androidx.compose.runtime.Composer
import resources.ResourceHelpers

object StringResources {
    fun string(composer: Composer, id: Int): String = ResourceHelpers.stringResource(composer, id)
}
