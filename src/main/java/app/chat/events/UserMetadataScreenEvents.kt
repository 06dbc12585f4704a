/*
 * The events of the user-metadata screens, under the names their senders use (ScreenEventSender:
 * kind 0 AnswerTextWatcher, kind 1 EmailViewHolder, other kinds DefaultAction). Each of the
 * continue-to-thread events leads UserMetadataViewModel to set ContinueToThreadEvent.
 */
package app.chat.events

/** The continue-to-thread signal of the user-metadata screen state. */
object ContinueToThreadEvent

object ErrorState

object DateTimeViewHolder

object DefaultAction

object AnswerTextWatcher

object EmailViewHolder

object OptionClickListener

object AdditionalInfoHolder
