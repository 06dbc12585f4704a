/*
 * What the file upload row (AttachmentFileInfo) calls on foundation-layout under the shrunk name it calls it by, handed
 * on to the modifier that does it: m, padding across and down, in dp.
 */
package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun androidx.compose.foundation.layout.a_2.m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
