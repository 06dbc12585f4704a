// A click handler that captures nothing (kind picks which): the notification page's first row acts through its switch
// alone, so its row tap (kind 9) does nothing.
package app.callbacks

class CallbackLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
