// Compose ui's stringResource and painterResource in their compiled call form (composer, changed), as decompiled callers call them.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The string resource [id], read in [composer]. */
fun stringResource(id: Int, composer: Composer, changed: Int): String {
    val body: @Composable () -> String = { stringResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, String>).invoke(composer, 0)
}

/** The string resource [id] formatted with [formatArgs], read in [composer]. */
fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer, changed: Int): String {
    val body: @Composable () -> String = { stringResource(id, *formatArgs.map { it ?: "null" }.toTypedArray()) }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, String>).invoke(composer, 0)
}

/** The drawable resource [id] as a painter, remembered in [composer]. */
fun painterResource(id: Int, composer: Composer, changed: Int): Painter {
    val body: @Composable () -> Painter = { painterResource(id) }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, Painter>).invoke(composer, 0)
}
