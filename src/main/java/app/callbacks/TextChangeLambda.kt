package app.callbacks

/** A read-only field's value change (kind 13): nothing is typed into it, so nothing changes. */
class TextChangeLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
