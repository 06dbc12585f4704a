// A string resource read inside its own replace group, as the compiled composables inline it (shrunk to Kg.e_2.k).
package Kg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object e_2 {
    /** Opens group [key] on [group], reads string [id] through [composer], closes the group; [unused] is always false. */
    @JvmStatic
    fun k(group: Composer, key: Int, id: Int, composer: Composer, unused: Boolean): String {
        group.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        val text = (read as Function2<Composer, Int, String>).invoke(composer, 0)
        group.endReplaceGroup()
        return text
    }
}
