/*
 * The content of a bottom sheet: its title and the content under it.
 */
package sheetmodels

import androidx.compose.runtime.Composable

class SheetModel(
    @JvmField val title: String,
    @JvmField val content: @Composable () -> Unit,
)
