/*
 * Wraps one ContactsSectionItemUI as a TabBarContent value, compared by that item.
 */
package app.messages.contacts

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

data class RemoveContactForGroup(val item: ContactsSectionItemUI) : TabBarContent
