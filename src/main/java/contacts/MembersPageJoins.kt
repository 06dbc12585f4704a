/*
 * What ContactsPagingSource reads under its own names: the loaded value of a member page's result (after its failure
 * was ruled out), and the UI contact of a listed person.
 */
package contacts

import app.misc.AppHelper
import chat.model.ContactItem
import com.branelor.global.messages.ui.models.ContactItemUI
import results.ChannelResultSuccess
import results.Loaded

/** The loaded page of a member page's result that did not fail. */
internal val Any.data: Loaded<*>
    get() = (this as ChannelResultSuccess).data

/** The UI contact of a listed person. */
fun AppHelper.toContactItemUI(item: ContactItem?): ContactItemUI = AppHelper.toContactItemUI(item)

/** A section item of one contact, under the name the paging source gives it. */
fun ContactsSectionItemUI(contactsItemUI: ContactItemUI): com.branelor.global.messages.ui.models.ContactsSectionItemUI =
    com.branelor.global.messages.ui.models.ContactsSectionItemUI(contact = contactsItemUI)
