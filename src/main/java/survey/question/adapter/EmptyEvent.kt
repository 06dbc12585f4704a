/*
 * The event type of a screen view model that takes no events: nothing implements it, so nothing
 * can be sent to such a model, and it only renders its state.
 */
package survey.question.adapter

sealed interface EmptyEvent
