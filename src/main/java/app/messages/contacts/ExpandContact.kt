/*
 * Search-contacts event asking to expand one contacts section item.
 */
package app.messages.contacts

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

data class ExpandContact(
    val item: ContactsSectionItemUI
) : SearchContactsEvent
