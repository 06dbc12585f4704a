// Modifier.padding(horizontal, vertical) under the shrunk holder member the rewards screen calls (androidx.compose.foundation.layout.a_2.m), in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun a_2.m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
