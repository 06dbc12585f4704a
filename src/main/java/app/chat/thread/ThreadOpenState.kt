package app.chat.thread

/**
 * What the thread screen shows: a new thread still picking its participants, a thread loading, an
 * existing thread with its messages, the error after a failed load, or a thread archived while open. The first
 * commit's ThreadHeaderUpdater calls them by its own names (ThreadState.NEW, NEW_SELECTED, ARCHIVED).
 */
sealed class ThreadOpenState {
    object NewThread : ThreadOpenState()
    object LoadingThread : ThreadOpenState()
    object ExistingThread : ThreadOpenState()
    object Error : ThreadOpenState()
    object Archived : ThreadOpenState()

    companion object {
        val NEW: ThreadOpenState get() = NewThread
        val NEW_SELECTED: ThreadOpenState get() = ExistingThread
        val ARCHIVED: ThreadOpenState get() = Archived
    }
}
