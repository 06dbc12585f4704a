/*
 * Holds a class's contact items together with that class's name and id.
 */
package app.messages.contacts

import app.coroutines2.ContactItems

data class ClassContacts(
	override val items: ContactItems,
	val className: String,
	val classId: String
) : MemberAddedState {
}
