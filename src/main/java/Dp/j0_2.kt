// A menu option's text slot (shrunk to Dp.j0_2, kind 6): the option's text, invoked with its composer.
package Dp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class j0_2(private val option: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Text(option) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
