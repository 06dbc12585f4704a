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

    /**
     * [content], the slot of a scoped composable (a row's, a column's), invoked in [scope]: a composable lambda (as
     * rememberLambda makes) through its own invoke, any other as the compiled function of the scope, composer and flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeIn(content: Any, scope: Any?, composer: Composer, changed: Int): Any? =
        if (content is ComposableLambda) content.invoke(scope, composer, changed)
        else (content as Function3<Any?, Composer, Int, Any?>).invoke(scope, composer, changed)
}
