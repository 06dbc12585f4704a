/*
 * The library members MultiActionLambda reads under its own names: packed values, Java-style
 * state accessors, the key event of a key handler and the composed-keys registry of a lazy
 * layout's saveable state holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.border

import android.view.KeyEvent
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.previouslyComposedKeys
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.chat.util2.ChatUtils
import androidx.compose.ui.input.key.KeyEvent as Failure
import app.collections.RequestList
import androidx.compose.foundation.layout.WindowInsetsHolder as InsetsHolder
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder as SaveableStateHolder
import java.util.WeakHashMap

/** x in the high 32 bits, y in the low 32, as Offset packs them. */
internal val Velocity.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** [packed] scaled by [factor] in both components. */
internal fun Offset.Companion.times(factor: Float, packed: Long): Long {
    val x = Float.fromBits((packed shr 32).toInt()) * factor
    val y = Float.fromBits(packed.toInt()) * factor
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** [packed] with one component replaced by [value]: mask 1 keeps x (replaces y), mask 2 keeps y (replaces x). */
internal fun Offset.Companion.copy(value: Float, mask: Int, packed: Long): Long {
    val x = if ((mask and 1) != 0) Float.fromBits((packed shr 32).toInt()) else value
    val y = if ((mask and 2) != 0) Float.fromBits(packed.toInt()) else value
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

internal fun FloatState.getFloatValue(): Float = floatValue

internal fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}

internal fun State<*>.getValue(): Any? = value

/** Emits [entry] without suspending; a null entry or a full buffer drops it. */
internal fun MutableInteractionSource.emit(entry: Interaction?) {
    if (entry != null) tryEmit(entry)
}

private val transformRequests = WeakHashMap<DrawTransform, RequestList>()

/** The bring-into-view requests attached to a transform, created on first use. */
internal val DrawTransform.attachment: RequestList
    get() = synchronized(transformRequests) { transformRequests.getOrPut(this) { RequestList() } }

private fun holderField(name: String) =
    InsetsHolder::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** How many composables use the holder. */
internal var InsetsHolder.accessCount: Int
    get() = holderField("accessCount").getInt(this)
    set(value) = holderField("accessCount").setInt(this, value)

/** The holder's view listener (insets, insets animation, attach state). */
internal val InsetsHolder.insetsListener: android.view.View.OnAttachStateChangeListener
    get() = holderField("insetsListener").get(this) as android.view.View.OnAttachStateChangeListener

/** The keys composed before: registering a key that is on screen again takes it out of them. */
internal class ComposedKeys(private val holder: SaveableStateHolder) {
    fun register(key: Any?) {
        if (key != null) previouslyComposedKeys(holder).remove(key)
    }
}

internal val SaveableStateHolder.registry: ComposedKeys
    get() = ComposedKeys(this)

/** The platform key event behind a Compose key event. */
internal val Failure.keyEvent: KeyEvent
    get() = nativeKeyEvent

/** Compose's KeyEventType values: 2 key down, 1 key up, 0 anything else. */
internal fun ChatUtils.Companion.getKeyActionType(event: KeyEvent): Int = when (event.action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/** Moves focus by FocusDirection value (3 left, 4 right, 5 up, 6 down, 1 next, 2 previous). */
internal fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)

/** Places [placeable] at the packed [position] (x in the high 32 bits); a null placeable is skipped. */
internal fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable?, position: Long) {
    if (placeable == null) return
    with(scope) {
        placeable.place(IntOffset((position shr 32).toInt(), position.toInt()))
    }
}

private val motionFrameField by lazy {
    Placeable.PlacementScope::class.java.getDeclaredField("motionFrameOfReferencePlacement").also { it.isAccessible = true }
}

/** Whether placements in this scope are made in the motion frame of reference. */
internal var Placeable.PlacementScope.motionFramePlacement: Boolean
    get() = motionFrameField.getBoolean(this)
    set(value) = motionFrameField.setBoolean(this, value)
