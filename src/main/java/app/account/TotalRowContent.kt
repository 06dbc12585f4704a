// The rewards total row's content (app.chat.organization's showTotalRow) over ItemContentLambda's captioned row: its action text may be absent, shown then as none.
package app.account

import androidx.compose.runtime.Composable

internal fun ItemContentLambda(index: Int, onClick: Function0<*>, caption: String, actionText: String?): @Composable () -> Unit =
    ItemContentLambda(index, { onClick.invoke() }, caption, actionText.orEmpty())
