/*
 * Lambdas without arguments that the shrinker merged into one class (n5.b_2); [kind] picks the body. Kind 9 is the
 * default callback of optional click and retry parameters: it does nothing.
 */
package n5

class b_2(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> Unit
            else -> throw IllegalStateException("n5.b_2 has no body of kind $kind")
        }
    }
}
