@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.border

import android.view.MotionEvent
import android.view.View
import androidx.work.impl.WorkerStoppedException
import app.anchors.AnchoredState
import androidx.compose.foundation.interaction.MutableInteractionSource as ActiveMessageSet
import androidx.compose.foundation.interaction.Interaction as MessageEntry
import app.chat.ui.TypedDisposable
import app.chat.util2.ChatUtils
import androidx.compose.ui.input.key.KeyEvent as Failure
import app.collections.RequestList
import app.drawing.DrawHelpers
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.events.AccountEvent
import androidx.compose.ui.focus.FocusManager as FocusOwner
import java.util.concurrent.Future as CancelableFuture
import androidx.compose.ui.geometry.Offset
import app.gesture.DragCallback
import app.gesture.DragDispatcher
import app.gesture.DraggableNode
import app.gesture.GestureRequest
import androidx.compose.foundation.gestures.Orientation
import app.gesture.PendingScroll
import app.gesture.ScrollDispatcher
import app.gesture.ScrollLogic
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Outline.Generic as PathOutline
import app.interop.DispatchState
import app.interop.TouchInterop
import app.iterables.IterableUtils
import androidx.compose.ui.layout.Placeable
import app.lazy.ItemProvider
import app.lazy.LazyMeasureScope
import androidx.compose.ui.focus.FocusState as ComposedModifier
import androidx.compose.ui.node.LayoutNodeDrawScope as NodeDrawScope
import app.profile.Account
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import app.state.SaveableStateHolder
import app.selection.HandleTargets
import app.selection.SelectionMode
import app.selection.SelectionState
import app.selection.SelectionUtils
import androidx.compose.foundation.layout.WindowInsetsHolder as InsetsHolder
import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableParent
import androidx.compose.runtime.saveable.SaveableStateRegistry as SaveableRegistry
import app.swipe.SwipeState
import app.swipescope.SwipeDragScope
import app.tap.TapPosition
import app.tap.TapState
import app.text.PlacementAction
import app.textfield.TextSelectionManager
import app.textio.TextOutput
import app.touch.TouchFilter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardControllerImpl
import app.viewcompat.InsetsCompat
import app.viewcompat.ViewCompatHelper
import androidx.work.ListenableWorker as StoppableWorker
import java.io.File
import java.nio.charset.Charset
import kotlin.jvm.internal.Lambda

/**
 * The meaning of captureA and captureB depends on kind. Kinds with no branch of their own, 29 and
 * above, return a kind-4 TypedDisposable holding both captures.
 */
class MultiActionLambda(@JvmField val kind: Int, @JvmField val captureA: Any?, @JvmField val captureB: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * This fixes kind 11, so invoke calls function2 with the account first and the event second.
     */
    constructor(function2: Function2<Any?, Any?, Any?>, dependency: Account?) : this(11, function2, dependency)

    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                val p0 = t as NodeDrawScope

                p0.drawContent()
                val painter1 = captureA as PathOutline
                val alignment1 = captureB as Brush?
                DrawHelpers.drawPath(p0, painter1.path, alignment1, 0.0F, null, 60)
                return Unit
            }
            1 -> {
                val p0 = t as NodeDrawScope

                p0.drawContent()
                val image1 = captureA as Path?
                val alignment1 = captureB as Brush?
                DrawHelpers.drawPath(p0, image1, alignment1, 0.0F, null, 60)
                return Unit
            }
            2 -> {
                val h0 = captureB as MessageEntry?
                val context = captureA as ActiveMessageSet

                context.emit(h0)
                return Unit
            }
            3 -> {
                val rect: Long = (t as Offset).packedValue
                val rectApply = captureA as Function0<*>
                // The captured action runs before the new tap position is stored.
                rectApply.invoke()
                val pmdItem1 = TapPosition(rect)

                val m0 = captureB as TapState
                m0.current.setValue(pmdItem1)
                return Unit
            }
            4 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as List<*>

                adapterList1[index1]
                return null
            }
            5 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as List<*>

                adapterList1[index1]
                return null
            }
            6 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as List<*>

                adapterList1[index1]
                return null
            }
            7 -> {
                // Removes the captured request from the list attached to the transform.
                val contract = (captureA as DrawTransform).attachment as RequestList
                val listenableFuture = captureB as GestureRequest?

                contract.remove(listenableFuture)
                return Unit
            }
            8 -> {
                val offset = (t as Velocity).packedValue
                val centripetalForceTimeWindowed = captureB as DraggableNode
                // Reverse direction flips both components before the orientation component is
                // taken.
                val signOfDrag: Float = if (centripetalForceTimeWindowed.reverseDirection) {
                    -1.0f
                } else {
                    1.0f
                }
                val multPointOffsetBy = Offset.times(signOfDrag, offset)
                val fVar = centripetalForceTimeWindowed.orientation

                // The drag amount is the packed component along the node's orientation.
                val drag = java.lang.Float.intBitsToFloat(
                    (if (fVar == Orientation.Vertical) multPointOffsetBy and 0xffffffffL else multPointOffsetBy shr 32).toInt()
                )
                val awesomeVelocityMeter = captureA as DragDispatcher

                when (awesomeVelocityMeter.kind) {
                    0 -> {
                        val helperInterface1 = awesomeVelocityMeter.target as DragCallback
                        helperInterface1.onDelta.invoke(drag)
                    }
                    1 -> {
                        val dragMonsterLighthouse = awesomeVelocityMeter.target as AnchoredState
                        val fourWindowTracker = dragMonsterLighthouse.dragScope

                        val metricSet1: MutableFloatState = dragMonsterLighthouse.offsetState
                        // A NaN offset is treated as zero, so the first drag starts from the
                        // origin.
                        val hackDragVal = if (metricSet1.getFloatValue().isNaN()) {
                            0.0f
                        } else {
                            metricSet1.getFloatValue()
                        }
                        val newDrag = hackDragVal + drag

                        // The bounds are the lowest and highest anchor positions. NaN is used when
                        // there are no anchors.
                        val min: Float? = IterableUtils.lowestOrNull((dragMonsterLighthouse.anchors().positions as Map<*, *>).values)
                        val lastDragMin = if (min != null) min else Float.NaN
                        val max: Float? = IterableUtils.highestOrNull((dragMonsterLighthouse.anchors().positions as Map<*, *>).values)
                        val rubberBandDragDataInfo1 = newDrag.coerceIn(lastDragMin, if (max != null) max else Float.NaN)

                        val fourStateKeeper1: AnchoredState = fourWindowTracker.state
                        fourStateKeeper1.offsetState.setFloatValue(rubberBandDragDataInfo1)
                        // Direct dragging clears any velocity, so the state does not keep moving
                        // from an earlier fling.
                        fourStateKeeper1.velocityState.setFloatValue(0.0f)
                    }
                    else -> {
                        val ahRubberBandController = awesomeVelocityMeter.target as SwipeState
                        val dragMonsterController1 = ahRubberBandController.dragScope as SwipeDragScope
                        // The swipe state works out the new offset from the delta. The result is
                        // stored and velocity is reset to zero.
                        val newDrag = ahRubberBandController.offsetForDelta(drag)
                        val dragStateKeeper1: SwipeState = dragMonsterController1.state

                        val dragMeter = dragStateKeeper1.offsetState as MutableFloatState
                        dragMeter.setFloatValue(newDrag)
                        val forceTimeMeter = dragStateKeeper1.velocityState as MutableFloatState
                        forceTimeMeter.setFloatValue(0.0f)
                    }
                }
                return Unit
            }
            9 -> {
                val touchOffset: Long = (t as Velocity).packedValue
                val s2 = captureB as ScrollLogic

                val touchPoint = if (s2.orientation == Orientation.Horizontal) {
                    Offset.copy(0.0f, 1, touchOffset)
                } else {
                    Offset.copy(0.0f, 2, touchOffset)
                }

                val h = captureA as ScrollDispatcher
                // The scroll dispatcher gets the adjusted velocity, with one component chosen by
                // orientation.
                h.dispatch(1, touchPoint)
                return Unit
            }
            10 -> {
                val f0 = captureA as PendingScroll
                val undispatchedDragAmountx = f0.pendingDelta
                // Only the amount gathered since the last call is passed on.
                f0.pendingDelta = 0.0f
                val lambda = captureB as Function1<Any?, Any?>
                // The amount is read before the reset, so a delta added during the callback is
                // kept for the next call.
                lambda.invoke(undispatchedDragAmountx)
                return Unit
            }
            11 -> {
                val event = t as AccountEvent
                val lambda = captureA as Function2<Any?, Any?, Any?>
                // Calls the captured function with the captured account and the event received.
                lambda.invoke(captureB as Account?, event)
                return Unit
            }
            12 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as List<*>

                adapterList1[index1]
                return null
            }
            13 -> {
                val oldActivityResult = captureA as InsetsHolder
                val activityResultContractCallTokenGiver = oldActivityResult.accessCount
                val view = captureB as View
                // The insets listener is installed only for the first user of the holder.
                if (activityResultContractCallTokenGiver == 0) {
                    val oldActivityResultHelper = oldActivityResult.insetsListener
                    InsetsCompat.setInsetsListener(view, oldActivityResultHelper)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(oldActivityResultHelper)
                    ViewCompatHelper.setInsetsAnimationCallback(view, oldActivityResultHelper)
                }
                // The count goes up on every call, including the first. The returned disposable
                // keeps the holder and the view.
                oldActivityResult.accessCount++
                return TypedDisposable(1, oldActivityResult, view)
            }
            14 -> {
                val index1 = (t as Number).toInt()
                val timesheets = captureB as ArrayList<*>
                timesheets[index1]
                return null
            }
            15 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as ArrayList<*>
                adapterList1[index1]
                return null
            }
            16 -> {
                val index1 = (t as Number).toInt()
                val adapterList1 = captureB as List<*>
                adapterList1[index1]
                return null
            }
            17 -> {
                val num = (t as Number).toInt()
                val measurer = captureA as LazyMeasureScope
                val a0 = measurer.spanLayout
                val index = a0.spanOf(num, a0.lineCount)
                val mappedIdxForIDegree = measurer.childConstraints(0, index)

                val h3 = captureB as ItemProvider
                return h3.measure(num, mappedIdxForIDegree, 0, index, h3.lineSpacing)
            }
            18 -> {
                val event = t as MotionEvent
                val actionMasked = event.actionMasked
                val edgeInhibitorHelper = captureB as TouchInterop

                if (actionMasked == 0) {
                    // The answer to the down event decides whether the rest of the gesture is dispatched.
                    val state = if (edgeInhibitorHelper.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                    (captureA as TouchFilter).state = state
                } else {
                    // Events after the down are forwarded whatever the result, and the dispatch
                    // state is left unchanged.
                    edgeInhibitorHelper.onTouchEvent.invoke(event)
                }
                return Unit
            }
            19 -> {
                val index1 = (t as Number).toInt()
                val usersList1 = captureB as List<*>
                usersList1[index1]
                return null
            }
            20 -> {
                // The map may be null, and it is passed on as restored state to the new holder.
                val m = t as Map<*, *>?

                val startingRange = captureB as SaveableParent?
                val m2 = captureA as SaveableRegistry?
                return SaveableStateHolder(m2, m, startingRange)
            }
            21 -> {
                val hackUserInputCanceller = captureA as SaveableStateHolder

                // Registers captureB, and returns a disposable that holds the holder and the same
                // value.
                hackUserInputCanceller.registry.register(captureB)
                return TypedDisposable(2, hackUserInputCanceller, captureB)
            }
            22 -> {
                val measureScope = t as androidx.compose.ui.layout.Placeable.PlacementScope
                val list = captureB as ArrayList<*>
                val entityTextAnnotatorImplementation = PlacementAction(0, list)

                measureScope.motionFramePlacement = true
                entityTextAnnotatorImplementation.invoke(measureScope)
                // The flag is true only while the captured placeables are placed. The computed
                // state is read after it is cleared.
                measureScope.motionFramePlacement = false

                (captureA as MutableState<Any?>).getValue()
                return Unit
            }
            23 -> {
                val e = t as Throwable
                // A stop reason reaches the worker only for WorkerStoppedException. The future is
                // cancelled for every throwable.
                if (e is WorkerStoppedException) {
                    val a = e.reason
                    (captureA as StoppableWorker).stop(a)
                }
                (captureB as CancelableFuture<*>).cancel(false)
                return Unit
            }
            24 -> {
                val f = t as File
                val s = captureA as String
                val charset = captureB as Charset
                // outputStream creates or truncates the file. use closes the stream even if
                // writing throws.
                f.outputStream().use {
                    TextOutput.writeText(it, s, charset)
                }
                return Unit
            }
            25 -> {
                val focusState = t as ComposedModifier?
                val modifier1 = captureA as ComposedModifier?
                if (modifier1 != focusState) {
                    // The callback runs only when the new value is not equal to the captured one.
                    val lambda = captureB as Function1<Any?, Any?>
                    lambda.invoke(focusState)
                }
                return Unit
            }
            26 -> {
                // Returns true when the key was consumed by clearing the selection, and false in
                // every other case.
                val keyEvent = (t as Failure).keyEvent
                // A back key press ends the selection mode.
                val result: Boolean = if ((captureA as SelectionState).mode() == SelectionMode.Selection && keyEvent.keyCode == 4 && ChatUtils.getKeyActionType(keyEvent) == 1) {
                    (captureB as TextSelectionManager).clearSelection(null)
                    true
                } else {
                    false
                }
                return result
            }
            27 -> {
                val measureScope = t as androidx.compose.ui.layout.Placeable.PlacementScope

                val elevationTouchTarget1 = captureB as HandleTargets
                val touchTargetSpec = elevationTouchTarget1.positionProvider
                val list = captureA as List<*>?

                val elevationSelectionPlaceable = SelectionUtils.collectPlaceables(list, touchTargetSpec)
                // A null result places nothing.
                if (elevationSelectionPlaceable != null) {
                    val size = elevationSelectionPlaceable.size
                    for (i in 0 until size) {
                        val pair = elevationSelectionPlaceable[i] as Pair<*, *>
                        // An entry with no offset function is placed at the zero offset.
                        val placeable = pair.first as Placeable?
                        val function0 = pair.second as Function0<*>?
                        val rectAtTopLeft = if (function0 != null) {
                            (function0.invoke() as IntOffset).packedValue
                        } else {
                            0L
                        }
                        placeAt(measureScope, placeable, rectAtTopLeft)
                    }
                }
                return Unit
            }
            28 -> {
                val keyEvent = (t as Failure).keyEvent
                val device = keyEvent.device
                // Only key events from a real device that supports source 513 are handled, and not
                // when the event's own source is 257. Anything else returns false.
                val result = if (device != null && device.supportsSource(513)
                    && !device.isVirtual && ChatUtils.getKeyActionType(keyEvent) == 2 && keyEvent.source != 257) {
                    when {
                        // Key codes 19 to 22 each move focus in their own direction. The result of
                        // moveFocus is returned.
                        SelectionUtils.isKeyCode(19, keyEvent) -> (captureA as FocusOwner).moveFocus(5)
                        SelectionUtils.isKeyCode(20, keyEvent) -> (captureA as FocusOwner).moveFocus(6)
                        SelectionUtils.isKeyCode(21, keyEvent) -> (captureA as FocusOwner).moveFocus(3)
                        SelectionUtils.isKeyCode(22, keyEvent) -> (captureA as FocusOwner).moveFocus(4)
                        SelectionUtils.isKeyCode(23, keyEvent) -> {
                            val d_2 = captureB as SelectionState
                            val keyboardController = d_2.keyboardController
                            if (keyboardController != null) {
                                (keyboardController as KeyboardControllerImpl).show()
                            }
                            // Key code 23 always counts as handled, even when no keyboard
                            // controller is set.
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
                return result
            }
            else -> {
                val c0 = captureA as MutableState<Any?>
                val u4 = captureB as ActiveMessageSet
                return TypedDisposable(4, c0, u4)
            }
        }
    }
}
