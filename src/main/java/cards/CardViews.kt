/*
 * Draws a card (CardState): title and text on a material card that passes taps to its onClick, in the call form
 * the merged lambdas use (the caller passes its composer).
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cardmodels.CardState

object CardViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Card(state: CardState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val onClick = state.onClick
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            Card(modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier) {
                Column(Modifier.padding(16.dp)) {
                    Text(text = state.title, style = MaterialTheme.typography.titleMedium)
                    if (state.text.isNotEmpty()) {
                        Text(text = state.text, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
