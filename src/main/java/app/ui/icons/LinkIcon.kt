/*
 * The link icon beside a link's text.
 */
package app.ui.icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.branelor.app.R

@Composable
fun LinkIcon(modifier: Modifier = Modifier) {
    // Draws the link drawable at Icon's default size; the null contentDescription lets
    // accessibility services treat it as decoration beside the text.
    Icon(painterResource(R.drawable.ic_link), contentDescription = null, modifier = modifier)
}
