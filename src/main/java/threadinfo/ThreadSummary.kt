/*
 * A message thread as the thread info screen opens it: the thread's details while they are shown,
 * the summary a tap opens, and the event that asks for it (ActionDispatcher kinds 13 and 19).
 */
package threadinfo

/** The details of the thread on screen: its channel id, title and picture. */
data class ThreadDetails(
    val channelId: String,
    val title: String,
    val imageUrl: String?,
)

/** What a thread is opened with. */
data class ThreadSummary(
    val channelId: String,
    val title: String,
    val imageUrl: String?,
)

/** Open [thread]. */
data class OpenThreadEvent(val thread: ThreadSummary)
