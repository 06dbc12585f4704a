/*
 * The mute menu of the thread settings card (CardContent builds it as its dropdown's content, kind 5), standing in for
 * that body of the left-out app/chat/ui2/DocumentScreenLambda.kt: a read-only field showing the picked option [title]
 * that opens the menu, and the menu of [items], whose rows (app.actions.MessagesComposeLambda kind 8) hand the picked
 * one to [viewModel], close the menu ([expanded]) and open the mute dialog ([showDialog]).
 */
package app.oblevel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.MessagesComposeLambda

class MuteOptionsField(
    private val title: String,
    private val expanded: MutableState<Boolean>,
    private val items: List<*>,
    private val viewModel: ChannelInfoViewModel,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            with(scope) {
                OutlinedTextField(
                    value = title,
                    onValueChange = {},
                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                )
                ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    MessagesComposeLambda(items, viewModel, expanded as e0.c0_2<Any?>, showDialog as e0.c0_2<Any?>)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
