package app.flags

import cache2.CacheStore

/**
 * The feature flags the class chat screens read, from the same local flag cache as FlagManager.
 * A flag the client does not send is off (0 for numbers).
 */
class FeatureFlagManager(private val flags: CacheStore) {

    /** The most participants a new class thread may have; 0 or less when no limit is set. */
    fun maxParticipants(): Int = flags.getInt("max_chat_participants", 0)

    /** Whether members may report (flag) class chat messages. */
    fun isEnabled(): Boolean = flags.getBoolean("chat_message_reporting", false)

    /** Whether thread rows mark threads that hold flagged messages. */
    val isFlaggedEnabled: Boolean
        get() = flags.getBoolean("chat_flagged_messages", false)

    /** Whether the class thread shows its participants' office hours and away messages. */
    val isOfficeHoursEnabled: Boolean
        get() = flags.getBoolean("rooms_office_hours", false)
}
