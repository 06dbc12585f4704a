/*
 * The chat settings kept on the device: the selected ward and the chat, badge and websocket URLs,
 * stored by key and cached in memory.
 */
package settings

import stores.KeyValueStore

class ChatSettingsRepository(@JvmField val localDataSource: ChatSettingsLocalSource)

class ChatSettingsLocalSource(@JvmField val preferences: ChatSettingsPreferences, @JvmField val cache: ChatSettingsCache)

class ChatSettingsPreferences(@JvmField val storage: KeyValueStore)

/** The settings last read or written, until they are cleared (null). */
class ChatSettingsCache {
    @JvmField val selectedWard = CachedValue<String>()
    @JvmField val chatUrls = CachedValue<Any>()
    @JvmField val badgesUrls = CachedValue<Any>()
}

class CachedValue<T> {
    @Volatile
    var value: T? = null
        private set

    fun update(value: T?) {
        this.value = value
    }
}
