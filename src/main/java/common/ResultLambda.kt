package common

/** An activity-result callback; kind 1 hands a permission answer on to [callback]. */
class ResultLambda(private val kind: Int, private val callback: Function1<*, *>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(granted: Boolean) {
        when (kind) {
            else -> (callback as (Boolean) -> Unit)(granted)
        }
    }
}
