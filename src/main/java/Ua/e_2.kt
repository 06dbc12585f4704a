/*
 * Lambdas over one callback that the shrinker merged into one class (Ua.e_2); [kind] picks the body. Kinds 3, 22,
 * 28 and 29 run the callback (a dismiss request, closing a screen, a panel's action, a row's click); a missing
 * callback does nothing.
 */
package Ua

class e_2(@JvmField val kind: Int, @JvmField val callback: Function0<Any?>?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3, 22, 28, 29 -> callback?.invoke()
            else -> throw IllegalStateException("Ua.e_2 has no body of kind $kind")
        }
    }
}
