package attachments

/**
 * The sender box's listener (the thread screen): told when the send button is pressed and when
 * the link preview's attachment is removed.
 */
interface OptionClickListener {
    fun onSendButtonClick()

    fun onRemoveAttachmentClick()
}
