/*
 * MemberAddedState variant wrapping a flow of items; it is rebuilt with a fresh pager when search
 * opens.
 */
package app.messages.contacts

import kotlinx.coroutines.flow.Flow

data class Students(
	override val items: Flow<*>,
) : MemberAddedState
