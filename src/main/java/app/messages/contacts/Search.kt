/*
 * Implements MemberAddedState by overriding items with a Du.i_2 value, and equality compares only
 * items.
 */
package app.messages.contacts

data class Search(
    override val items: kotlinx.coroutines.flow.Flow<*>
) : MemberAddedState
