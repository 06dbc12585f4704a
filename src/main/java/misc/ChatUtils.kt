/*
 * Pieces com/bumptech/glide/ChatUiHelpers.kt calls under misc.ChatUtils: a viewport from JSON (sj.d_2.x), and
 * an option of a document's sheet (a clickable, rippling row holding its content: ActionIconButton's icon and label).
 */
package misc

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.gson.JsonObject

/**
 * Because of JvmStatic, Java callers reach both members as static methods on ChatUtils instead of
 * going through the object's instance.
 */
object ChatUtils {
    @JvmStatic
    fun parseViewport(json: JsonObject): sj.Viewport = sj.d_2.x(json)

    /**
     * The row's modifier is the caller's modifier made clickable (with the given indication and no
     * interaction source) and only then padded by 16dp sideways and 12dp vertically, so the
     * padding lies inside the clickable area and the ripple covers it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun optionRow(
        onClick: () -> Unit,
        modifier: Modifier,
        indication: Indication?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The row is built as a composable lambda and run at once with the caller's composer; the
        // content is drawn in the RowScope through composablelambdas.ComposableLambdas.invokeIn.
        val body: @Composable () -> Unit = {
            Row(
                modifier.clickable(interactionSource = null, indication = indication, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { composablelambdas.ComposableLambdas.invokeIn(content, this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
