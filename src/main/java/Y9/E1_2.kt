// A search screen's event callback (shrunk to Y9.E1_2, kind 28): each event goes to the view model (app.chat.ui7.SearchEventHandler).
package Y9

class E1_2(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        // Kind 0: a message thread's contact-card callback (the built fragment's LambdaDispatcher case 0).
        if (kind == 0) return app.chat.composer.LambdaDispatcher(target, 0).invoke(event)
        (target as app.chat.ui7.SearchEventHandler).onEvent(event)
        return Unit
    }
}
