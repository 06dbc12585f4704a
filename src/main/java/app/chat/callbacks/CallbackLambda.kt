/*
 * Callbacks that the shrinker merged into one class (app.chat.callbacks.CallbackLambda); [kind] picks the body. Kinds
 * 14 and 15: the thread screen's header (app.chat.composer.ChannelSearchContent) hands its back and header-click
 * callbacks on through a remembered wrapper that calls [action].
 */
package app.chat.callbacks

class CallbackLambda(private val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        check(kind == 14 || kind == 15) { "CallbackLambda has no body of kind $kind" }
        action.invoke()
    }
}
