package app.flags

import cache2.CacheStore

/**
 * The feature flags the class screens read, from the local flag cache that the settings sync fills
 * with the client's flags. A flag the client does not send is off.
 */
class FlagManager(private val flags: CacheStore) {
    fun getBehaviorFlag(): Boolean = flags.getBoolean("behavior", false)

    fun getFormsFlag(): Boolean = flags.getBoolean("rooms_forms", false)

    fun getMaterialsFlag(): Boolean = flags.getBoolean("materials", false)

    /** Legacy mode keeps the classic class page without the classwork tab. */
    fun isLegacyMode(): Boolean = flags.getBoolean("legacy_mode", false)

    /** Messages reach a guardian by one-way SMS. */
    fun getOneWaySmsFlag(): Boolean = flags.getBoolean("messages_one_way_sms", false)
}
