// The width share a decompiled slot gives its content (the class thread's snackbar host takes 0.8 of the width).
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

fun Modifier.fraction(fraction: Float): Modifier = fillMaxWidth(fraction)
