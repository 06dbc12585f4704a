package app.settings

/** Runs two actions in order; kind 0 is the language screen's link (both of its callbacks). */
class CombinedAction(private val first: Function0<*>, private val second: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                first()
                second()
            }
        }
    }
}
