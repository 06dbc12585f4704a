// A row's tap of the older account page (app.account.ScreenContentLambda): runs the page's [action] (kinds 4-7: the
// name, the two contact rows and the students row).
package Dp

class k0_2(private val kind: Int, private val action: Function0<Unit>) : () -> Unit {
    override fun invoke() = action()
}
