/*
 * A MemberAddedState whose items may be any Flow, compared by value.
 */
package app.messages.contacts

import kotlinx.coroutines.flow.Flow

data class Guardians(
    override val items: Flow<*>,
) : MemberAddedState
