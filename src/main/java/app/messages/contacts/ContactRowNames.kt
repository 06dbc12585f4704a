/*
 * The new-message screen's list under the names its row renderers use (ContactsSectionItemRenderer, ListItemRenderer):
 * the paged items, the section items picked, a contact, and a group's contact that can be edited.
 */
package app.messages.contacts

typealias DataProvider = app.messages.DataProvider

typealias Section = com.branelor.global.messages.ui.models.ContactsSectionItemUI

typealias ContactUI = com.branelor.global.messages.ui.models.ContactItemUI

typealias SelectableGroupContactUI = com.branelor.global.messages.ui.models.ContactsSectionItemUI
