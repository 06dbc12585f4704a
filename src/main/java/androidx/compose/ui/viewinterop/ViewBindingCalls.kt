/*
 * Compose ui's view interop in the compiled call form the decompiled composables use: AndroidViewBinding with the
 * composer passed in (factory, modifier, update), and AndroidView under its shrunk holder name (viewinterop.a_2.b:
 * factory, modifier, update). A set bit of [defaults] (bit 1 modifier, bit 2 update) leaves that one at its default.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Inflates the binding [factory] makes and shows its root; [update] runs on it after each composition. */
fun AndroidViewBinding(
    factory: Any,
    modifier: Modifier?,
    update: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        AndroidViewBinding(
            factory = { inflater: LayoutInflater, parent: ViewGroup, attach: Boolean -> (factory as (Any?, Any?, Any?) -> Any?).invoke(inflater, parent, attach) as ViewBinding },
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            update = { if (defaults and 4 == 0 && update != null) (update as (Any?) -> Any?).invoke(this) },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

object a_2 {
    /** Shows the view [factory] makes from the context; [update] runs on it after each composition. */
    @JvmStatic
    fun b(
        factory: Any,
        modifier: Modifier?,
        update: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AndroidView(
                factory = { context: Context -> (factory as (Any?) -> Any?).invoke(context) as View },
                modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
                update = { view: View -> if (defaults and 4 == 0 && update != null) (update as (Any?) -> Any?).invoke(view) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
