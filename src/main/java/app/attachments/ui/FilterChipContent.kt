/*
 * Builds content lambdas for rows: one for the selected-classes button, whose label depends on how
 * many items the model holds, and one for a filter chip showing the item's title.
 */
package app.attachments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import rf.e_2 as AnnouncementUI2
import listutils.isEmptyList
import theme.chipTextStyle

// Button label: a fixed string without items, otherwise a string formatted with the item count.
internal fun selectedClassesButtonContent(item: AnnouncementUI2): @Composable RowScope.() -> Unit = {
    val text = if (isEmptyList(item.items)) {
        stringResource(2132017397)
    } else {
        // The item count goes to the string as a format argument, so three items give the string
        // formatted with 3.
        stringResource(2132017398, item.items.size)
    }
    Text(text, style = MaterialTheme.typography.j)
}

/**
 * A null title shows as empty text.
 */
internal fun filterChipContent(item: AnnouncementUI2): @Composable RowScope.() -> Unit = {
    Text(
        item.title ?: "",
        color = MaterialTheme.colorScheme.h(),
        fontSize = 11.sp,
        style = chipTextStyle
    )
}
