/*
 * The recipient picker's own events: MAX_PARTICIPANTS_REACHED refuses a selection past the
 * participant limit (the thread screen shows the same error as for a refused tap).
 */
package app.chat.thread

enum class ThreadInfoEvent {
    MAX_PARTICIPANTS_REACHED,
}
