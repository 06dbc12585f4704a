/*
 * Composable label for the participant selector that shows a recipient count, using the number of
 * selected items both as the string's format argument and to choose a disabled colour when the
 * list is empty.
 */
package app.chat.thread

import U.H2_2
import U.J2_2
import U.h0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.MainColors
import com.branelor.chat.R

class ButtonLabelContent(private val state: ParticipantClassSelectorState) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The item count fills the format argument, so three selected items format the resource
        // with 3.
        val text = stringResource(R.string.x_recipients, state.items.size)
        val style = J2_2.b.current.i
        // Greyed out while nothing is selected
        val color = if (state.items.isEmpty()) MainColors.disabled else h0_2.a.current.h()
        H2_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style)
    }
}
