/*
 * LaunchedEffect for merged code that passes its effect as a star-projected Function2 (a suspend
 * lambda object cast to Function2<*, *, *>) with its composer and changed flags as plain arguments;
 * runs the real composable in that composer, like ComposerCallBridges.
 */
@file:JvmName("LaunchedEffectBridges")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

@JvmName("LaunchedEffectOfAny")
fun LaunchedEffect(key1: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@JvmName("LaunchedEffectOfAny2")
fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
