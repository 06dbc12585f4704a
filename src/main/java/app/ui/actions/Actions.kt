package app.ui.actions

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import io.getstream.chat.android.ui.common.state.messages.MessageAction

/*
 * One-shot actions of the selected-message sheet, held in its state: ClickAction carries the
 * message action the user picked, BackAction asks the sheet to close. ClickAction(..) and
 * BackAction() build the triggered values; the Empty* values are the consumed ones.
 */
typealias ClickAction = StateEventWithContent<MessageAction>

typealias BackAction = StateEvent

fun ClickAction(action: MessageAction): ClickAction = triggered(action)

fun BackAction(): BackAction = StateEvent.Triggered

val EmptyClickAction: ClickAction = consumed()

val EmptyBackAction: BackAction = StateEvent.Consumed
