// AppCompat resource helpers under their shrunk holder name (l.a_2): j loads a drawable, vector drawables included (AppCompatResources.getDrawable).
package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object a_2 {
    @JvmStatic
    fun j(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    /** A dialog (Compose ui's Dialog) over [content], closed through [onDismissRequest]; [defaults] bit 2: no properties given. */
    @JvmStatic
    fun a(
        onDismissRequest: bt.a_2,
        properties: androidx.compose.ui.window.DialogProperties?,
        content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.ui.window.Dialog(
                onDismissRequest = { onDismissRequest.invoke() },
                properties = properties ?: androidx.compose.ui.window.DialogProperties(),
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
