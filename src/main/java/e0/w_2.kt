@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose runtime's recompose-scope helpers under their shrunk holder name (e0.w_2): G marks changed flags as coming from a restart (updateChangedFlags), B sets a value on the node being composed (Updater.set), u makes a mutable state (mutableStateOf), a provides a composition local's value to a slot (CompositionLocalProvider).
package e0

object w_2 {
    @JvmStatic
    fun G(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: sets [value] on the node being composed through [block] when it is new there. */
    @JvmStatic
    fun <T, V> B(block: T.(V) -> Unit, composer: androidx.compose.runtime.Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    /** CompositionLocalProvider: runs [content] with [value] provided. */
    @JvmStatic
    fun a(value: androidx.compose.runtime.ProvidedValue<*>, content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.CompositionLocalProvider(value) { content(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    /** mutableStateOf: a snapshot state holding [value], as the remembered state the composables cast to c0_2. */
    @JvmStatic
    fun <T> u(value: T): c0_2<T> = StateOf(androidx.compose.runtime.mutableStateOf(value))

    private class StateOf<T>(state: androidx.compose.runtime.MutableState<T>) : c0_2<T>, androidx.compose.runtime.MutableState<T> by state

    /** rememberCoroutineScope with the caller's composer: a scope that lives as long as the composition. */
    @JvmStatic
    fun m(composer: androidx.compose.runtime.Composer): kotlinx.coroutines.CoroutineScope {
        val body: @androidx.compose.runtime.Composable () -> kotlinx.coroutines.CoroutineScope = { androidx.compose.runtime.rememberCoroutineScope() }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> kotlinx.coroutines.CoroutineScope)(composer, 0)
    }
}
