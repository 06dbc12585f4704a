// The confirm of the member sheet's dialog (app.account.ScreenContentLambda, kind 27): hands the member to [onAction]
// and closes the dialog ([dialogVisible] false).
package Bp

import androidx.compose.runtime.MutableState

class b0_2(private val onAction: Any, private val member: Any, private val dialogVisible: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        check(kind == 27) { "Bp.b0_2 has no body of kind $kind" }
        (onAction as (Any?) -> Unit).invoke(member)
        (dialogVisible as MutableState<Any?>).value = false
    }
}
