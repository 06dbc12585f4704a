// The member sheet dialog's dismiss and cancel (app.account.ScreenContentLambda, kinds 1 and 2): closes the dialog
// ([dialogVisible] false). Kind 17 is the forms page's derived search flag (app.forms2.FormsKt.FormsScreen): whether
// the search field (a TextFieldValue state) holds any text.
package app.chat.ui7

import androidx.compose.runtime.MutableState

class H_2(private val kind: Int, private val dialogVisible: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind == 17) return (dialogVisible.value as androidx.compose.ui.text.input.TextFieldValue).text.isNotEmpty()
        (dialogVisible as MutableState<Any?>).value = false
        return Unit
    }
}
