// The background a decompiled header gives from a packed theme colour (U.f0_2's Long getters), as StickyHeaderContent
// calls it: foundation's background in that colour.
package app.chat.thread

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)
