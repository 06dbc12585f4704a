/*
 * Shows the option sheet inside a Material 3 modal bottom sheet with a white container, passing
 * all state and callbacks unchanged to ModalSheetContent. The caller owns the sheet state, both
 * switch states, the scope and the result holder.
 */
package app.chat.ui7

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.AnimatedSheetContent(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    firstChecked: MutableState<Boolean>,
    secondChecked: MutableState<Boolean>,
    callbacks: SheetCallbacks,
    scope: CoroutineScope,
    onConfirm: (Any?) -> Unit,
    resultHolder: Ref.ObjectRef<Any?>,
    onCancel: (Any?) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // onConfirm and onCancel share the type (Any?) -> Unit, so swapping them here would still
        // compile; keep this order matched to ModalSheetContent's parameters.
        ModalSheetContent(
            firstChecked,
            secondChecked,
            onDismiss,
            sheetState,
            callbacks,
            onConfirm,
            onCancel,
            scope,
            resultHolder
        )
    }
}
