/*
 * The thread screen's actions under the names ChatThreadViewModel.handleAction switches on. The
 * banner above a thread that can be translated sends TranslateThreadAction (its translate button)
 * or DismissTranslateBannerAction (its close button); FragmentActionLambda sends them under
 * their shrunk names.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI
import common.ChatUtils

typealias SendMessageAction = SendMessage

typealias ShowOriginalTextAction = ShowOriginalText

typealias TranslateMessageAction = TranslateMessage

/** Sends a message that failed again. */
data class RetryMessageAction(val message: MessageUI) : ChatUtils()

/** Closes the translation banner for good. */
class DismissTranslateBannerAction : ChatUtils()

/** Turns automatic translation of the thread on or off. */
class TranslateThreadAction : ChatUtils()

/** Reloads the class's contacts for the recipient list. */
class LoadMoreAction : ChatUtils()

typealias AttachmentContentRenderer = TranslateThreadAction

typealias ThreadScreenAction = DismissTranslateBannerAction
