/*
 * Draws the forms page's paged form cards by wrapping forms.FormDetail in a composable lambda and
 * running it with the caller's composer, after casting the untyped flow and tap callback to the
 * types FormDetail takes.
 */
package app.formlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.branelor.forms.ui.models.FormItemUI

object FormListKt {
    /** The forms page's paged form cards (forms.FormDetail): a tap on a card calls [onFormClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun formCards(cards: kotlinx.coroutines.flow.Flow<*>?, loading: Boolean, onFormClick: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        // A composable () -> Unit compiles to a (Composer, Int) function, so the cast call runs it
        // in the caller's composition, with 0 as its changed flags.
        val body: @Composable () -> Unit = {
            forms.FormDetail(cards as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<FormItemUI>>?, loading, onFormClick as (FormItemUI) -> Unit, modifier)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
