/*
 * Lambdas over one callback that the shrinker merged into one class; [kind] picks the body. Kind 0: the
 * staff search list's action button runs the action; a missing action does nothing.
 */
package app.chat.thread

class ActionButtonClick(@JvmField val kind: Int, @JvmField val action: Function0<Any?>?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> action?.invoke()
            else -> throw IllegalStateException("ActionButtonClick has no body of kind $kind")
        }
    }
}
