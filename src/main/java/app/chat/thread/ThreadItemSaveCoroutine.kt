package app.chat.thread

/**
 * Emits a [DeleteState] for the item's id with the content carried by [getState],
 * or an empty string when it carries none.
 */
internal suspend fun ThreadItemSaveCoroutine(
    viewModel: ThreadViewModel,
    threadItem: TranslateWorker,
    getState: StateProvider,
) {
    // Throws ClassCastException unless threadItem is a TranslateMessageItem.
    val item = threadItem as TranslateMessageItem
    val translated = (getState.dataOrNull() as TranslationResult?)?.content ?: ""
    viewModel.deleteState.emit(DeleteState(item.id, translated))
}
