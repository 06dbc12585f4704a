/*
 * Wraps a ContactsSectionItemUI, which may be null, as a TabBarContent value.
 */
package app.messages.contacts

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

data class SelectContact(val item: ContactsSectionItemUI?) : TabBarContent
