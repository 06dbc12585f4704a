/*
 * SideEffect, DisposableEffect and a one-value CompositionLocalProvider for merged code that calls them with its composer and changed flags as plain
 * arguments (as compiled code does), beside ComposerCallBridges: each runs the real effect in that composer.
 */
@file:JvmName("EffectCallBridges")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun SideEffect(effect: Function0<Any?>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SideEffect { effect() } }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun DisposableEffect(key1: Any?, key2: Any?, effect: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        DisposableEffect(key1, key2, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        CompositionLocalProvider(value) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
