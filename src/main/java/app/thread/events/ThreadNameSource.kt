package app.thread.events

/**
 * Where a thread's name was set or cleared, reported by its [label] as thread_name_source of
 * message_thread_name_added: the thread settings screen, or the new-message screen that names a group it creates.
 */
enum class ThreadNameSource(val label: String) {
    THREAD_SETTINGS("thread_settings"),
    THREAD_CREATION_FLOW("thread_creation_flow"),
}

/** The name the thread settings' callers give the source. */
typealias AnalyticsScreen = ThreadNameSource
