/*
 * Owner producers of a fragment's view-model lookup, chosen by kind. Kinds 12, 14, 16, 18 and 20
 * return the fragment itself; kinds 13, 15, 17, 19 and 21 run the producer they were given and
 * return its result as the ViewModelStoreOwner.
 */
package viewmodellambdas

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(private val target: Any, private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        13, 15, 17, 19, 21 -> (target as () -> Any).invoke() as ViewModelStoreOwner
        else -> target
    }
}
