// The text slot of ComposableContentLambda's action row (t9.e_2 kind 3): the row state's value.
package t9

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class e_2(private val state: w8.x_2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 3) { "t9.e_2 has no body of kind $kind" }
        val body: @androidx.compose.runtime.Composable () -> Unit = { Text(state.a?.toString().orEmpty()) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
