package app.callbacks

import com.branelor.chat.ui.MessagesThreadFragment

/**
 * A screen's listener for the attachments sheet's image and document counts. kind 20: the chat
 * thread, whose picked files come through its attachment listener; the counts change nothing on
 * its screen (the sender box shows the picked files themselves).
 */
class SharedFragmentCallback(
    @Suppress("unused") private val fragment: MessagesThreadFragment,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(images: Any?, documents: Any?): Any? = Unit
}
