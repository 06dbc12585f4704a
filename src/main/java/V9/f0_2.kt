/*
 * Click lambdas over a row's id that the shrinker merged into one class (V9.f0_2); [kind] picks the body. Kinds 1
 * and 2 (the selected and the plain staff row): the row's click callback gets the row's id.
 */
package V9

class f0_2(@JvmField val id: Any?, @JvmField val kind: Int, @JvmField val onClick: Function1<Any?, Any?>?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2 -> onClick?.invoke(id)
            else -> throw IllegalStateException("V9.f0_2 has no body of kind $kind")
        }
    }
}
