@file:Suppress("UNCHECKED_CAST")
/*
 * Compose runtime's composer and effects under the names app/chat/util3/ChatUtilsKt.kt uses: DefaultComposer is the
 * Composer; canSkip, endGroup (a node's or a replace group's end), currentLocalMap, defaultsInvalid and changedFlag
 * read it; Effects writes a node's property (Updater.set, e0.w_2.B), remembers the latest value of a callback and runs
 * LaunchedEffect (e0.w_2.f) and DisposableEffect with the caller's composer.
 */
package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import e0.f

typealias DefaultComposer = Composer

fun Composer.canSkip(): Boolean = skipping

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

object Effects {
    fun <N, T> update(block: N.(T) -> Unit, composer: Composer, value: T) = e0.w_2.B(block, composer, value)

    /** rememberUpdatedState: a state holding the newest [value]. */
    @JvmStatic
    fun <T> rememberLatest(value: T, composer: Composer): State<T> {
        val state: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (state as (Composer, Int) -> State<T>)(composer, 0)
    }

    /** LaunchedEffect(key) running [block], a suspend CoroutineScope lambda. */
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = e0.w_2.f(block, composer, key)

    /** DisposableEffect(key) whose [effect] builds the disposal. */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val body: @Composable () -> Unit = {
            DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** `c.defaultsInvalid()` where the Composer's own property of that name is read: the value itself. */
operator fun Boolean.invoke(): Boolean = this
