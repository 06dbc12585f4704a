/*
 * A composable lambda object with two variants, chosen by a type tag that each constructor sets.
 * Tag 0 calls a0.o2_2.a with a dismiss callback, a sheet state and a ReportReasonContent body. Tag
 * 1 builds an account sheet from a controller's current UI state and a remembered dismiss action.
 * The item and dismissAction fields hold different objects in each variant and are cast back
 * inside invoke, so each constructor and its when branch must stay paired.
 */
package app.chat.composer

import androidx.compose.foundation.layout.ColumnScope
import e0.A
import e0.L
import e0.T
import e0.Z
import e0.f
import e0.h
import e0.k0
import e0.p
import kotlinx.coroutines.CoroutineScope
import y0.e

import app.chat.navigation.Z2_2
import app.account.AccountSheetController
import app.account.UiHelpers
import app.actions.DeferredAction
import androidx.compose.runtime.Composer

class ModalSheetContent private constructor(
    val type: Int,
    val show: Boolean,
    val onDismiss: Function2<*, *, *>,
    val item: Any,
    val dismissAction: Any
) : Function3<Any, e0.k_2, Int, Unit> {

    /**
     * Variant 0: item holds the dismiss-request callback and dismissAction holds the sheet state.
     */
    constructor(
        onDismissRequest: Function0<*>,
        sheetState: Z2_2,
        onDismiss: Function2<*, *, *>,
        show: Boolean
    ) : this(0, show, onDismiss, onDismissRequest, sheetState)

    /**
     * Variant 1: item holds the controller and dismissAction holds the coroutine scope used to
     * build the dismiss action.
     */
    constructor(
        controller: AccountSheetController,
        show: Boolean,
        onDismiss: Function2<*, *, *>,
        scope: CoroutineScope
    ) : this(1, show, onDismiss, controller, scope)

    override fun invoke(receiver: Any, interpolate: e0.k_2, value: Int) {
        when (type) {
            0 -> {
                receiver as ColumnScope
                val containerColor = y0.q_2.e
                // The body is wrapped under a fixed group key; show becomes the report content's
                // loading flag and onDismiss becomes its submit callback.
                val content = m0.c_2.d(-1543185906, ReportReasonContent(show, onDismiss), interpolate)
                val sheetState = dismissAction as Z2_2
                a0.o2_2.a(
                    item as Function0<*>,
                    null,
                    sheetState,
                    0.0f,
                    null,
                    containerColor,
                    0L, 0.0f, 0L, null, null, null,
                    content,
                    interpolate,
                    196608,
                    384,
                    4058
                )
            }

            else -> {
                receiver as ColumnScope
                // Skip when the inputs are unchanged
                if ((value and 0x11) == 16 && interpolate.A()) {
                    // This branch runs only when the change bits equal 16 and A() reports that
                    // skipping is allowed.
                    interpolate.T()
                } else {
                    val controller = item as AccountSheetController
                    val uiState = controller.uiState.value
                    val composerImpl = interpolate
                    composerImpl.Z(-1197062485)
                    val scope = dismissAction as CoroutineScope
                    // Uses bitwise or rather than || so both change checks run every time; the
                    // dismiss action is rebuilt only when the scope or controller changed or
                    // nothing is stored yet, and otherwise the cached instance is reused.
                    val changed = composerImpl.h(scope) or composerImpl.f(controller)
                    var onDismissRequest = composerImpl.L()
                    if (changed || onDismissRequest === Composer.Empty) {
                        onDismissRequest = DeferredAction(19, scope, controller)
                        composerImpl.k0(onDismissRequest)
                    }
                    // Closes the group opened by Z above; Z and p(false) must stay balanced, or
                    // later remembered slots are read from the wrong positions.
                    composerImpl.p(false)
                    UiHelpers.bottomSheetContent(
                        uiState,
                        show,
                        onDismiss,
                        onDismissRequest as Function0<*>,
                        null, composerImpl, 0
                    )
                }
            }
        }
    }
}
