package app.ui4

/** Receives the question a HaveQuestionView sends. */
fun interface OnSendMessageClickListener {
    fun onSendMessageClick(message: String)
}
