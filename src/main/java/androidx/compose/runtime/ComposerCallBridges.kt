/*
 * Runtime composables for merged code that calls them with its composer and changed flags as
 * plain arguments (as compiled code does): each overload runs the real composable in that
 * composer. Kept in the runtime's package so the merged calls, which name it, resolve here. The
 * wrapping lambda is always run with changed 0: it has no group of its own to skip.
 */
@file:JvmName("ComposerCallBridges")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun LaunchedEffect(key1: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> {
    val content: @Composable () -> State<T> = { rememberUpdatedState(newValue) }
    return (content as (Composer, Int) -> State<T>)(composer, 0)
}

/** derivedStateOf with the calculation first. */
fun <T> derivedStateOf(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> = derivedStateOf(policy, calculation)

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(values: Array<out ProvidedValue<*>?>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val provided = values.filterNotNull().toTypedArray()
    val body: @Composable () -> Unit = {
        CompositionLocalProvider(*provided) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
