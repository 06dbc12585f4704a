/*
 * A group's row of the groups picker (app.actions.ChatComposeRenderer kind 4): the group's name with the search text
 * in bold, on the given background while it is the group picked; a tap hands the option to onClick. Called with its
 * composer from the merged row lambda.
 */
package app.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.options.OptionItem

object GroupItems {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun GroupRow(
        option: OptionItem,
        query: String,
        isSelected: Boolean,
        background: Long,
        onClick: Function1<*, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                highlighted(option.label, query),
                modifier = (modifier ?: Modifier)
                    .fillMaxWidth()
                    .background(if (isSelected) Color(background.toULong()) else Color.Transparent)
                    .clickable { (onClick as (Any?) -> Any?).invoke(option) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** [text] with each place the search text [query] stands in it (case aside) in bold. */
internal fun highlighted(text: String, query: String): AnnotatedString = buildAnnotatedString {
    append(text)
    if (query.isNotEmpty()) {
        var at = text.indexOf(query, ignoreCase = true)
        while (at >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), at, at + query.length)
            at = text.indexOf(query, at + query.length, ignoreCase = true)
        }
    }
}
