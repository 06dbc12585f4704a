/* Compose's rememberComposableLambda under the name com/bumptech/glide/ChatUiHelpers.kt and its neighbours call. */
package composablelambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** The composable lambda of [block], remembered in [composer] under [key]. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.Lambdas.rememberLambda(key, block, composer)

    /** The same, as app/chat/util3/ChatUtilsKt.kt names it. */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)
}
