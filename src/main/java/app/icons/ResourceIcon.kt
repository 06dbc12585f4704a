/*
 * An icon drawn from a drawable resource in its own colours.
 */
package app.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ResourceIcon(resId: Int, modifier: Modifier) {
    Image(painterResource(resId), contentDescription = null, modifier = modifier)
}
