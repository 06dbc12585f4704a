/*
 * Bundles many unrelated one-argument callbacks into one class. kind picks a branch at invoke, and
 * captureA and captureB hold that branch's captured values, which are cast to the needed types
 * inside the branch. The branches draw a path over node content, emit an interaction, handle taps,
 * drags, flings and pending scroll deltas, forward account events, install a window insets
 * listener, register saveable state, place children, react to key and touch events, cancel work
 * and write a file. Three branches return a TypedDisposable whose first argument tags the cleanup,
 * and the list-index branches read one element and return null.
 */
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
 * kind is fixed at construction, and any value not matched by a branch falls to the final else. A
 * capture of the wrong type for the chosen kind fails only when invoke runs.
 */
class MultiActionLambda(@JvmField val kind: Int, @JvmField val captureA: Any?, @JvmField val captureB: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds kind 11, which calls function2 with the captured account first and the incoming
     * AccountEvent second.
     */
    constructor(function2: Function2<Any?, Any?, Any?>, dependency: Account?) : this(11, function2, dependency)

    override fun invoke(t: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = t as NodeDrawScope

                // Content is drawn before the path, so the brush paints over it.
                drawScope.drawContent()
                // Kind 0 takes the path out of a generic outline, while kind 1 receives the Path
                // directly; both then draw it the same way.
                val outline = captureA as PathOutline
                val brush = captureB as Brush?
                DrawHelpers.drawPath(drawScope, outline.path, brush, 0.0F, null, 60)
                return Unit
            }
            1 -> {
                val drawScope = t as NodeDrawScope

                drawScope.drawContent()
                val path = captureA as Path?
                val brush = captureB as Brush?
                DrawHelpers.drawPath(drawScope, path, brush, 0.0F, null, 60)
                return Unit
            }
            2 -> {
                // Kind 2 ignores its argument and only emits the captured interaction into the
                // captured source.
                val entry = captureB as MessageEntry?
                val messages = captureA as ActiveMessageSet

                messages.emit(entry)
                return Unit
            }
            3 -> {
                // The tap position is taken as the packed Long of the Offset before the callback
                // runs. onTap is called first, and only then is current set, so observers see the
                // new TapPosition after onTap returns.
                val position: Long = (t as Offset).packedValue
                val onTap = captureA as Function0<*>
                onTap.invoke()
                val tapPosition = TapPosition(position)

                val tapState = captureB as TapState
                tapState.current.setValue(tapPosition)
                return Unit
            }
            4 -> {
                // Kinds 4, 5, 6, 12, 14, 15, 16 and 19 only index into captureB, discard the
                // element and return null. An index outside the list throws
                // IndexOutOfBoundsException, and captureA is not used by them.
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
                // The request list is stored as the DrawTransform's attachment, and this branch
                // removes the captured request from it.
                val requests = (captureA as DrawTransform).attachment as RequestList
                val request = captureB as GestureRequest?

                requests.remove(request)
                return Unit
            }
            8 -> {
                val velocity = (t as Velocity).packedValue
                val node = captureB as DraggableNode
                // reverseDirection flips the sign of the whole velocity before the axis component
                // is picked.
                val signOfDrag: Float = if (node.reverseDirection) {
                    -1.0f
                } else {
                    1.0f
                }
                val signedVelocity = Offset.times(signOfDrag, velocity)
                val orientation = node.orientation

                // The drag amount is the packed component along the node's orientation.
                val drag = java.lang.Float.intBitsToFloat(
                    (if (orientation == Orientation.Vertical) signedVelocity and 0xffffffffL else signedVelocity shr 32).toInt()
                )
                val dispatcher = captureA as DragDispatcher

                // dispatcher.kind chooses the target: 0 forwards the delta to a DragCallback, 1
                // moves an AnchoredState, and any other value moves a SwipeState.
                when (dispatcher.kind) {
                    0 -> {
                        val callback = dispatcher.target as DragCallback
                        callback.onDelta.invoke(drag)
                    }
                    1 -> {
                        val anchoredState = dispatcher.target as AnchoredState
                        val dragScope = anchoredState.dragScope

                        val offsetState: MutableFloatState = anchoredState.offsetState
                        // A NaN offset counts as 0 before the delta is added.
                        val currentOffset = if (offsetState.getFloatValue().isNaN()) {
                            0.0f
                        } else {
                            offsetState.getFloatValue()
                        }
                        val newDrag = currentOffset + drag

                        // The bounds are the lowest and highest anchor positions. For example,
                        // anchors at 0 and 300, offset 280 and drag 50 give 330, clamped to 300.
                        // With no anchors both bounds are NaN, and coerceIn then returns the value
                        // unchanged.
                        val min: Float? = IterableUtils.lowestOrNull((anchoredState.anchors().positions as Map<*, *>).values)
                        val minOffset = if (min != null) min else Float.NaN
                        val max: Float? = IterableUtils.highestOrNull((anchoredState.anchors().positions as Map<*, *>).values)
                        val clampedOffset = newDrag.coerceIn(minOffset, if (max != null) max else Float.NaN)

                        // The result is written through the drag scope's state, and its velocity
                        // is set to 0 each time the offset is set here.
                        val scopeState: AnchoredState = dragScope.state
                        scopeState.offsetState.setFloatValue(clampedOffset)
                        scopeState.velocityState.setFloatValue(0.0f)
                    }
                    else -> {
                        val swipeState = dispatcher.target as SwipeState
                        val dragScope = swipeState.dragScope as SwipeDragScope
                        // SwipeState derives the new offset from the delta itself, and this branch
                        // applies no clamping of its own.
                        val newDrag = swipeState.offsetForDelta(drag)
                        val scopeState: SwipeState = dragScope.state

                        val offsetState = scopeState.offsetState as MutableFloatState
                        offsetState.setFloatValue(newDrag)
                        val velocityState = scopeState.velocityState as MutableFloatState
                        velocityState.setFloatValue(0.0f)
                    }
                }
                return Unit
            }
            9 -> {
                val velocity: Long = (t as Velocity).packedValue
                val scrollLogic = captureB as ScrollLogic

                // The fling velocity is adjusted by orientation through Offset.copy before it goes
                // to the ScrollDispatcher, and t must be a Velocity.
                val adjustedVelocity = if (scrollLogic.orientation == Orientation.Horizontal) {
                    Offset.copy(0.0f, 1, velocity)
                } else {
                    Offset.copy(0.0f, 2, velocity)
                }

                val dispatcher = captureA as ScrollDispatcher
                dispatcher.dispatch(1, adjustedVelocity)
                return Unit
            }
            10 -> {
                val pendingScroll = captureA as PendingScroll
                val delta = pendingScroll.pendingDelta
                // Only the amount gathered since the last call is passed on.
                pendingScroll.pendingDelta = 0.0f
                val lambda = captureB as Function1<Any?, Any?>
                // The lambda gets the value read before the reset. For example, pendingDelta 12.5
                // passes 12.5 and leaves the field at 0, so any delta added while the lambda runs
                // is kept for the next call.
                lambda.invoke(delta)
                return Unit
            }
            11 -> {
                val event = t as AccountEvent
                val lambda = captureA as Function2<Any?, Any?, Any?>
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
                val holder = captureA as InsetsHolder
                val accessCount = holder.accessCount
                val view = captureB as View
                // The insets listener is installed only for the first user of the holder.
                if (accessCount == 0) {
                    val insetsListener = holder.insetsListener
                    InsetsCompat.setInsetsListener(view, insetsListener)
                    // Insets are requested at once only if the view is already attached. The same
                    // listener is also registered for attach-state changes and for insets
                    // animation.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(insetsListener)
                    ViewCompatHelper.setInsetsAnimationCallback(view, insetsListener)
                }
                // The count grows on every call, including calls after the first. The returned
                // TypedDisposable with tag 1 carries the holder and the view.
                holder.accessCount++
                return TypedDisposable(1, holder, view)
            }
            14 -> {
                val index1 = (t as Number).toInt()
                val items = captureB as ArrayList<*>
                items[index1]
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
                val spanLayout = measurer.spanLayout
                // The span for item num is looked up with the current line count, child
                // constraints are built from that span, and the item measured with them is
                // returned.
                val index = spanLayout.spanOf(num, spanLayout.lineCount)
                val constraints = measurer.childConstraints(0, index)

                val itemProvider = captureB as ItemProvider
                return itemProvider.measure(num, constraints, 0, index, itemProvider.lineSpacing)
            }
            18 -> {
                val event = t as MotionEvent
                val actionMasked = event.actionMasked
                val interop = captureB as TouchInterop

                if (actionMasked == 0) {
                    // The answer to the down event decides whether the rest of the gesture is dispatched.
                    val state = if (interop.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                    (captureA as TouchFilter).state = state
                } else {
                    // For any action other than down, the handler still runs, but its result is
                    // ignored and the filter state keeps its earlier value.
                    interop.onTouchEvent.invoke(event)
                }
                return Unit
            }
            19 -> {
                val index1 = (t as Number).toInt()
                val items = captureB as List<*>
                items[index1]
                return null
            }
            20 -> {
                // Kind 20 builds a SaveableStateHolder from the restored map m, which may be null,
                // together with the captured registry and parent.
                val m = t as Map<*, *>?

                val parent = captureB as SaveableParent?
                val registry = captureA as SaveableRegistry?
                return SaveableStateHolder(registry, m, parent)
            }
            21 -> {
                val holder = captureA as SaveableStateHolder

                // captureB is registered with the holder's registry, and the returned
                // TypedDisposable with tag 2 carries the holder and that same value.
                holder.registry.register(captureB)
                return TypedDisposable(2, holder, captureB)
            }
            22 -> {
                val measureScope = t as androidx.compose.ui.layout.Placeable.PlacementScope
                val list = captureB as ArrayList<*>
                val placement = PlacementAction(0, list)

                // The flag is set only around the placement pass, so placements made inside it are
                // marked as motion-frame placements, and it is cleared after the pass returns.
                measureScope.motionFramePlacement = true
                placement.invoke(measureScope)
                measureScope.motionFramePlacement = false

                (captureA as MutableState<Any?>).getValue()
                return Unit
            }
            23 -> {
                val e = t as Throwable
                // Only a WorkerStoppedException stops the worker, using its reason. For any
                // throwable the future is then cancelled with mayInterruptIfRunning set to false,
                // so a task that is already running is not interrupted.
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
                // outputStream creates the file or truncates it, and use closes the stream even if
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
                    val lambda = captureB as Function1<Any?, Any?>
                    lambda.invoke(focusState)
                }
                return Unit
            }
            26 -> {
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

                val handleTargets = captureB as HandleTargets
                val positionProvider = handleTargets.positionProvider
                val list = captureA as List<*>?

                val placeables = SelectionUtils.collectPlaceables(list, positionProvider)
                // collectPlaceables may return null, in which case nothing is placed. A pair
                // without an offset function is placed at offset 0.
                if (placeables != null) {
                    val size = placeables.size
                    for (i in 0 until size) {
                        val pair = placeables[i] as Pair<*, *>
                        val placeable = pair.first as Placeable?
                        val function0 = pair.second as Function0<*>?
                        val offset = if (function0 != null) {
                            (function0.invoke() as IntOffset).packedValue
                        } else {
                            0L
                        }
                        placeAt(measureScope, placeable, offset)
                    }
                }
                return Unit
            }
            28 -> {
                val keyEvent = (t as Failure).keyEvent
                val device = keyEvent.device
                val result = if (device != null && device.supportsSource(513)
                    && !device.isVirtual && ChatUtils.getKeyActionType(keyEvent) == 2 && keyEvent.source != 257) {
                    // Key codes 19 to 22 each call moveFocus with their own direction value, and
                    // its result becomes the return value. Key code 23 shows the software keyboard
                    // when one is set and returns true even if none is.
                    when {
                        SelectionUtils.isKeyCode(19, keyEvent) -> (captureA as FocusOwner).moveFocus(5)
                        SelectionUtils.isKeyCode(20, keyEvent) -> (captureA as FocusOwner).moveFocus(6)
                        SelectionUtils.isKeyCode(21, keyEvent) -> (captureA as FocusOwner).moveFocus(3)
                        SelectionUtils.isKeyCode(22, keyEvent) -> (captureA as FocusOwner).moveFocus(4)
                        SelectionUtils.isKeyCode(23, keyEvent) -> {
                            val selectionState = captureB as SelectionState
                            val keyboardController = selectionState.keyboardController
                            if (keyboardController != null) {
                                (keyboardController as KeyboardControllerImpl).show()
                            }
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
                // Any kind not matched above returns a TypedDisposable tagged 4 that holds the
                // state and the interaction source.
                val state = captureA as MutableState<Any?>
                val messages = captureB as ActiveMessageSet
                return TypedDisposable(4, state, messages)
            }
        }
    }
}
