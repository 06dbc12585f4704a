// String resources for decompiled composables that hold their composer: the string of an id, as stringResource gives it.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ResourceHelpers {
    fun stringResource(composer: Composer, id: Int): String {
        val text: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (text as Function2<Composer, Int, String>).invoke(composer, 0)
    }
}
