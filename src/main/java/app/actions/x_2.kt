// A dialog's title slot (x_2 kind 26): the dialog state's title (m9.m_2.a).
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class x_2(private val dialogState: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // A dialog state that is not an m9.m_2, or a null title, shows an empty title rather than
        // failing.
        val title = (dialogState as? m9.m_2)?.a.orEmpty()
        val body: @Composable () -> Unit = { Text(title, maxLines = 1) }
        // The composable is called in its compiled form, handed the caller's composer and 0 as its
        // changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
