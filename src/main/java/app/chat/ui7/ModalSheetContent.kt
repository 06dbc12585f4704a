/*
 * Lays out the body of a modal option sheet: a title, two bordered rows that toggle caller-owned
 * boolean states through switches, and a row of two action buttons. The switches write straight
 * into the MutableState objects, so recomposition updates the primary button's enabled flag. The
 * primary button passes the resultHolder value to onConfirm or onCancel, and the text button
 * reports both switch states to callbacks. Both buttons then hide the sheet in the given scope and
 * call onDismiss once it is hidden.
 */
package app.chat.ui7

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.colors.BrandColors
import app.theme.Typography
import chat.model.ChatColorPalette
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver lets this be called directly inside ModalBottomSheet's content lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.ModalSheetContent(
    firstChecked: MutableState<Boolean>,
    secondChecked: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    callbacks: SheetCallbacks,
    onConfirm: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    scope: CoroutineScope,
    resultHolder: Ref.ObjectRef<Any?>
) {
    // Horizontal padding keeps every child off the sheet edges, and spacedBy puts 16 dp between
    // the title, the two option rows and the button row.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(2132017725),
            modifier = Modifier.padding(start = 8.dp),
            color = ChatColorPalette.titleText,
            style = Typography.titleSmall
        )
        // First option row with its switch
        Row(
            Modifier
                .border(1.dp, ChatColorPalette.border, RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132017614),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                style = Typography.overlineLarge
            )
            // The weighted spacer takes all the free width, so the switch stays at the row's end
            // whatever the label length.
            Spacer(Modifier.weight(1f))
            // Writing the shared state recomposes this sheet and re-evaluates the primary button's
            // enabled flag.
            Switch(
                checked = firstChecked.value,
                onCheckedChange = { firstChecked.value = it },
                modifier = Modifier.padding(end = 16.dp)
            )
        }
        // Second option row with its switch
        Row(
            Modifier
                .border(1.dp, ChatColorPalette.border, RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2132017566),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                style = Typography.overlineLarge
            )
            // Same layout as the first row: the spacer pushes the second switch to the end.
            Spacer(Modifier.weight(1f))
            // Writes into secondChecked, which the primary button's enabled flag and the text
            // button's report both read.
            Switch(
                checked = secondChecked.value,
                onCheckedChange = { secondChecked.value = it },
                modifier = Modifier.padding(end = 16.dp)
            )
        }
        // The 96 dp top padding leaves a fixed gap above the buttons, and each button's weight of
        // 1f splits the width evenly. The primary button reads resultHolder before hiding starts.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 96.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Enabled only while at least one of the options is switched on
            Button(
                onClick = {
                    val result = resultHolder.element
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // This runs when the hide coroutine ends, after onConfirm or onCancel
                        // below have already run, because launch returns at once. onDismiss is
                        // skipped if hide was interrupted and the sheet is still visible.
                        if (!sheetState.isVisible) onDismiss()
                    }
                    if (result != null) onConfirm(result) else onCancel(result)
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp, bottom = 24.dp)
                    .height(56.dp),
                enabled = firstChecked.value || secondChecked.value,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BrandColors.primary),
                content = ComposableLambdas.primaryButtonContent
            )
            // Unlike the primary button this one is always enabled, so it can report false for
            // both options to callbacks before hiding.
            TextButton(
                onClick = {
                    callbacks.onOptionsSelected(firstChecked.value, secondChecked.value)
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Same guard as the primary button: onDismiss fires only once the sheet is
                        // no longer visible.
                        if (!sheetState.isVisible) onDismiss()
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp, bottom = 24.dp)
                    .height(56.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.textButtonColors()
                    .copy(containerColor = BrandColors.primary.copy(alpha = 0.1f)),
                content = ComposableLambdas.secondaryButtonContent
            )
        }
    }
}
