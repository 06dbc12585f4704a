/*
 * Message source that wraps a whole selected message model.
 */
package app.chat.thread

import com.branelor.chat.ui.models.MessageUI

class MessageSelectedAction(val message: MessageUI) : MessageSource()
