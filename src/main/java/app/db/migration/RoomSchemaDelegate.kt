/*
 * Gives Room one open delegate for two separate SQLite databases, the chat messages store and the
 * BlackHat store. Whichever constructor is used fixes the schema version, the identity hashes and
 * the databaseType flag. Every callback then branches on that flag, so creation, dropping,
 * open-time setup and validation always act on the matching set of tables. createAllTables builds
 * the tables and records the identity hash in room_master_table. onValidateSchema rebuilds the
 * expected TableInfo for each table, compares it with what TableInfo.read finds on the connection,
 * and stops at the first table that differs.
 */
package app.db.migration

import androidx.room.RoomOpenDelegate.ValidationResult as b_2
import T4.e_2
import androidx.room.RoomOpenDelegate as J_2
import androidx.room.RoomDatabase as O_2
import com.branelor.chat.provider.repository.local.MessagesListDB_Impl
import com.branelor.db.BlackHatDb_Impl
import androidx.room.util.TableInfo
import i4.p_2
import androidx.room.util.TableInfo.ForeignKey as q_2
import androidx.room.util.TableInfo.Index as r_2
import androidx.room.util.TableInfo as s_2
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection as a_2

/**
 * Both table sets are described inside one class, and each overridden callback picks a set with a
 * when/if on databaseType. Adding a table to one database therefore means editing the DDL, the
 * drop list and the validation block of that same branch together.
 */
class RoomSchemaDelegate : J_2 {

    // 0 = chat messages database, anything else = BlackHat database
    val databaseType: Int
    /**
     * Kept as the RoomDatabase supertype and cast back to the concrete implementation in onOpen.
     * The cast holds only because each constructor stores its own implementation together with the
     * matching databaseType value. A pairing that disagreed would throw ClassCastException on
     * open.
     */
    val database: O_2

    /**
     * Schema version 29. The first hash is the identity hash, and createAllTables writes this same
     * string into room_master_table for type 0. The second is passed as the legacy hash. A schema
     * change means updating the DDL, the validation and both hash sites together.
     */
    constructor(database: MessagesListDB_Impl) : super(
        29,
        "4b1b42ed90903885da703af598be638b",
        "d42e007b41d752d798f1efd84918b9cd",
    ) {
        // Selects the chat table set in every callback below.
        databaseType = 0
        this.database = database
    }

    /**
     * Schema version 7 for the BlackHat store. Its first hash is the one createAllTables inserts
     * into room_master_table in the else branch, so the two must stay identical.
     */
    constructor(database: BlackHatDb_Impl) : super(
        7,
        "d8560e30d6930bd69d36ad7b8f9a4891",
        "9160b233270b2c3161c9072795ea5b60",
    ) {
        // Any value other than 0 routes to the else branches, so 1 is simply the value used here.
        databaseType = 1
        this.database = database
    }

    /**
     * Runs the CREATE statements for the selected database. Each statement uses IF NOT EXISTS, so
     * a table that is already present is left untouched rather than causing an error. Its columns
     * are not altered either, so an existing table with an old shape survives and only validation
     * would catch it.
     */
    override fun createAllTables(connection: a_2) {
        when (databaseType) {
            0 -> {
                // The chats table is keyed only by chatThreadId, and every column is NOT NULL. The
                // validation block expects exactly these 21 columns with notNull set to true.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `chats` (`chatThreadId` TEXT NOT NULL, " +
                            "`term_id` TEXT NOT NULL, `class_id` TEXT NOT NULL, " +
                            "`channel` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                            "`attachment_count` INTEGER NOT NULL, " +
                            "`last_message_content` TEXT NOT NULL, " +
                            "`last_message_send_at` TEXT NOT NULL, " +
                            "`unread_messages` INTEGER NOT NULL, " +
                            "`unread_messages_count` INTEGER NOT NULL, " +
                            "`total_participants` INTEGER NOT NULL, " +
                            "`flagged_message` INTEGER NOT NULL, `flagged` INTEGER NOT NULL, " +
                            "`wards` TEXT NOT NULL, `sent_by` TEXT NOT NULL, " +
                            "`thread_type` TEXT NOT NULL, " +
                            "`last_message_read_at` INTEGER NOT NULL, " +
                            "`show_translate_banner` INTEGER NOT NULL, " +
                            "`flag_status` TEXT NOT NULL, `resolution_type` TEXT NOT NULL, " +
                            "`visibility` TEXT NOT NULL, PRIMARY KEY(`chatThreadId`))"
                )
                // id is the only autoincrementing key. The nine flag_details_* columns are the
                // only ones without NOT NULL, so they may hold null, and validation records them
                // with false.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `MessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`message_id` TEXT NOT NULL, `backendId` TEXT NOT NULL, " +
                            "`chat_thread_id` TEXT NOT NULL, `content` TEXT NOT NULL, " +
                            "`created_at` TEXT NOT NULL, `attachments` TEXT NOT NULL, " +
                            "`status` INTEGER NOT NULL, `created_by` TEXT NOT NULL, " +
                            "`flagged` INTEGER NOT NULL, `flag_id` TEXT NOT NULL, " +
                            "`messageType` TEXT NOT NULL, `visibility` TEXT NOT NULL, " +
                            "`translatedContent` TEXT NOT NULL, " +
                            "`translatedLanguage` TEXT NOT NULL, " +
                            "`association_id` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                            "`association_type` TEXT NOT NULL, " +
                            "`flag_details_flag_status` TEXT, " +
                            "`flag_details_message_flag_id` TEXT, " +
                            "`flag_details_resolved_at` TEXT, " +
                            "`flag_details_resolution_type` TEXT, " +
                            "`flag_details_reporter_id` TEXT, " +
                            "`flag_details_reporter_first_name` TEXT, " +
                            "`flag_details_reporter_last_name` TEXT, " +
                            "`flag_details_reporter_friendly_id` TEXT, " +
                            "`flag_details_reporter_user_id` TEXT)"
                )
                // The unique index on message_id makes a second row with the same message_id
                // violate the constraint. Validation looks for this index by this exact name, with
                // unique = true.
                connection.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_MessageEntity_message_id` " +
                            "ON `MessageEntity` (`message_id`)"
                )
                // The composite primary key (chatThreadId, userId) allows one row per user per
                // thread. A repeated pair violates the key.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ParticipantChatThreadCrossRef` (`chatThreadId` TEXT NOT NULL, " +
                            "`userId` TEXT NOT NULL, PRIMARY KEY(`chatThreadId`, `userId`))"
                )
                // The key order is (threadId, userId) even though userId is declared first.
                // Validation encodes this as position 1 for threadId and 2 for userId.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ParticipantEntity` (`userId` TEXT NOT NULL, " +
                            "`threadId` TEXT NOT NULL, `participantId` TEXT NOT NULL, " +
                            "`first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, " +
                            "`email` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, `wards` TEXT NOT NULL, " +
                            "`translateMessages` INTEGER NOT NULL, PRIMARY KEY(`threadId`, `userId`))"
                )
                // The primary key (thread_id, user_id) holds one receipt per user per thread.
                // message_id is outside the key, so a new read for the same user and thread has to
                // target the existing row.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ReadReceiptEntity` (`thread_id` TEXT NOT NULL, " +
                            "`message_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, " +
                            "`read_at_timestamp` INTEGER NOT NULL, PRIMARY KEY(`thread_id`, `user_id`))"
                )
                // This index spans three columns in the order thread_id, message_id, user_id.
                // Validation compares both the column list and the ASC order.
                connection.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_ReadReceiptEntity_thread_id_message_id_user_id` " +
                            "ON `ReadReceiptEntity` (`thread_id`, `message_id`, `user_id`)"
                )
                // nextKey and previousKey are nullable. Only threadId is required.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `remote_keys` (`threadId` TEXT NOT NULL, " +
                            "`nextKey` TEXT, `previousKey` TEXT, PRIMARY KEY(`threadId`))"
                )
                // Room's bookkeeping table. It is created after the entity tables, in the same
                // call.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                            "identity_hash TEXT)"
                )
                // INSERT OR REPLACE on the fixed id 42 keeps a single row. Re-running
                // createAllTables overwrites the stored hash instead of adding a second one.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                            "VALUES(42, '4b1b42ed90903885da703af598be638b')"
                )
            }
            else -> {
                // The BlackHat tables start here. name is the only nullable column of
                // NotificationGroupEntity.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `NotificationGroupEntity` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT, `isChecked` INTEGER NOT NULL, " +
                            "`org_id` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // schools is the parent table. section references its id, so schools is created
                // first.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `schools` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `organization_alias` TEXT NOT NULL, " +
                            "`token` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, " +
                            "`is_home_feed_enabled` INTEGER NOT NULL, " +
                            "`is_combined_feed_enabled` INTEGER NOT NULL, " +
                            "`position` INTEGER NOT NULL, `app_button_text` TEXT NOT NULL, " +
                            "`app_button_toggle_name` TEXT NOT NULL, " +
                            "`logo_image_url` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                // Deleting a schools row cascades to its sections. For example, removing school 5
                // deletes every section with schoolId 5. This only takes effect because onOpen
                // enables foreign keys for this database.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `iconName` TEXT NOT NULL, " +
                            "`links` TEXT NOT NULL, `type` INTEGER NOT NULL, " +
                            "`features` TEXT NOT NULL, `schoolId` INTEGER NOT NULL, " +
                            "`position` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`schoolId`) REFERENCES `schools`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // An index on the foreign-key column, which speeds up lookups of sections by
                // school.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_section_schoolId` ON `section` (`schoolId`)"
                )
                // An extra non-unique index on id, which is already the primary key. Validation
                // expects it by this name, so it has to stay.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_section_id` ON `section` (`id`)"
                )
                // filters cascades from section. Deleting school 5 therefore removes its sections,
                // and then every filter whose sectionId pointed at those sections.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `filters` (`id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `position` INTEGER NOT NULL, " +
                            "`sectionId` INTEGER NOT NULL, PRIMARY KEY(`id`), " +
                            "FOREIGN KEY(`sectionId`) REFERENCES `section`(`id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Validation requires this index and index_filters_id, both non-unique.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_filters_sectionId` ON `filters` (`sectionId`)"
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_filters_id` ON `filters` (`id`)"
                )
                // device has no foreign keys. phone_uuid and sku are its only nullable columns,
                // while fcm_token is required.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `device` (`id` INTEGER NOT NULL, " +
                            "`device_id` INTEGER NOT NULL, `receive_notifications` INTEGER NOT NULL, " +
                            "`phone_uuid` TEXT, `sku` TEXT, `fcm_token` TEXT NOT NULL, " +
                            "`sync_server` INTEGER NOT NULL, PRIMARY KEY(`id`))"
                )
                // The same bookkeeping table as in the chat branch, but the BlackHat hash is
                // written into it below.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                            "identity_hash TEXT)"
                )
                // Must equal the first hash passed to the BlackHat constructor.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                            "VALUES(42, 'd8560e30d6930bd69d36ad7b8f9a4891')"
                )
            }
        }
    }

    /**
     * Drops only the entity tables of the selected database. room_master_table is not dropped. IF
     * EXISTS turns a missing table into a no-op instead of an error.
     */
    override fun dropAllTables(connection: a_2) {
        when (databaseType) {
            0 -> {
                connection.execSQL("DROP TABLE IF EXISTS `chats`")
                connection.execSQL("DROP TABLE IF EXISTS `MessageEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ParticipantChatThreadCrossRef`")
                connection.execSQL("DROP TABLE IF EXISTS `ParticipantEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `ReadReceiptEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `remote_keys`")
            }
            else -> {
                // The order differs from creation: schools goes before its dependent section and
                // filters tables.
                connection.execSQL("DROP TABLE IF EXISTS `NotificationGroupEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `schools`")
                connection.execSQL("DROP TABLE IF EXISTS `section`")
                connection.execSQL("DROP TABLE IF EXISTS `filters`")
                connection.execSQL("DROP TABLE IF EXISTS `device`")
            }
        }
    }

    /**
     * No extra work on first creation. All tables come from createAllTables.
     */
    override fun onCreate(connection: a_2) {
    }

    /**
     * Runs on every open. The per-database s(connection) call is made after any branch-specific
     * setup.
     */
    override fun onOpen(connection: a_2) {
        when (databaseType) {
            0 -> (database as MessagesListDB_Impl).s(connection)
            else -> {
                connection.execSQL("PRAGMA foreign_keys = ON")
                (database as BlackHatDb_Impl).s(connection)
            }
        }
    }

    /**
     * No preparation before migrations, for either database.
     */
    override fun onPreMigrate(connection: a_2) {
    }

    /**
     * Unlike onOpen, this does not branch, so both database types run the same post-migration
     * call.
     */
    override fun onPostMigrate(connection: a_2) {
        e_2.t(connection)
    }

    /**
     * Returns a ValidationResult. Each table's expected TableInfo is built and compared with the
     * live one, in the same order the tables are created. The first mismatch returns isValid =
     * false, with a message holding the expected and found descriptions, and later tables are not
     * read. For example, if MessageEntity lacked its unique index, chats would pass and the call
     * would return false for MessageEntity, without checking ParticipantChatThreadCrossRef or
     * beyond.
     */
    override fun onValidateSchema(connection: a_2): b_2 {
        // Type 0 checks the six chat tables and returns from inside this block. Every other value
        // falls through to the BlackHat checks.
        if (databaseType == 0) {
            // Keyed by column name, so a column is matched by name regardless of its declared
            // position.
            val _columnsChats = mutableMapOf<String, p_2>()
            // The leading number matches the column's place in the PRIMARY KEY clause, with 0 for
            // non-key columns. The boolean mirrors NOT NULL in the CREATE statement, and "TEXT"
            // mirrors the declared type.
            _columnsChats.put("chatThreadId", p_2(1, 1, "chatThreadId", "TEXT", null, true))
            _columnsChats.put("term_id", p_2(0, 1, "term_id", "TEXT", null, true))
            _columnsChats.put("class_id", p_2(0, 1, "class_id", "TEXT", null, true))
            _columnsChats.put("channel", p_2(0, 1, "channel", "TEXT", null, true))
            _columnsChats.put("title", p_2(0, 1, "title", "TEXT", null, true))
            _columnsChats.put("attachment_count", p_2(0, 1, "attachment_count", "INTEGER", null, true))
            _columnsChats.put("last_message_content", p_2(0, 1, "last_message_content", "TEXT", null, true))
            _columnsChats.put("last_message_send_at", p_2(0, 1, "last_message_send_at", "TEXT", null, true))
            _columnsChats.put("unread_messages", p_2(0, 1, "unread_messages", "INTEGER", null, true))
            _columnsChats.put("unread_messages_count", p_2(0, 1, "unread_messages_count", "INTEGER", null, true))
            _columnsChats.put("total_participants", p_2(0, 1, "total_participants", "INTEGER", null, true))
            _columnsChats.put("flagged_message", p_2(0, 1, "flagged_message", "INTEGER", null, true))
            _columnsChats.put("flagged", p_2(0, 1, "flagged", "INTEGER", null, true))
            _columnsChats.put("wards", p_2(0, 1, "wards", "TEXT", null, true))
            _columnsChats.put("sent_by", p_2(0, 1, "sent_by", "TEXT", null, true))
            _columnsChats.put("thread_type", p_2(0, 1, "thread_type", "TEXT", null, true))
            _columnsChats.put("last_message_read_at", p_2(0, 1, "last_message_read_at", "INTEGER", null, true))
            _columnsChats.put("show_translate_banner", p_2(0, 1, "show_translate_banner", "INTEGER", null, true))
            _columnsChats.put("flag_status", p_2(0, 1, "flag_status", "TEXT", null, true))
            _columnsChats.put("resolution_type", p_2(0, 1, "resolution_type", "TEXT", null, true))
            _columnsChats.put("visibility", p_2(0, 1, "visibility", "TEXT", null, true))
            // Empty because the chats DDL declares no foreign keys or extra indices.
            val _foreignKeysChats = mutableSetOf<q_2>()
            val _indicesChats = mutableSetOf<r_2>()
            val _infoChats = s_2("chats", _columnsChats, _foreignKeysChats, _indicesChats)
            // Reads the columns, foreign keys and indices of the table as they currently exist on
            // this connection.
            val _existingChats = TableInfo.read(
                connection,
                "chats",
            )
            // Uses TableInfo equality over name, columns, foreign keys and indices. Any drift from
            // the CREATE statement, such as a dropped NOT NULL, fails here.
            if (!_infoChats.equals(_existingChats)) {
                return b_2(
                    false,
                    "chats(com.branelor.chat.provider.repository.local.entity.ChatEntity).\n" +
                        " Expected:\n" + _infoChats + "\n" +
                        " Found:\n" + _existingChats,
                )
            }
            val _columnsMessageEntity = mutableMapOf<String, p_2>()
            // id is primary-key position 1. Being AUTOINCREMENT does not change how it is
            // described.
            _columnsMessageEntity.put("id", p_2(1, 1, "id", "INTEGER", null, true))
            _columnsMessageEntity.put("message_id", p_2(0, 1, "message_id", "TEXT", null, true))
            _columnsMessageEntity.put("backendId", p_2(0, 1, "backendId", "TEXT", null, true))
            _columnsMessageEntity.put("chat_thread_id", p_2(0, 1, "chat_thread_id", "TEXT", null, true))
            _columnsMessageEntity.put("content", p_2(0, 1, "content", "TEXT", null, true))
            _columnsMessageEntity.put("created_at", p_2(0, 1, "created_at", "TEXT", null, true))
            _columnsMessageEntity.put("attachments", p_2(0, 1, "attachments", "TEXT", null, true))
            _columnsMessageEntity.put("status", p_2(0, 1, "status", "INTEGER", null, true))
            _columnsMessageEntity.put("created_by", p_2(0, 1, "created_by", "TEXT", null, true))
            _columnsMessageEntity.put("flagged", p_2(0, 1, "flagged", "INTEGER", null, true))
            _columnsMessageEntity.put("flag_id", p_2(0, 1, "flag_id", "TEXT", null, true))
            _columnsMessageEntity.put("messageType", p_2(0, 1, "messageType", "TEXT", null, true))
            _columnsMessageEntity.put("visibility", p_2(0, 1, "visibility", "TEXT", null, true))
            _columnsMessageEntity.put("translatedContent", p_2(0, 1, "translatedContent", "TEXT", null, true))
            _columnsMessageEntity.put("translatedLanguage", p_2(0, 1, "translatedLanguage", "TEXT", null, true))
            _columnsMessageEntity.put("association_id", p_2(0, 1, "association_id", "TEXT", null, true))
            _columnsMessageEntity.put("title", p_2(0, 1, "title", "TEXT", null, true))
            _columnsMessageEntity.put("association_type", p_2(0, 1, "association_type", "TEXT", null, true))
            // false here because the flag_details_* columns were created without NOT NULL.
            // Declaring any of them true would make validation fail on a correctly created table.
            _columnsMessageEntity.put(
                "flag_details_flag_status",
                p_2(0, 1, "flag_details_flag_status", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_message_flag_id",
                p_2(0, 1, "flag_details_message_flag_id", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_resolved_at",
                p_2(0, 1, "flag_details_resolved_at", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_resolution_type",
                p_2(0, 1, "flag_details_resolution_type", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_reporter_id",
                p_2(0, 1, "flag_details_reporter_id", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_reporter_first_name",
                p_2(0, 1, "flag_details_reporter_first_name", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_reporter_last_name",
                p_2(0, 1, "flag_details_reporter_last_name", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_reporter_friendly_id",
                p_2(0, 1, "flag_details_reporter_friendly_id", "TEXT", null, false),
            )
            _columnsMessageEntity.put(
                "flag_details_reporter_user_id",
                p_2(0, 1, "flag_details_reporter_user_id", "TEXT", null, false),
            )
            val _foreignKeysMessageEntity = mutableSetOf<q_2>()
            val _indicesMessageEntity = mutableSetOf<r_2>()
            // Arguments are the index name, unique = true, the column list and the sort orders.
            // They must match the CREATE UNIQUE INDEX statement exactly.
            _indicesMessageEntity.add(
                r_2(
                    "index_MessageEntity_message_id",
                    true,
                    listOf("message_id"),
                    listOf("ASC"),
                ),
            )
            val _infoMessageEntity = s_2(
                "MessageEntity",
                _columnsMessageEntity,
                _foreignKeysMessageEntity,
                _indicesMessageEntity,
            )
            val _existingMessageEntity = TableInfo.read(
                connection,
                "MessageEntity",
            )
            if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                return b_2(
                    false,
                    "MessageEntity(com.branelor.chat.provider.repository.local.entities.MessageEntity).\n" +
                        " Expected:\n" + _infoMessageEntity + "\n" +
                        " Found:\n" + _existingMessageEntity,
                )
            }
            val _columnsParticipantChatThreadCrossRef =
                mutableMapOf<String, p_2>()
            // chatThreadId is key position 1, matching PRIMARY KEY(`chatThreadId`, `userId`).
            _columnsParticipantChatThreadCrossRef.put(
                "chatThreadId",
                p_2(1, 1, "chatThreadId", "TEXT", null, true),
            )
            // Position 2 in the composite key.
            _columnsParticipantChatThreadCrossRef.put(
                "userId",
                p_2(2, 1, "userId", "TEXT", null, true),
            )
            val _foreignKeysParticipantChatThreadCrossRef =
                mutableSetOf<q_2>()
            val _indicesParticipantChatThreadCrossRef = mutableSetOf<r_2>()
            val _infoParticipantChatThreadCrossRef = s_2(
                "ParticipantChatThreadCrossRef",
                _columnsParticipantChatThreadCrossRef,
                _foreignKeysParticipantChatThreadCrossRef,
                _indicesParticipantChatThreadCrossRef,
            )
            val _existingParticipantChatThreadCrossRef = TableInfo.read(
                connection,
                "ParticipantChatThreadCrossRef",
            )
            if (!_infoParticipantChatThreadCrossRef.equals(_existingParticipantChatThreadCrossRef)) {
                return b_2(
                    false,
                    "ParticipantChatThreadCrossRef(com.branelor.chat.provider.repository.local.entities.ParticipantChatThreadCrossRef).\n" +
                        " Expected:\n" + _infoParticipantChatThreadCrossRef + "\n" +
                        " Found:\n" + _existingParticipantChatThreadCrossRef,
                )
            }
            val _columnsParticipantEntity = mutableMapOf<String, p_2>()
            // userId is declared first but is second in the primary key, hence 2. threadId below
            // is 1.
            _columnsParticipantEntity.put("userId", p_2(2, 1, "userId", "TEXT", null, true))
            _columnsParticipantEntity.put("threadId", p_2(1, 1, "threadId", "TEXT", null, true))
            _columnsParticipantEntity.put("participantId", p_2(0, 1, "participantId", "TEXT", null, true))
            _columnsParticipantEntity.put("first_name", p_2(0, 1, "first_name", "TEXT", null, true))
            _columnsParticipantEntity.put("last_name", p_2(0, 1, "last_name", "TEXT", null, true))
            _columnsParticipantEntity.put("email", p_2(0, 1, "email", "TEXT", null, true))
            _columnsParticipantEntity.put("avatar_url", p_2(0, 1, "avatar_url", "TEXT", null, true))
            _columnsParticipantEntity.put("type", p_2(0, 1, "type", "TEXT", null, true))
            _columnsParticipantEntity.put("wards", p_2(0, 1, "wards", "TEXT", null, true))
            _columnsParticipantEntity.put("translateMessages", p_2(0, 1, "translateMessages", "INTEGER", null, true))
            val _foreignKeysParticipantEntity = mutableSetOf<q_2>()
            val _indicesParticipantEntity = mutableSetOf<r_2>()
            val _infoParticipantEntity = s_2(
                "ParticipantEntity",
                _columnsParticipantEntity,
                _foreignKeysParticipantEntity,
                _indicesParticipantEntity,
            )
            val _existingParticipantEntity = TableInfo.read(
                connection,
                "ParticipantEntity",
            )
            if (!_infoParticipantEntity.equals(_existingParticipantEntity)) {
                return b_2(
                    false,
                    "ParticipantEntity(com.branelor.chat.provider.repository.local.entities.ParticipantEntity).\n" +
                        " Expected:\n" + _infoParticipantEntity + "\n" +
                        " Found:\n" + _existingParticipantEntity,
                )
            }
            val _columnsReadReceiptEntity = mutableMapOf<String, p_2>()
            _columnsReadReceiptEntity.put("thread_id", p_2(1, 1, "thread_id", "TEXT", null, true))
            // 0 because message_id is not part of the primary key, even though it is in the unique
            // index.
            _columnsReadReceiptEntity.put("message_id", p_2(0, 1, "message_id", "TEXT", null, true))
            // user_id is the second primary-key column.
            _columnsReadReceiptEntity.put("user_id", p_2(2, 1, "user_id", "TEXT", null, true))
            _columnsReadReceiptEntity.put(
                "read_at_timestamp",
                p_2(0, 1, "read_at_timestamp", "INTEGER", null, true),
            )
            val _foreignKeysReadReceiptEntity = mutableSetOf<q_2>()
            val _indicesReadReceiptEntity = mutableSetOf<r_2>()
            // Unique over (thread_id, message_id, user_id), all ascending, in the same column
            // order as the CREATE INDEX.
            _indicesReadReceiptEntity.add(
                r_2(
                    "index_ReadReceiptEntity_thread_id_message_id_user_id",
                    true,
                    listOf("thread_id", "message_id", "user_id"),
                    listOf("ASC", "ASC", "ASC"),
                ),
            )
            val _infoReadReceiptEntity = s_2(
                "ReadReceiptEntity",
                _columnsReadReceiptEntity,
                _foreignKeysReadReceiptEntity,
                _indicesReadReceiptEntity,
            )
            val _existingReadReceiptEntity = TableInfo.read(
                connection,
                "ReadReceiptEntity",
            )
            if (!_infoReadReceiptEntity.equals(_existingReadReceiptEntity)) {
                return b_2(
                    false,
                    "ReadReceiptEntity(com.branelor.chat.provider.repository.local.entities.ReadReceiptEntity).\n" +
                        " Expected:\n" + _infoReadReceiptEntity + "\n" +
                        " Found:\n" + _existingReadReceiptEntity,
                )
            }
            val _columnsRemoteKeys = mutableMapOf<String, p_2>()
            // threadId is the sole key. nextKey and previousKey are nullable, hence false.
            _columnsRemoteKeys.put("threadId", p_2(1, 1, "threadId", "TEXT", null, true))
            _columnsRemoteKeys.put("nextKey", p_2(0, 1, "nextKey", "TEXT", null, false))
            _columnsRemoteKeys.put("previousKey", p_2(0, 1, "previousKey", "TEXT", null, false))
            val _foreignKeysRemoteKeys = mutableSetOf<q_2>()
            val _indicesRemoteKeys = mutableSetOf<r_2>()
            val _infoRemoteKeys = s_2(
                "remote_keys",
                _columnsRemoteKeys,
                _foreignKeysRemoteKeys,
                _indicesRemoteKeys,
            )
            val _existingRemoteKeys = TableInfo.read(
                connection,
                "remote_keys",
            )
            // remote_keys is the last chat table, so reaching here means the five earlier tables
            // matched. A match yields a valid result with no message.
            if (_infoRemoteKeys.equals(_existingRemoteKeys)) {
                return b_2(true, null)
            }
            // Only a remote_keys mismatch reaches this return.
            return b_2(
                false,
                "remote_keys(com.branelor.chat.provider.repository.local.entity.RemoteKeys).\n" +
                    " Expected:\n" + _infoRemoteKeys + "\n" +
                    " Found:\n" + _existingRemoteKeys,
            )
        }

        // Runs for any databaseType other than 0. Tables are checked in creation order, ending
        // with device.
        val _columnsNotificationGroupEntity = mutableMapOf<String, p_2>()
        _columnsNotificationGroupEntity.put("id", p_2(1, 1, "id", "INTEGER", null, true))
        // name is the only nullable column in NotificationGroupEntity, matching its DDL.
        _columnsNotificationGroupEntity.put("name", p_2(0, 1, "name", "TEXT", null, false))
        _columnsNotificationGroupEntity.put("isChecked", p_2(0, 1, "isChecked", "INTEGER", null, true))
        _columnsNotificationGroupEntity.put("org_id", p_2(0, 1, "org_id", "INTEGER", null, true))
        val _foreignKeysNotificationGroupEntity = mutableSetOf<q_2>()
        val _indicesNotificationGroupEntity = mutableSetOf<r_2>()
        val _infoNotificationGroupEntity = s_2(
            "NotificationGroupEntity",
            _columnsNotificationGroupEntity,
            _foreignKeysNotificationGroupEntity,
            _indicesNotificationGroupEntity,
        )
        val _existingNotificationGroupEntity = TableInfo.read(
            connection,
            "NotificationGroupEntity",
        )
        if (!_infoNotificationGroupEntity.equals(_existingNotificationGroupEntity)) {
            return b_2(
                false,
                "NotificationGroupEntity(com.branelor.db.model.NotificationGroupEntity).\n" +
                    " Expected:\n" + _infoNotificationGroupEntity + "\n" +
                    " Found:\n" + _existingNotificationGroupEntity,
            )
        }
        val _columnsSchools = mutableMapOf<String, p_2>()
        // schools has no foreign keys of its own. It is the parent referenced by section.
        _columnsSchools.put("id", p_2(1, 1, "id", "INTEGER", null, true))
        _columnsSchools.put("name", p_2(0, 1, "name", "TEXT", null, true))
        _columnsSchools.put("organization_alias", p_2(0, 1, "organization_alias", "TEXT", null, true))
        _columnsSchools.put("token", p_2(0, 1, "token", "TEXT", null, true))
        _columnsSchools.put("is_checked", p_2(0, 1, "is_checked", "INTEGER", null, true))
        _columnsSchools.put("is_home_feed_enabled", p_2(0, 1, "is_home_feed_enabled", "INTEGER", null, true))
        _columnsSchools.put(
            "is_combined_feed_enabled",
            p_2(0, 1, "is_combined_feed_enabled", "INTEGER", null, true),
        )
        _columnsSchools.put("position", p_2(0, 1, "position", "INTEGER", null, true))
        _columnsSchools.put("app_button_text", p_2(0, 1, "app_button_text", "TEXT", null, true))
        _columnsSchools.put("app_button_toggle_name", p_2(0, 1, "app_button_toggle_name", "TEXT", null, true))
        _columnsSchools.put("logo_image_url", p_2(0, 1, "logo_image_url", "TEXT", null, true))
        val _foreignKeysSchools = mutableSetOf<q_2>()
        val _indicesSchools = mutableSetOf<r_2>()
        val _infoSchools = s_2("schools", _columnsSchools, _foreignKeysSchools, _indicesSchools)
        val _existingSchools = TableInfo.read(
            connection,
            "schools",
        )
        if (!_infoSchools.equals(_existingSchools)) {
            return b_2(
                false,
                "schools(com.branelor.db.model.SchoolEntity).\n" +
                    " Expected:\n" + _infoSchools + "\n" +
                    " Found:\n" + _existingSchools,
            )
        }
        val _columnsSection = mutableMapOf<String, p_2>()
        _columnsSection.put("id", p_2(1, 1, "id", "INTEGER", null, true))
        _columnsSection.put("name", p_2(0, 1, "name", "TEXT", null, true))
        _columnsSection.put("iconName", p_2(0, 1, "iconName", "TEXT", null, true))
        _columnsSection.put("links", p_2(0, 1, "links", "TEXT", null, true))
        _columnsSection.put("type", p_2(0, 1, "type", "INTEGER", null, true))
        _columnsSection.put("features", p_2(0, 1, "features", "TEXT", null, true))
        _columnsSection.put("schoolId", p_2(0, 1, "schoolId", "INTEGER", null, true))
        _columnsSection.put("position", p_2(0, 1, "position", "INTEGER", null, true))
        val _foreignKeysSection = mutableSetOf<q_2>()
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. CASCADE and NO ACTION mirror the DDL, so
        // changing either clause in one place only would fail validation.
        _foreignKeysSection.add(q_2("schools", "CASCADE", "NO ACTION", listOf("schoolId"), listOf("id")))
        val _indicesSection = mutableSetOf<r_2>()
        // Both section indices are non-unique, with a single ascending column, matching the two
        // CREATE INDEX statements.
        _indicesSection.add(r_2("index_section_schoolId", false, listOf("schoolId"), listOf("ASC")))
        _indicesSection.add(r_2("index_section_id", false, listOf("id"), listOf("ASC")))
        val _infoSection = s_2("section", _columnsSection, _foreignKeysSection, _indicesSection)
        val _existingSection = TableInfo.read(
            connection,
            "section",
        )
        if (!_infoSection.equals(_existingSection)) {
            return b_2(
                false,
                "section(com.branelor.db.model.SectionEntity).\n" +
                    " Expected:\n" + _infoSection + "\n" +
                    " Found:\n" + _existingSection,
            )
        }
        val _columnsFilters = mutableMapOf<String, p_2>()
        _columnsFilters.put("id", p_2(1, 1, "id", "INTEGER", null, true))
        _columnsFilters.put("name", p_2(0, 1, "name", "TEXT", null, true))
        _columnsFilters.put("position", p_2(0, 1, "position", "INTEGER", null, true))
        _columnsFilters.put("sectionId", p_2(0, 1, "sectionId", "INTEGER", null, true))
        val _foreignKeysFilters = mutableSetOf<q_2>()
        // Same shape as section's key: filters.sectionId references section.id, cascading on
        // delete and taking no action on update.
        _foreignKeysFilters.add(q_2("section", "CASCADE", "NO ACTION", listOf("sectionId"), listOf("id")))
        val _indicesFilters = mutableSetOf<r_2>()
        // Names must match the DDL exactly, since indices are compared by name as well as by
        // columns.
        _indicesFilters.add(r_2("index_filters_sectionId", false, listOf("sectionId"), listOf("ASC")))
        _indicesFilters.add(r_2("index_filters_id", false, listOf("id"), listOf("ASC")))
        val _infoFilters = s_2("filters", _columnsFilters, _foreignKeysFilters, _indicesFilters)
        val _existingFilters = TableInfo.read(
            connection,
            "filters",
        )
        if (!_infoFilters.equals(_existingFilters)) {
            return b_2(
                false,
                "filters(com.branelor.db.model.FilterEntity).\n" +
                    " Expected:\n" + _infoFilters + "\n" +
                    " Found:\n" + _existingFilters,
            )
        }
        val _columnsDevice = mutableMapOf<String, p_2>()
        _columnsDevice.put("id", p_2(1, 1, "id", "INTEGER", null, true))
        _columnsDevice.put("device_id", p_2(0, 1, "device_id", "INTEGER", null, true))
        _columnsDevice.put(
            "receive_notifications",
            p_2(0, 1, "receive_notifications", "INTEGER", null, true),
        )
        // phone_uuid and sku are nullable, while fcm_token below is required.
        _columnsDevice.put("phone_uuid", p_2(0, 1, "phone_uuid", "TEXT", null, false))
        _columnsDevice.put("sku", p_2(0, 1, "sku", "TEXT", null, false))
        _columnsDevice.put("fcm_token", p_2(0, 1, "fcm_token", "TEXT", null, true))
        _columnsDevice.put("sync_server", p_2(0, 1, "sync_server", "INTEGER", null, true))
        val _foreignKeysDevice = mutableSetOf<q_2>()
        val _indicesDevice = mutableSetOf<r_2>()
        val _infoDevice = s_2("device", _columnsDevice, _foreignKeysDevice, _indicesDevice)
        val _existingDevice = TableInfo.read(
            connection,
            "device",
        )
        // device is the last BlackHat table, so a match here means all five tables matched.
        if (_infoDevice.equals(_existingDevice)) {
            return b_2(true, null)
        }
        // Only a device mismatch reaches this return.
        return b_2(
            false,
            "device(com.branelor.db.model.NotificationDeviceEntity).\n" +
                " Expected:\n" + _infoDevice + "\n" +
                " Found:\n" + _existingDevice,
        )
    }
}
