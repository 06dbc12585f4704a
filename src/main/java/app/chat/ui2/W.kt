// The announcements filter sheet's options (W kind 10, a ColumnScope slot of ComposableContentLambda kind 9): a row per
// filter, the state's filter marked; a tap hands the filter to [onSelect].
package app.chat.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.branelor.notification.center.ui.ClassAnnouncementsState
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType

@Suppress("UNUSED_PARAMETER")
class W(
    private val state: ClassAnnouncementsState,
    private val onSelect: (Any?) -> Unit,
    private val sheetState: LazyPagingItems<*>,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        check(kind == 10) { "W has no body of kind $kind" }
        val body: @Composable () -> Unit = {
            for (filter in ActivityFilterType.entries) {
                Row(Modifier.fillMaxWidth().clickable { onSelect(filter) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = filter == state.filter, onClick = { onSelect(filter) })
                    Text(filter.name)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
