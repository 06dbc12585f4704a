package app.announcements

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.ChipTypography
import app.ui2.LocalColorScheme
import app.ui2.Text
import com.branelor.notification.center.ui.models.AnnouncementUI

/**
 * All chips share colour, an 11 sp size and the chip label style, and differ only in text. The
 * count label passes the number of wards after the first, so three wards give "2".
 */
object FilterChipContent {
    /**
     * Label of a filter chip: built from the class name for [type] 0,
     * from the first ward's first name for [type] 1 and from the
     * number of remaining wards otherwise.
     */
    operator fun invoke(
        item: AnnouncementUI, type: Int
    ): @Composable RowScope.() -> Unit = {
        when (type) {
            0 -> Text(
                text = stringResource(2132017362, item.className),
                color = LocalColorScheme.current.chipText,
                fontSize = 11.sp,
                style = ChipTypography.chipLabel
            )
            // An empty wards list gives an empty first name instead of failing.
            1 -> Text(
                text = stringResource(2132017366, item.wards.firstOrNull()?.firstName ?: ""),
                color = LocalColorScheme.current.chipText,
                fontSize = 11.sp,
                style = ChipTypography.chipLabel
            )
            else -> Text(
                text = stringResource(2132017952, (item.wards.size - 1).toString()),
                color = LocalColorScheme.current.chipText,
                fontSize = 11.sp,
                style = ChipTypography.chipLabel
            )
        }
    }

}
