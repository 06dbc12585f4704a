package app.messages.contacts

import Du.i_2

/**
 * Search entry rebuilds this state around a fresh pager.
 */
data class Students(
	override val items: i_2,
) : MemberAddedState
