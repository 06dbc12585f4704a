package app.chat.thread

/**
 * What the thread screen shows: a new thread still picking its participants, a thread loading, an
 * existing thread with its messages, or the error after a failed load.
 */
sealed class ThreadOpenState {
    object NewThread : ThreadOpenState()
    object LoadingThread : ThreadOpenState()
    object ExistingThread : ThreadOpenState()
    object Error : ThreadOpenState()
}
