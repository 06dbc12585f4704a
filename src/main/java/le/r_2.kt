/*
 * Rebuilds typed ModalBottomSheet arguments from raw ones: packed Long colours become Compose
 * Colors from their unsigned bits, Float sizes become Dp, and lambda slots are called with the
 * current composer. The whole sheet then runs inside the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")
/*
 * Material 3's ModalBottomSheet in the compiled call form the decompiled composables use (shrunk to le.r_2.a).
 * Zero colours and sizes and null slots mean "the default"; the content is a ColumnScope composable lambda.
 */
package le

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The opt-in covers ModalBottomSheet and SheetState, which Material 3 marks experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
object r_2 {
    /**
     * Zero checks decide defaults case by case: sheetMaxWidth 640f gives 640.dp but 0f gives
     * SheetMaxWidth, and scrimColor 0L picks ScrimColor, so a packed 0 can never mean transparent.
     * tonalElevation has no such check, so 0f is simply 0.dp.
     */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Function2<*, *, *>?,
        windowInsets: Any?,
        properties: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // A contentColor of 0 is computed from the chosen container, default or custom, through
        // contentColorFor. A null dragHandle still shows BottomSheetDefaults.DragHandle, so the
        // sheet always has a handle.
        val body: @Composable () -> Unit = {
            val container = if (containerColor != 0L) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                sheetMaxWidth = if (sheetMaxWidth != 0f) Dp(sheetMaxWidth) else BottomSheetDefaults.SheetMaxWidth,
                shape = shape ?: BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else androidx.compose.material3.contentColorFor(container),
                tonalElevation = Dp(tonalElevation),
                scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
                dragHandle = if (dragHandle != null) {
                    { (dragHandle as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
                } else {
                    { BottomSheetDefaults.DragHandle() }
                },
            ) {
                // A composable lambda counts as a two-argument function to a function-type cast: it is called as one.
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
                else (content as (ColumnScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
