/*
 * Compose members under the shrunk names app.forms2.FormItemContent calls them by: b (RowScope.weight), a on a colour
 * (its packed value) and a on a composition local (provides).
 */
package app.forms2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

internal val Color.a: Long get() = value.toLong()

internal fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
