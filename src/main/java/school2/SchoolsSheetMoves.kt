/*
 * The two moves of the school sheet's modal state that its lambdas (ReloadSchoolsLambda, SyncSchoolsLambda,
 * ClearSchoolsLambda) call under their own names: reload shows the sheet again, sync settles it on the value it is
 * heading for.
 */
package school2

import androidx.compose.material3.SheetValue
import app.chat.navigation.ChatUser

/** Shows the sheet again. */
suspend fun ChatUser.reload() = show()

/** Settles the sheet on its target value: hidden, half open or open. */
suspend fun ChatUser.sync() = when (targetValue) {
    SheetValue.Hidden -> hide()
    SheetValue.PartiallyExpanded -> partialExpand()
    SheetValue.Expanded -> expand()
}
