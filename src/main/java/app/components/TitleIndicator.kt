/*
 * The drop-down arrow after a picker's title (app.settings.DialogContentLambda): a tap on the title opens the list.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun TitleIndicator() {
    Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
}
