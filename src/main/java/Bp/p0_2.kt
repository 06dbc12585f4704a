// A settings switch's change handler of the older notification page (app.account.NotificationScreenLambda): hands
// [onEvent] which switch ([kind] 2 the first, 3 the second) was turned to what.
package Bp

import app.account.NotificationToggleChanged

class p0_2(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onEvent(NotificationToggleChanged(kind, value as Boolean))
}
