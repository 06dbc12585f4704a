package chatlist

/**
 * Takes one argument, ignores it and returns null; NO_OP is a shared instance.
 */
class NoOpLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        val NO_OP = NoOpLambda()
    }
}
