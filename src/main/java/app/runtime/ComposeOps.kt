/*
 * Composition steps that hand-written composition code repeats: a coroutine scope bound to the
 * composition, a new mutable state, and writing a value to the node being composed (only when it
 * changed, as Updater.set does).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object ComposeOps {
    @JvmStatic
    fun createScope(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** Writes [value] to the node with [setter] when inserting or when it differs from the remembered one. */
    @JvmStatic
    fun <T, V> applySetter(setter: T.(V) -> Unit, composer: Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
