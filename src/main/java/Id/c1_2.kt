/*
 * Lambdas over two states that the shrinker merged into one class (Id.c1_2); [kind] picks the body. Kind 3: the
 * thread screen's remove-report confirmation closes (the report id [first] none, its shown flag [second] off).
 */
package Id

import androidx.compose.runtime.MutableState

class c1_2(private val first: MutableState<*>, private val second: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 3) { "Id.c1_2 has no body of kind $kind" }
        (first as MutableState<Any?>).value = null
        (second as MutableState<Boolean>).value = false
    }
}
