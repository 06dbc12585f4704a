/*
 * Exposes Rooms, messaging, login and global-messaging feature flags as read-only properties. Each
 * property hands its reads to a delegate built once, when the object is constructed. Remote flags
 * use delegates over the remote store wrapped by asReactionWrapper. Local flags use delegates over
 * the cache store wrapped by asAttachmentWrapper. The key string alone decides which stored flag a
 * property reads, so renaming a property keeps its flag, but editing a key points it at a
 * different entry.
 */
package app.coroutines.chain

import cache2.CacheStore
import app.chat.util5.asAttachmentWrapper
import app.chat.util5.asReactionWrapper
import app.flow.RemoteFlagStore
import app.preferences.KeyedDelegate
import app.wrapper.TypedWrapper

/**
 * Typed feature-flag accessor backed by the local data source
 * ([TypedWrapper.createKeyedBinding]) and the remote data source
 * ([TypedWrapper.createPreference]).
 */
class RoomsFeatureFlags(
    mLocal: CacheStore,
    mRemote: RemoteFlagStore,
) {

    // ── Remote feature flags ─────────────────────────────────────────────────

    private val remoteSource = mRemote

    /**
     * The remote key is hyphenated, unlike the local keys, and must be written exactly as the
     * remote store names it.
     */
    val isRoomsMessagesSeenReceiptsEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "rooms-messages-seen-receipts")

    /**
     * The key names notes as messages, not reply notes, so it does not match the property name.
     */
    val isRoomsBehaviorReplyNotesEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "rooms-behavior-notes-as-messages")

    /**
     * The key mentions "vue", not navigation; keep it as written.
     */
    val isRoomsMaterialsNavEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "rooms-materials-vue")

    // ── Locally-persisted feature flags ──────────────────────────────────────

    /**
     * Maximum number of participants allowed in a chat; -1 by default.
     *
     * Reads and writes go straight through [CacheStore.getInt] and
     * [CacheStore.setFlag] of the wrapped local store.
     */
    val roomsChatMaxParticipants: Int by mLocal.asAttachmentWrapper().let<TypedWrapper, KeyedDelegate<Int>> { wrapper ->
        val store = wrapper.source as CacheStore
        // Needs the wrapper's source to be the CacheStore itself, or the cast throws while the
        // object is being built. Until the key is set, reads give -1.
        KeyedDelegate(
            readFlag = store::getInt,
            key = "chat_max_participants",
            defaultValue = -1,
            writeFlag = store::setFlag,
        )
    }

    /**
     * Local Boolean flags are bound with the type parameter given outright, so the delegate's type
     * matches the Boolean property.
     */
    val isRoomsFlaggedMessagesEnabled: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "flagged_messages")

    val isRoomsBehaviorSectionEnabled: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "enabled_behavior")

    val isRoomsFormsSectionEnabled: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "forms_enabled")

    val isBehaviorGlobalPointsEnabled: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "behavior_global_points")

    val isRoomsGlobalMessages: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "rooms_global_messages")

    /**
     * Like the other local flags, this one changes only when someone writes this key to the cache
     * store, for example through RoomsSettingsSync.
     */
    val isRoomsSunsetAssignmentsEnabled: Boolean by
        TypedWrapper.createKeyedBinding<Boolean>(mLocal.asAttachmentWrapper(), "rooms_sunset_assignments")

    // ── Messaging (one-way SMS, remote) ──────────────────────────────────────

    val isMessagesOneWaySMSEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "messages_one_way_sms")

    /**
     * Separate from the messages key above, so the two SMS toggles can differ.
     */
    val isAnnouncementOneWaySMSEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "announcements_one_way_sms")

    // ── Login (remote) ───────────────────────────────────────────────────────

    val isIBMLoginMethodEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "mobile-special-ibm-login-button")

    // ── GlobalMessaging feature toggles (remote) ────────────────────────────

    val isGlobalMessagingModerationEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "global_messaging_moderation_enabled")

    val isGlobalMessagingUserMetadataEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "global_messaging_user_metadata")

    /**
     * Reads the rooms_office_hours key, even though it is grouped with the global-messaging
     * toggles.
     */
    val isGlobalMessagingOfficeHoursEnabled: Boolean by
        TypedWrapper.createPreference(mRemote.asReactionWrapper(), "rooms_office_hours")
}
