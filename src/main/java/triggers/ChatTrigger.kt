// The triggered value of a screen state's one-shot event (compose-state-events), under the name the chat language callbacks use.
package triggers

typealias ChatTrigger = de.palm.composestateevents.StateEvent.Triggered
