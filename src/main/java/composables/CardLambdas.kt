/* Compose's rememberComposableLambda under the name app/oblevel/CardContent.kt builds its card and button contents with. */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** The composable lambda of [block], remembered in [composer] under [key]. */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.Lambdas.rememberLambda(key, block, composer)
}
