/*
 * The forms page's callbacks as app/chat/ui2/DocumentScreenLambda.kt (kind 6) remembers them: a status chip's tap
 * (2 the pending chip, 3 the completed one) sends OnFilterChanged, and the search field's text goes into its state.
 */
package app.formactions

import androidx.compose.runtime.MutableState
import app.answers.FormStatus
import app.forms2.OnFilterChanged

class StatusClickLambda(private val kind: Int, private val onStatusSelect: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onStatusSelect as (Any?) -> Any?)(OnFilterChanged(if (kind == 2) FormStatus.PENDING else FormStatus.COMPLETED))
    }
}

class QueryChangeLambda(private val kind: Int, private val queryState: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        queryState.value = value
    }
}
