package app.flags

import cache2.CacheStore

/**
 * The feature flags the class chat screens read, from the same local flag cache as FlagManager.
 * A flag the client does not send is off (0 for numbers). The keys are those RoomsFeatureFlags binds
 * and RoomsSettingsSync writes: reporting and the flagged marks both follow the school's flagged_messages.
 */
class FeatureFlagManager(private val flags: CacheStore) {

    /** The most participants a new class thread may have; 0 or less when no limit is set. */
    fun maxParticipants(): Int = flags.getInt("chat_max_participants", 0)

    /** Whether members may report (flag) class chat messages. */
    fun isEnabled(): Boolean = flags.getBoolean("flagged_messages", false)

    /** Whether thread rows mark threads that hold flagged messages. */
    val isFlaggedEnabled: Boolean
        get() = flags.getBoolean("flagged_messages", false)

    /** Whether the class thread shows its participants' office hours and away messages. */
    val isOfficeHoursEnabled: Boolean
        get() = flags.getBoolean("rooms_office_hours", false)
}
