package app.messages.contacts

import app.coroutines2.ItemsStep
import app.flows.FlowStep

data class NoFilter(
    private val items: ItemsStep,
) : MemberAddedState {
    /**
     * Hands back the constructor's ItemsStep unchanged, typed as a FlowStep.
     */
    override fun getItems(): FlowStep = items
}
