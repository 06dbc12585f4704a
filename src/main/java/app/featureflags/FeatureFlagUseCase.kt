/*
 * One boolean feature flag of the client's flag store, read by its key (the global messages' flags:
 * "global_messaging_user_metadata", "manual_flagged_messages", ...); off unless the client sends it.
 */
package app.featureflags

import cache2.CacheStore

class FeatureFlagUseCase(private val flags: CacheStore, private val key: String) {
    operator fun invoke(): Boolean = flags.getBoolean(key, false)
}
