// The member sheet dialog's dismiss and cancel (app.account.ScreenContentLambda, kinds 1 and 2): closes the dialog
// ([dialogVisible] false).
package app.chat.ui7

import androidx.compose.runtime.MutableState

class H_2(private val kind: Int, private val dialogVisible: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (dialogVisible as MutableState<Any?>).value = false
    }
}
