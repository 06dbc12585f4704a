/*
 * Emits true only when translation is enabled and the message length is from 5 to 5000 inclusive.
 */
package app.chat.thread

import utils.BooleanUtils

class TranslationEnabledUpdater(private val viewModel: ChatThreadViewModel, private val messageLength: Int) {
    suspend fun update() {
        viewModel.translateFlagSender.emit(BooleanUtils.readBoolean(viewModel.translationEnabled.value) && messageLength in 5..5000)
    }
}
