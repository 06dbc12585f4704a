/*
 * Joins for ComposeTextUtils through public Compose API: HorizontalAlignElement places an element at a horizontal
 * alignment within the width it is given (Modifier.wrapContentWidth), and textLayoutCallback hands each text layout to
 * the remembered layout block; e is Modifier.then.
 */
package app.chat.organization

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult

fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = Modifier.wrapContentWidth(alignment)

@Suppress("UNCHECKED_CAST")
fun textLayoutCallback(block: Any?): (TextLayoutResult) -> Unit {
    val layout = block as (Any?) -> Any?
    return { result -> layout(result) }
}

/** Modifier.then under its shrunk name. */
fun Modifier.e(other: Modifier): Modifier = then(other)
