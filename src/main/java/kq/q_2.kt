// The rewards tooltip's student row in the compiled call form (kq.q_2.f, ComposableContentLambda kind 13): the
// student's name and point balance in a clickable row (the click closes the tooltip); [avatar] is the picture's URL,
// shown as the name's initial.
package kq

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object q_2 {
    @JvmStatic
    fun f(name: String, points: Int, onClick: () -> Unit, modifier: Modifier?, avatar: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                modifier = (modifier ?: Modifier).clickable(onClick = onClick).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(name.take(1).uppercase(), fontWeight = FontWeight.Bold)
                Text(name, style = MaterialTheme.typography.bodyMedium)
                Text(points.toString(), fontWeight = FontWeight.Bold)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
