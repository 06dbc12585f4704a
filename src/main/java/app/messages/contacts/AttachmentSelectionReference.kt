/*
 * Wraps several callbacks behind a single (Any?) -> Any function, picking one by an integer kind
 * fixed at construction. Kinds 7–10 pass the argument to GlobalMessagesViewModel.onEvent and kind
 * 24 passes it to MessageRenderParams.onEvent. Kind 6 toggles an attachment picker item, kind 25
 * feeds a drag delta into a ToggleState, and every other kind calls emit on a BaseViewModel. Only
 * kind 25 returns a value of its own; all other branches fall through to return Unit.
 */
package app.messages.contacts

import app.attachments.AttachmentsPickerViewModel
import app.gesture.ToggleState
import app.globalmessages.ui.GlobalMessagesEvent
import app.globalmessages.ui.GlobalMessagesViewModel
import app.pickerstate.AttachmentPickerItem
import app.pickerstate.PickerModeA
import app.pickerstate.PickerModeB
import app.preview.MessageRenderEvent
import app.preview.MessageRenderParams
import app.viewmodel.BaseViewModel
import com.google.android.gms.internal.measurement.D1_2
import kotlin.math.abs
import kotlin.math.pow

/**
 * The receiver and argument are cast to the types their branch needs on each call, so a kind
 * paired with the wrong receiver or argument type throws ClassCastException.
 */
class AttachmentSelectionReference(
    private val kind: Int,
    private val receiver: Any?,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> (receiver as BaseViewModel).emit(o)
            1 -> (receiver as BaseViewModel).emit(o)
            2 -> (receiver as BaseViewModel).emit(o)
            3 -> (receiver as BaseViewModel).emit(o)
            4 -> (receiver as BaseViewModel).emit(o)
            5 -> (receiver as BaseViewModel).emit(o)
            6 -> {
                // Toggles the selection of the given item and publishes the updated list.
                val item = o as AttachmentPickerItem
                val viewModel = receiver as AttachmentsPickerViewModel
                val current = viewModel.pickerItems
                val index = current.indexOf(item)
                val updated = current.toMutableList()
                // updated starts as a copy of current, so both reads give the same flag, and the
                // item keeps its position because it is removed and re-added at the same index.
                val toggled = current[index].copy(isSelected = !updated[index].isSelected)
                updated.removeAt(index)
                updated.add(index, toggled)
                // Only modes A and B keep their own list; in any other mode just pickerItems
                // changes.
                if (viewModel.pickerMode == PickerModeA) {
                    viewModel.modeAItems = updated
                } else if (viewModel.pickerMode == PickerModeB) {
                    viewModel.modeBItems = updated
                }
                viewModel.pickerItems = updated
            }
            7 -> (receiver as GlobalMessagesViewModel).onEvent(o as GlobalMessagesEvent)
            8 -> (receiver as GlobalMessagesViewModel).onEvent(o as GlobalMessagesEvent)
            9 -> (receiver as GlobalMessagesViewModel).onEvent(o as GlobalMessagesEvent)
            10 -> (receiver as GlobalMessagesViewModel).onEvent(o as GlobalMessagesEvent)
            11 -> (receiver as BaseViewModel).emit(o)
            12 -> (receiver as BaseViewModel).emit(o)
            13 -> (receiver as BaseViewModel).emit(o)
            14 -> (receiver as BaseViewModel).emit(o)
            15 -> (receiver as BaseViewModel).emit(o)
            16 -> (receiver as BaseViewModel).emit(o)
            17 -> (receiver as BaseViewModel).emit(o)
            18 -> (receiver as BaseViewModel).emit(o)
            19 -> (receiver as BaseViewModel).emit(o)
            20 -> (receiver as BaseViewModel).emit(o)
            21 -> (receiver as BaseViewModel).emit(o)
            22 -> (receiver as BaseViewModel).emit(o)
            23 -> (receiver as BaseViewModel).emit(o)
            24 -> (receiver as MessageRenderParams)
                .onEvent(o as MessageRenderEvent)
            25 -> {
                val value = (o as Number).toFloat()
                val y: ToggleState = receiver as ToggleState
                var nanos = 0.0f
                // While the state is busy nothing is changed and 0 is returned.
                if (!y.isBusy) {
                    val raw = D1_2.i0(y.rawDistance + value, 0.0f)
                    // consumed is how much of the delta actually moved rawDistance after the
                    // D1_2.i0 call.
                    val consumed: Float = raw - y.rawDistance
                    y.rawDistance = raw
                    val adjusted = if (y.pulledDistance <= y.threshold) {
                        y.pulledDistance
                    } else {
                        // Past the threshold the extra distance is eased, capped at twice the threshold overshoot.
                        val overshoot = (abs(y.pulledDistance / y.threshold) - 1.0f)
                            .coerceAtLeast(0.0f)
                            .coerceAtMost(2.0f)
                        // Example with threshold 100: pulledDistance 150 gives overshoot 0.5,
                        // eased 0.4375 and adjusted 143.75; pulledDistance 400 caps overshoot at
                        // 2, giving eased 1 and adjusted 200.
                        val eased = overshoot - overshoot.pow(2) / 4
                        y.threshold * eased + y.threshold
                    }
                    y.adjustedDistance = adjusted
                    nanos = consumed
                }
                return nanos
            }
            26 -> (receiver as BaseViewModel).emit(o)
            27 -> (receiver as BaseViewModel).emit(o)
            28 -> (receiver as BaseViewModel).emit(o)
            else -> (receiver as BaseViewModel).emit(o)
        }
        return Unit
    }

    /**
     * Fixes kind 6, so value must be an AttachmentsPickerViewModel.
     */
    constructor(value: Any?) : this(6, value)
}
