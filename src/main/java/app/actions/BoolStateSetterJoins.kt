@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * What the state-setter callbacks (BoolStateSetter) call on Compose, media3 and the chat composer under the shrunk names
 * they call them by, handed on to the members that hold them: the packed IntSize, Size and Offset values, a layout's
 * size and window position, the draw scope's content, a focus state, the player view's surface and the player's pause.
 */
package app.actions

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.chat.composer.ItemReadEvent

/** A state's value, as Java reads it. */
fun <T> State<T>.getValue(): T = value

/** Sets a state's value, as Java writes it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Dp made from its value (s1.f_2 is Dp's holder). */
operator fun s1.f_2.invoke(value: Float): Dp = Dp(value)

/** An IntSize's packed width and height. */
val IntSize.a: Long get() = packedValue

/** A Size from whole width and height, packed (IntSize.toSize). */
fun kq.a_2.f(width: Int, height: Int): Long = Size(width.toFloat(), height.toFloat()).packedValue

/** The layout's size, packed. */
fun LayoutCoordinates.s(): Long = size.packedValue

/** A local position of the layout in the window, packed (localToWindow). */
fun LayoutCoordinates.N(offset: Long): Long = localToWindow(Offset(offset)).packedValue

/** Draws the content the modifier wraps (drawContent). */
fun ContentDrawScope.a() = drawContent()

/** Whether the focus state is focused. */
fun FocusState.a(): Boolean = isFocused

/** The player view's video surface. */
val PlayerView.E: View? get() = videoSurfaceView

/** The thread check pause makes; setPlayWhenReady below makes it itself. */
fun ExoPlayer.Y() {}

/** Sets whether the player plays when ready, for a change of the given reason (1: the user asked). */
fun ExoPlayer.V(reason: Int, playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
}

/** The object itself, as Java names it. */
val ItemReadEvent.INSTANCE: ItemReadEvent get() = this
