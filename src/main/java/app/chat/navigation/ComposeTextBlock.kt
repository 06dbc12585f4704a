// The Material icon composable (a0.u1_2.a: painter, content description, modifier, tint) under the name the merged
// Java lambdas call it by: render (app.actions.BannerContentLambda), Text (app.chat.ui7.ComposableLambdaHolder) and icon
// (chat.ui.compose.IconLambda).
package app.chat.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object ComposeTextBlock {
    @JvmStatic
    fun render(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        a0.u1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
    }

    @JvmStatic
    fun Text(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        render(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        render(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
