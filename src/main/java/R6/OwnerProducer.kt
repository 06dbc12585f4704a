/*
 * The owner producers of the forms screens' view-model lookup (the same kinds as
 * app.attachments.DispatchLambda's): kinds 7 and 27 return the fragment itself, kinds 8 and 28 ask
 * the wrapped producer for the owner.
 */
package R6

class OwnerProducer(val target: Any, val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        8, 28 -> (target as () -> Any).invoke()
        else -> target
    }
}
