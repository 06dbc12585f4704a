/*
 * Compose runtime's pieces under the names com/bumptech/glide/ChatUiHelpers.kt reads them by: MutableState,
 * mutableStateOf and Updater.set (RuntimeUtils.set, e0.w_2.B, writes a node property when the value is new).
 */
package runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

object RuntimeUtils {
    /** A snapshot state holding [value]; it is also the e0.c0_2 the merged lambdas that read it cast it to. */
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> =
        object : e0.c0_2<T>, MutableState<T> by androidx.compose.runtime.mutableStateOf(value) {}

    /** Updater.set: [block] sets [value] on the node being built when the composer holds another value. */
    @JvmStatic
    fun <N, T> set(block: N.(T) -> Unit, composer: Composer, value: T) = e0.w_2.B(block, composer, value)
}
