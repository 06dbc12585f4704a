// Cards for decompiled composables that hold their composer: ContentCard is a Material card around its content.
package composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CardComposables {
    /** Bits of [defaults]: 1 leaves the modifier to its default (full width), 2 the elevation. */
    fun ContentCard(modifier: Modifier?, elevation: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val card: @Composable () -> Unit = {
            Card(
                modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier.fillMaxWidth(),
                elevation = if (defaults and 2 == 0) CardDefaults.cardElevation(defaultElevation = elevation.dp) else CardDefaults.cardElevation(),
            ) {
                content.invoke(currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
