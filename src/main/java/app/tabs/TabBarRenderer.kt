/*
 * Renders a tab label as text from a string resource chosen per tab; the selected flag does not
 * change the output.
 */
package app.tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object TabBarRenderer {
    @Composable
    operator fun invoke(selected: Boolean, tab: Tab) {
        Text(
            text = stringResource(
                when(tab) {
                    Tab.CLASS_ANNOUNCEMENTS -> R.string.image_description
                    Tab.ACCOUNT -> R.string.spl_field_type_price
                }
            )
        )
    }
}
