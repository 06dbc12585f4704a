/*
 * A MemberAddedState holding only an ItemsStep as its items.
 */
package app.messages.contacts

import app.coroutines2.ItemsStep
import app.flows.FlowStep

data class NoFilter(
    override val items: ItemsStep,
) : MemberAddedState {
}
