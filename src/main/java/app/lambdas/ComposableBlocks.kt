package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableBlocks {
    /** The composable lambda of [block], remembered in [composer] under [key]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
