/*
 * The posts icon of the school posts list's empty header. Its art is missing: a plain placeholder shape, a small solid
 * circle in the tint the caller gives.
 */
package icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PostImage(modifier: Modifier?, tint: Color) {
    Box((modifier ?: Modifier).padding(end = 8.dp).size(16.dp).background(tint, CircleShape))
}
