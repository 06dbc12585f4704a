/*
 * Renders the header of a lazy class info list as two centered body1 text lines, each read from a
 * string resource. Being an operator invoke on LazyItemScope, it can be called directly inside a
 * lazy list item block.
 */
package app.classroom.info

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import app.ui2.Text
import res.stringRes

object ClassInfoHeaderItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = stringRes(R.string.class_info_header_below),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )

        // The second line gets the same style and the same 16dp top padding, so the two lines sit
        // evenly spaced.
        Text(
            text = stringRes(R.string.class_info_header_above),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp),
        )
    }
}
