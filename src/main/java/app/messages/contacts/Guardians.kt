package app.messages.contacts

import app.coroutines2.ItemsStep
import app.flows.FlowStep

data class Guardians(
    private val items: ItemsStep,
) : MemberAddedState {
    /**
     * ItemsStep is returned as a FlowStep, so it must be a subtype of it.
     */
    override fun getItems(): FlowStep = items
}
