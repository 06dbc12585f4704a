/*
 * Immutable UI state for the shared-rooms screen; branelorUser and sharedClasses may be null, and
 * the two actions are held as values.
 */
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI
import common.BackAction
import common.ClickAction

internal data class SharedRoomsState(
  val goBack: BackAction,
  val chatUserId: String,
  val branelorUser: BranelorUserUI?,
  val showContinueToRoomsDialog: ContinueToRoomsDialogEvent,
  val sharedClasses: List<*>?,
  val navigateToRoom: ClickAction
)
