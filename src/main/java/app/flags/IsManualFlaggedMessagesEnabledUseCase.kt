package app.flags

import cache2.CacheStore

/** Whether users may flag (report) messages of the global messages by hand; off unless the client sends the flag. */
class IsManualFlaggedMessagesEnabledUseCase(private val flags: CacheStore) {
    operator fun invoke(): Boolean = flags.getBoolean("manual_flagged_messages", false)
}
