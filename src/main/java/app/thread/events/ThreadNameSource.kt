package app.thread.events

/**
 * Where a thread's name was set or cleared, reported by its [label] as thread_name_source of
 * message_thread_name_added. The thread settings screen is the one place a name is edited.
 */
enum class ThreadNameSource(val label: String) {
    THREAD_SETTINGS("thread_settings"),
}

/** The name the thread settings' callers give the source. */
typealias AnalyticsScreen = ThreadNameSource
