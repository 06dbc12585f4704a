/*
 * The composer view model's callbacks as the message input takes them (shrunk to Vp.c_2): kind 6 sets the typed text,
 * kind 7 drops a picked attachment (the chat stand-in's composer keeps no picked attachments, so nothing is dropped).
 */
package Vp

import app.config.ChatConfig

class c_2(private val viewModel: ChatConfig, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> viewModel.setMessageInput(value as String)
            else -> Unit
        }
    }
}
