package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Fixed padding of start, top, end and bottom, in dp. */
fun FixedInsets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
