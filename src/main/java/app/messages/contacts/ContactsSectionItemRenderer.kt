/*
 * Renders one contact row of a sectioned contacts list: the renderer is itself a composable taking
 * the item scope and a position. It looks that position up in the data provider and passes the row
 * and its contact to x1_2.n. It also passes the locale, sections, current user's contacts, click
 * callbacks and direct-message flags.
 */
package app.messages.contacts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.google.android.gms.internal.measurement.x1_2
import java.util.Locale

class ContactsSectionItemRenderer(
    private val itemSource: DataProvider,
    private val locale: Locale,
    private val sectionItems: List<Section>,
    private val currentUserContacts: List<ContactUI>,
    private val onNavigateToUserMessages: (ContactUI) -> Unit,
    private val onGroupContactEditClick: (SelectableGroupContactUI) -> Unit,
    private val onContactSelectClick: (ContactsSectionItemUI) -> Unit,
    private val onContactRemoveClick: (Int) -> Unit,
    private val showSendAsDirectMessages: Boolean,
    private val sendAsDirectMessages: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, position: Int) {
        // A null entry ends the call with nothing drawn; a non-null entry of another type makes
        // the cast throw.
        val contactsSectionItemUI: ContactsSectionItemUI =
            itemSource[position] as ContactsSectionItemUI? ?: return
        // A row whose contact is null also draws nothing.
        val contact: ContactItemUI = contactsSectionItemUI.contact ?: return
        // Only the select callback is wrapped, so the caller receives the whole row; the others
        // pass straight through.
        x1_2.n(
            locale = locale,
            sectionItems = sectionItems,
            currentUserContacts = currentUserContacts,
            contact = contact,
            contactsSectionItemUI = contactsSectionItemUI,
            onNavigateToUserMessages = onNavigateToUserMessages,
            onGroupContactEditClick = onGroupContactEditClick,
            onContactSelectClick = { onContactSelectClick(contactsSectionItemUI) },
            onContactRemoveClick = onContactRemoveClick,
            showSendAsDirectMessages = showSendAsDirectMessages,
            sendAsDirectMessages = sendAsDirectMessages
        )
    }
}
