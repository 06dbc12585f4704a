/*
 * Factories the shrinker merged into one class (Kb.s_2); [kind] picks the body. Kind 8 makes a layout node with
 * the node constructor it holds, as Composer.createNode asks.
 */
package Kb

class s_2(@JvmField val factory: Function0<Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> factory()
        else -> throw IllegalStateException("Kb.s_2 has no body of kind $kind")
    }
}
