/*
 * Renders contacts inside an animated-visibility scope as a column of rows, each followed by a 1
 * dp divider. For every contact it wraps the item in a ContactsSectionItemUI and builds a
 * full-width modifier with background and vertical padding. It then passes these to x1_2.e
 * together with the locale, sections, enabled flag and click callbacks. Every row receives the
 * same selected flag and the same dismiss action.
 */
package app.messages.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions.WrappedAction
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.google.android.gms.internal.measurement.x1_2
import java.util.Locale

@Composable
internal fun AnimatedVisibilityScope.ContactsSectionContent(
    contacts: ArrayList<ContactItemUI>,
    locale: Locale,
    sections: List<ContactsSectionItemUI>,
    enabled: Boolean,
    onContactClick: (ContactItemUI) -> Unit,
    onContactLongClick: (ContactItemUI) -> Unit,
    onDismiss: () -> Unit,
    selected: Boolean,
) {
    Row {
        Column(modifier = Modifier.wrapContentHeight()) {
            // Rows appear in the list's order; an empty list leaves the column empty.
            for (contact in contacts) {
                val item = ContactsSectionItemUI(contactItemUI = contact)
                val modifier = Modifier
                    .background(ContactsListColors.itemBackground)
                    .fillMaxWidth(1.0f)
                    .padding(top = 8.dp, bottom = 8.dp)
                // Keyed on onDismiss, so the same WrappedAction is kept across recompositions
                // until a different onDismiss is passed in.
                val onClick = remember(onDismiss) { WrappedAction(10, onDismiss) }
                x1_2.e(
                    locale,
                    sections,
                    item,
                    enabled,
                    onContactClick,
                    onContactLongClick,
                    modifier,
                    onClick = onClick,
                    isSelected = selected,
                )
                // A divider follows every row, the last one included.
                HorizontalDivider(thickness = 1.dp, color = ContactsListColors.divider)
            }
        }
    }
}
