package app.flags

import cache2.CacheStore

/** Whether the global messages show a member's metadata (info) screen; off unless the client sends the flag. */
class IsUserMetaDataEnabledUseCase(private val flags: CacheStore) {
    operator fun invoke(): Boolean = flags.getBoolean("global_messaging_user_metadata", false)
}
