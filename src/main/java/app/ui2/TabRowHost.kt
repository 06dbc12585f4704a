/*
 * The icon button app.htmltext.AppBarSlot puts in an app bar's actions: material3's IconButton with the click and the
 * icon it is given.
 */
package app.ui2

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun TabRowHost(onClick: () -> Unit, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, content = content)
}
