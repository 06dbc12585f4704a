/*
 * What Kotlin callers reach as app.activitylog.ScreensKt (rememberSaveableState, for the rewards screen's
 * rememberRewardItems): a value under that name, so the JVM class name stays free for the screens' file that Java
 * callers name. rememberSaveableState is rememberSaveable in its compiled form: a value made by [init], kept across
 * recompositions and saved with [saver] while [inputs] stay the same; bit 2 of [defaults] leaves the key to its default.
 */
package app.activitylog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object SaveableStates {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun rememberSaveableState(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any? {
        val body: @Composable () -> Any? = {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = { init.invoke() as Any })
        }
        return (body as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}

val ScreensKt: SaveableStates get() = SaveableStates
