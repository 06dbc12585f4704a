/*
 * A second MemberAddedState with a single items field; being a distinct class, a Staff never
 * equals a Search with identical items.
 */
package app.messages.contacts

data class Staff(
    override val items: kotlinx.coroutines.flow.Flow<*>
) : MemberAddedState
