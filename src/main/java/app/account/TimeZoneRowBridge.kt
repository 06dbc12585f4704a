package app.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import timezone.TimeZone

/**
 * [TimeZoneRow] for the lazy-list item content, which passes its composer itself; a null
 * [modifier] is the default one.
 */
fun TimeZoneRow(
    timeZone: TimeZone, currentTimeZone: String, backgroundColor: Color, onClick: Function1<Any?, Unit>,
    modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val row: @Composable () -> Unit = {
        TimeZoneRow(timeZone, currentTimeZone, backgroundColor, { onClick(it) }, modifier ?: Modifier)
    }
    @Suppress("UNCHECKED_CAST")
    (row as (Composer, Int) -> Unit)(composer, 0)
}
