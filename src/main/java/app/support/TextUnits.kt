package app.support

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** [this] in sp, as the typography AppProviders builds gives its sizes. */
fun Int.fromInt(): TextUnit = this.sp
