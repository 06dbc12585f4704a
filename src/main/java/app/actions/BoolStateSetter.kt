@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Stores Compose callback results in one shared state holder. Most cases write the argument, or a
 * value derived from it, into the holder. Some instead read the holder to decide what to do with
 * the argument: cases 5, 10, 11, 13, 15 and the last branch. Those cases need the holder to
 * already hold a value of the type they cast it to, or they throw. Every path returns Unit.
 */
package app.actions

import android.opengl.GLSurfaceView
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.chat.composer.ItemReadEvent
import app.result.NoValueState
import app.result.ResultState
import app.result.SingleValueState
import app.result.ValueState
import app.resultui.ResultHolder
import kotlin.NoWhenBranchMatchedException

// Compose callbacks that write their argument, or a value derived from it, into the state holder.
class BoolStateSetter(@JvmField val caseId: Int, @JvmField val stateHolder: e0.c0_2<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Shifting right by 32 keeps the upper half of the packed long; for a equal to
            // 0x0000012C00000064 the stored width is 300.0.
            0 -> { val constraints = p1 as s1.l_2; val widthDp = (constraints.a shr 32).toInt().toFloat(); stateHolder.setValue(s1.f_2(widthDp)) }
            1 -> {
                val newsList = p1 as LayoutCoordinates
                // The long from s() is split into its upper and lower 32-bit halves;
                // 0x0000000200000003 passes 2 and 3.
                val scaledSize = kq.a_2.f((newsList.s() shr 32).toInt(), (newsList.s() and 0xffffffffL).toInt())
                stateHolder.setValue(Size(scaledSize))
            }
            2 -> { val content = p1 as Boolean; stateHolder.setValue(content) }
            3 -> { val shouldNavigate = p1 as g1.w_2; stateHolder.setValue(shouldNavigate) }
            4 -> { val shouldNavigate = p1 as g1.w_2; stateHolder.setValue(shouldNavigate) }
            // The argument is ignored; the stored Boolean is flipped, so the holder must already
            // hold one.
            5 -> { p1 as Boolean; val currentValue = stateHolder.getValue() as Boolean; stateHolder.setValue(!currentValue) }
            6 -> { val newsList = p1 as LayoutCoordinates; val vector = newsList.N(0L); stateHolder.setValue(Offset(vector)) }
            7 -> { val text = p1 as String; stateHolder.setValue(text) }
            8 -> { val hasActiveSurvey = p1 as g1.w_2; stateHolder.setValue(hasActiveSurvey) }
            9 -> { val text = p1 as String; stateHolder.setValue(text) }
            10 -> {
                // Pauses or resumes the player view according to the lifecycle event held in the state
                val playerView = p1 as PlayerView
                // Only ON_RESUME and ON_PAUSE act; every other event leaves the view alone.
                when (stateHolder.getValue() as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME -> {
                        val surfaceView = playerView.E
                        // Only a GLSurfaceView surface is resumed; other surface types are left as
                        // they are.
                        if (surfaceView is GLSurfaceView) surfaceView.onResume()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        val surfaceView = playerView.E
                        if (surfaceView is GLSurfaceView) surfaceView.onPause()
                        // With no player attached, only the surface is paused.
                        playerView.player?.let { player ->
                            val exo = player as ExoPlayer
                            exo.Y()
                            exo.V(1, false)
                        }
                    }
                    else -> {}
                }
            }
            11 -> {
                // Draws the content only while the state is true
                val focusManager = p1 as ContentDrawScope
                val isFirstComposition = stateHolder.getValue() as Boolean
                // a is called on the argument only while the stored Boolean is true; false does
                // nothing.
                if (isFirstComposition) focusManager.a()
            }
            12 -> { val calendarState = p1 as FocusState; stateHolder.setValue((calendarState as w0.t_2).a()) }
            13 -> {
                val clampedWidth = p1 as Boolean
                val displayWidth = stateHolder.getValue() as Boolean
                // Writes only when the new value differs, so an equal value triggers no state
                // write.
                if (clampedWidth != displayWidth) stateHolder.setValue(clampedWidth)
            }
            14 -> {
                val msgsList = p1 as FocusState
                stateHolder.setValue((msgsList as w0.t_2).a())
            }
            // The string argument is not used; the stored value must be a function, and it is
            // called with ItemReadEvent.
            15 -> { p1 as String; val navController = stateHolder.getValue() as (Any?) -> Any?; navController.invoke(ItemReadEvent.INSTANCE) }
            // Text longer than 1000 characters is dropped and the previous value stays; exactly
            // 1000 is accepted.
            16 -> { val networkingCode = p1 as String; if (networkingCode.length <= 1000) stateHolder.setValue(networkingCode) }
            // Stores the negation of the argument, so true becomes false.
            17 -> { val newValue = !(p1 as Boolean); stateHolder.setValue(newValue) }
            18 -> { val lVector = p1 as s1.l_2; stateHolder.setValue(s1.l_2(lVector.a)) }
            19 -> { val size = p1 as s1.l_2; stateHolder.setValue(s1.l_2(size.a)) }
            20 -> { val updatedEntries = p1 as g1.w_2; stateHolder.setValue(updatedEntries) }
            21 -> { val newSize = p1 as Boolean; stateHolder.setValue(newSize) }
            22 -> { val updatedModel = p1 as Boolean; stateHolder.setValue(updatedModel) }
            23 -> { val success = p1 as g1.w_2; stateHolder.setValue(success) }
            24 -> { val conversionResult = p1 as g1.w_2; stateHolder.setValue(conversionResult) }
            25 -> { val newsList = p1 as LayoutCoordinates; val vector = newsList.s(); stateHolder.setValue(s1.l_2(vector)) }
            // Whatever Boolean arrives, the holder becomes true.
            26 -> { p1 as Boolean; stateHolder.setValue(true) }
            27 -> {
                // Accepts the text only up to 100 characters
                val inputString = p1 as String
                // A 100-character string is stored; one of 101 characters is ignored.
                if (inputString.length <= 100) { stateHolder.setValue(inputString) }
            }
            28 -> { val dimensionsValue = p1 as g1.w_2; stateHolder.setValue(dimensionsValue) }
            else -> {
                // Passes a holder built from the result state to the stored callback
                val state = p1 as ResultState
                // All case numbers above 28 and all negatives land here. NoValueState sends a
                // holder with null and 3, ValueState passes its own value and status, and
                // SingleValueState passes its value with 1.
                val handler: State<Any?> = stateHolder
                when (state) {
                    is NoValueState -> { val cb = handler.getValue() as (Any?) -> Any?; cb.invoke(ResultHolder(null, 3)) }
                    is ValueState -> { val cb = handler.getValue() as (Any?) -> Any?; cb.invoke(ResultHolder(state.value, state.status)) }
                    is SingleValueState -> { val cb = handler.getValue() as (Any?) -> Any?; cb.invoke(ResultHolder(state.value, 1)) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Every branch falls through to here, so callers always receive Unit.
        return Unit
    }
}
