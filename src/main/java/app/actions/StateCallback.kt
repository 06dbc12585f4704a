package app.actions

import androidx.compose.runtime.State

/**
 * The click of ItemStateRenderer's action button (kind 2): hands the value [value] holds now to
 * [handler].
 */
class StateCallback(
    @JvmField val handler: Function1<*, *>,
    @JvmField val value: State<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (handler as (Any?) -> Any?).invoke(value.value)
    }
}
