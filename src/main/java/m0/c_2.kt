// Compose runtime's composable-lambda helpers under their shrunk holder name (m0.c_2): d remembers a composable lambda for a key and its body.
package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

object c_2 {
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        val remembered: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        @Suppress("UNCHECKED_CAST")
        return (remembered as Function2<Composer, Int, ComposableLambda>).invoke(composer, 0)
    }
}
