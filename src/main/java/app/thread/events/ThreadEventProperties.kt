/*
 * Shared property helpers: exactly two participants means one-on-one, and any other count means
 * group.
 */
package app.thread.events

internal val uiSourceProperty = "ui_source" to "global_messages"

internal fun threadTypeName(totalParticipants: Int) =
    if (totalParticipants == 2) "thread_type_1on1" else "thread_type_group"
