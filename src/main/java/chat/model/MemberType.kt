/*
 * The member list's type filter (a staff member's students, guardians, staff or classes): the contacts filter tabs.
 */
package chat.model

typealias MemberType = ContactsFilterRole
