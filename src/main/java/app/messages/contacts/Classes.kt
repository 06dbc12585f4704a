/*
 * Pairs an ActionSink with a FlowStep as a MemberAddedState carrying items.
 */
package app.messages.contacts

import app.flows.ActionSink
import app.flows.FlowStep

data class Classes(
    val classes: ActionSink,
    override val items: FlowStep,
) : MemberAddedState {
}
