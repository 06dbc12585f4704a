@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Restart lambdas of app/chat/util3/ChatUtilsKt.kt's MessageHeaderLabel and ToggleRow (the last argument is the merged
// lambda's kind): each composes its row again with the arguments it was last given.
package rowrestarts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

fun HeaderLabelRestart(
    painter: Painter,
    modifier: Modifier?,
    text: String?,
    contentPadding: PaddingValues?,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.MessageHeaderLabel(painter, modifier, text, contentPadding, composer, updateChangedFlags(changed or 1))
}

fun ToggleRowRestart(
    selected: Boolean,
    title: String,
    label: String,
    modifier: Modifier?,
    onClick: () -> Unit,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.ToggleRow(selected, title, label, modifier, onClick, composer, updateChangedFlags(changed or 1))
}
