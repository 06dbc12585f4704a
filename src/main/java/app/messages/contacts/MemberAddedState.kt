/*
 * What the contacts screen lists under the selected filter (search results, staff, students,
 * guardians ...): each state holds the paged items the list collects.
 */
package app.messages.contacts

import kotlinx.coroutines.flow.Flow

interface MemberAddedState {
    val items: Flow<*>
}
