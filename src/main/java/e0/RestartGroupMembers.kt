/*
 * More shrunk composer members, beside those of e0.o_2 and e0.k_2, that decompiled composables with a restart group and
 * default arguments call (app.chat.organization.ComposeTextUtils): b0 (startRestartGroup), t (endRestartGroup, whose
 * scope takes the restart lambda as d), e (changed, for a Long), V/q (start/endDefaults), z (defaultsInvalid) and k0
 * (updateRememberedValue); g0_2 is the remembered float state (its j the value) and w_2.u a remembered mutable state.
 */
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

fun o_2.b0(key: Int): Composer = startRestartGroup(key)

fun o_2.t(): ScopeUpdateScope? = endRestartGroup()

/** Sets the block that recomposes this scope: a restart lambda taking the composer and the changed flags. */
var ScopeUpdateScope.d: Function2<Composer, Int, Any?>?
    get() = null
    set(value) {
        if (value != null) updateScope { composer, changed -> value(composer, changed) }
    }

fun o_2.e(value: Long): Boolean = changed(value)

fun o_2.V() = startDefaults()

fun o_2.q() = endDefaults()

fun o_2.z(): Boolean = defaultsInvalid

fun o_2.k0(value: Any?) = updateRememberedValue(value)

typealias g0_2 = MutableFloatState

fun g0_2(value: Float): MutableFloatState = mutableFloatStateOf(value)

fun g0_2.j(): Float = floatValue

/** A mutable state of [value], as the decompiled code keeps it (e0.c0_2). */
fun <T> w_2.u(value: T): c0_2<T> = StateHolder(mutableStateOf(value))

private class StateHolder<T>(state: MutableState<T>) : c0_2<T>, MutableState<T> by state
