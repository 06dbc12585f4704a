/*
 * Runs one of three read queries on the connection passed to invoke, chosen by selector, and turns
 * the rows into message or chat objects with their related rows attached. Selector 0 gives one
 * ApiMessage or null for the row whose message_id equals the bound id. Selector 1 gives a
 * ChatWithParticipants for a chats row. Any other selector gives the list of a thread's
 * ApiMessages with status '1'. Each query steps its statement twice: a key pass gathers distinct
 * relation keys into ArrayMaps, the DAO's bulk loaders fill those maps on the same connection, the
 * statement is reset, and a build pass creates objects and looks up related rows by key. Every
 * statement is closed in a finally block, so an exception from a column lookup, a converter or a
 * loader still releases it.
 */
package app.callbacks2

import chat.storage.ChatEntity
import androidx.collection.ArrayMap
import db.entity.ApiMessage
import db.entity.ChatWithParticipants
import db.entity.MessageAssociation
import db.entity.MessageEntity
import db.entity.MessageFlagDetails
import db.entity.ParticipantEntity
import db.entity.ReporterEntity
import androidx.sqlite.SQLiteConnection as SqlConnection
import androidx.sqlite.SQLiteStatement as SqlStatement

/**
 * Runs one of the chat queries on the connection passed to [invoke];
 * [selector] picks the query.
 */
class ParticipantByChatThreadQuery(
    private val chatThreadId: String,
    private val repository: ChatThreadDao,
    private val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument must be the SqlConnection; anything else throws ClassCastException at the cast
     * in each branch. The runtime type of the result follows the selector: ApiMessage or null for
     * 0, ChatWithParticipants for 1, and ArrayList<ApiMessage> for every other value.
     */
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            // Single-message lookup: the constructor's chatThreadId is bound to the message_id
            // column. Every matching row adds its keys in the key pass, but only the first row is
            // built into the result.
            0 -> {
                val conn = p1 as SqlConnection
                val sql =
                    "SELECT * FROM MessageEntity WHERE message_id = ? "
                // prepare runs before the try, so if preparing throws there is no statement to
                // close.
                val stmt = conn.prepare(sql)
                try {
                    // Bind parameters are numbered from 1, and the query has exactly one
                    // placeholder.
                    var n: Int = 1
                    stmt.bindText(n++, chatThreadId)
                    // Columns are found by name in the result, not by position, so the table's
                    // column order does not matter. getColumnIndexOrThrow throws for a missing
                    // name, and all of these lookups run before any row is stepped.
                    val idIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "id")
                    val messageIdIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "message_id")
                    val backendIdIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "backendId")
                    val chatThreadIdIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "chat_thread_id")
                    val contentIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "content")
                    val createdAtIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "created_at")
                    val attachmentsIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "attachments")
                    val statusIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "status")
                    val createdByIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "created_by")
                    val flaggedIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "flagged")
                    val flagIdIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "flag_id")
                    val messageTypeIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "messageType")
                    val visibilityIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "visibility")
                    val translatedContentIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "translatedContent")
                    val translatedLanguageIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "translatedLanguage")
                    val associationIdIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "association_id")
                    val titleIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "title")
                    val associationTypeIndex: Int = androidx.room.util.getColumnIndexOrThrow(stmt, "association_type")
                    // The flag_details_ columns hold an embedded MessageFlagDetails, and its
                    // reporter is nested under the flag_details_reporter_ prefix. They are rebuilt
                    // into those two objects inside the message below.
                    val flagDetailsFlagStatusIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_flag_status")
                    val flagDetailsMessageFlagIdIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_message_flag_id")
                    val flagDetailsResolvedAtIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_resolved_at")
                    val flagDetailsResolutionTypeIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_resolution_type")
                    val flagDetailsReporterIdIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_reporter_id")
                    val flagDetailsReporterFirstNameIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_reporter_first_name")
                    val flagDetailsReporterLastNameIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_reporter_last_name")
                    val flagDetailsReporterFriendlyIdIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_reporter_friendly_id")
                    val flagDetailsReporterUserIdIndex: Int =
                        androidx.room.util.getColumnIndexOrThrow(stmt, "flag_details_reporter_user_id")
                    // Maps creator user ids taken from created_by to participants. Values start as
                    // null placeholders. ArrayMap.put on an existing key keeps one entry, so rows
                    // created by u1, u2 and u1 leave two keys, u1 and u2.
                    val _collectionParticipant: ArrayMap<String, ParticipantEntity?> =
                        ArrayMap<String, ParticipantEntity?>(0)
                    // Maps chat_thread_id values to read-receipt lists. Each key gets one empty
                    // list in the key pass, and the read-receipts load below is handed these
                    // lists.
                    val _collectionReadReceipts: ArrayMap<String, ArrayList<*>> =
                        ArrayMap<String, ArrayList<*>>(0)
                    // Gather the relation keys first so related rows are loaded in bulk.
                    while (stmt.step()) {
                        // A null created_by adds no key, and the build pass then gives that row a
                        // null participant without consulting the map.
                        val _tmpKey: String?
                        _tmpKey = if (stmt.isNull(createdByIndex)) {
                            null
                        } else {
                            stmt.getText(createdByIndex)
                        }
                        if (_tmpKey != null) {
                            _collectionParticipant.put(_tmpKey, null)
                        }
                        val _tmpKey_1: String?
                        _tmpKey_1 = if (stmt.isNull(chatThreadIdIndex)) {
                            null
                        } else {
                            stmt.getText(chatThreadIdIndex)
                        }
                        // Only the first row of a thread creates its list. Later rows of the same
                        // thread reuse it, so one list object exists per thread key.
                        if (_tmpKey_1 != null && !_collectionReadReceipts.containsKey(_tmpKey_1)) {
                            _collectionReadReceipts.put(_tmpKey_1, ArrayList<Any?>())
                        }
                    }
                    // reset rewinds the statement to before its first row and keeps the bound id,
                    // so the next step re-runs the same query for the build pass.
                    stmt.reset()
                    // Both loads run on the same connection while this statement is reset but
                    // still open. They must come after the key pass, which supplies their keys,
                    // and before the build pass, which reads the maps.
                    repository.loadParticipantsByUserId(conn, _collectionParticipant)
                    repository.loadReadReceipts(conn, _collectionReadReceipts)
                    // Remains null when the build pass finds no row, for example when no message
                    // has the bound message_id.
                    val _result: ApiMessage?
                    if (stmt.step()) {
                        val _tmpParticipant: ParticipantEntity?
                        val _tmpKey_2: String?
                        _tmpKey_2 = if (stmt.isNull(createdByIndex)) {
                            null
                        } else {
                            stmt.getText(createdByIndex)
                        }
                        // The participant comes from the bulk-loaded map. A creator the load left
                        // at its null placeholder also gives a null participant here, the same as
                        // a null created_by.
                        _tmpParticipant = if (_tmpKey_2 != null) {
                            _collectionParticipant.get(_tmpKey_2)
                        } else {
                            null
                        }
                        // The message is null only when all 27 of its columns are null. One
                        // non-null column, id alone for example, is enough for the whole entity to
                        // be read from the row.
                        val _tmpMessageEntity: MessageEntity?
                        _tmpMessageEntity = if (
                            (
                                stmt.isNull(idIndex) && stmt.isNull(messageIdIndex) &&
                                    stmt.isNull(backendIdIndex) &&
                                    stmt.isNull(chatThreadIdIndex) &&
                                    stmt.isNull(contentIndex) &&
                                    stmt.isNull(createdAtIndex) &&
                                    stmt.isNull(attachmentsIndex) &&
                                    stmt.isNull(statusIndex) &&
                                    stmt.isNull(createdByIndex) &&
                                    stmt.isNull(flaggedIndex) &&
                                    stmt.isNull(flagIdIndex) &&
                                    stmt.isNull(messageTypeIndex) &&
                                    stmt.isNull(visibilityIndex) &&
                                    stmt.isNull(translatedContentIndex) &&
                                    stmt.isNull(translatedLanguageIndex) &&
                                    stmt.isNull(associationIdIndex) &&
                                    stmt.isNull(titleIndex) &&
                                    stmt.isNull(associationTypeIndex) &&
                                    stmt.isNull(flagDetailsFlagStatusIndex) &&
                                    stmt.isNull(flagDetailsMessageFlagIdIndex) &&
                                    stmt.isNull(flagDetailsResolvedAtIndex) &&
                                    stmt.isNull(flagDetailsResolutionTypeIndex) &&
                                    stmt.isNull(flagDetailsReporterIdIndex) &&
                                    stmt.isNull(flagDetailsReporterFirstNameIndex) &&
                                    stmt.isNull(flagDetailsReporterLastNameIndex) &&
                                    stmt.isNull(flagDetailsReporterFriendlyIdIndex) &&
                                    stmt.isNull(flagDetailsReporterUserIdIndex)
                                )
                        ) {
                            null
                        } else {
                            // The row is read column by column into the entity's fields; status
                            // and flagged are the two that need conversion from the stored
                            // integer.
                            val _tmpId: Long
                            _tmpId = stmt.getLong(idIndex)
                            val _tmpMessageId: String
                            _tmpMessageId = stmt.getText(messageIdIndex)
                            val _tmpBackendId: String
                            _tmpBackendId = stmt.getText(backendIdIndex)
                            val _tmpChatThreadId: String
                            _tmpChatThreadId = stmt.getText(chatThreadIdIndex)
                            val _tmpContent: String
                            _tmpContent = stmt.getText(contentIndex)
                            val _tmpCreatedAt: String
                            _tmpCreatedAt = stmt.getText(createdAtIndex)
                            val _tmp: String
                            _tmp = stmt.getText(attachmentsIndex)
                            // attachmentsConverter and fromString, defined at the end of this
                            // file, hand the text to the DAO's insertAdapterA.parseItemList and
                            // return its list.
                            val _tmpAttachments = repository.attachmentsConverter.fromString(_tmp)
                            val _tmpStatus: Int
                            // status is read as a Long and narrowed with toInt, which keeps the
                            // low 32 bits of the value.
                            _tmpStatus = stmt.getLong(statusIndex).toInt()
                            val _tmpCreatedBy: String
                            _tmpCreatedBy = stmt.getText(createdByIndex)
                            val _tmpFlagged: Boolean
                            // Any non-zero value counts as flagged: 1 and 2 both give true, and
                            // only 0 gives false.
                            _tmpFlagged = stmt.getLong(flaggedIndex).toInt() != 0
                            val _tmpFlagId: String
                            _tmpFlagId = stmt.getText(flagIdIndex)
                            val _tmpMessageType: String
                            _tmpMessageType = stmt.getText(messageTypeIndex)
                            val _tmpVisibility: String
                            _tmpVisibility = stmt.getText(visibilityIndex)
                            val _tmpTranslatedContent: String
                            _tmpTranslatedContent = stmt.getText(translatedContentIndex)
                            val _tmpTranslatedLanguage: String
                            _tmpTranslatedLanguage = stmt.getText(translatedLanguageIndex)
                            // Every message built here gets an association object, whatever its
                            // three association columns hold.
                            val _tmpAssociation: MessageAssociation?
                            val _tmpId_1: String
                            _tmpId_1 = stmt.getText(associationIdIndex)
                            val _tmpTitle: String?
                            _tmpTitle = stmt.getText(titleIndex)
                            val _tmpType: String?
                            _tmpType = stmt.getText(associationTypeIndex)
                            _tmpAssociation =
                                MessageAssociation(_tmpId_1, title = _tmpTitle, type = _tmpType)
                            MessageEntity(
                                id = _tmpId,
                                messageId = _tmpMessageId,
                                backendId = _tmpBackendId,
                                chatThreadId = _tmpChatThreadId,
                                content = _tmpContent,
                                createdAt = _tmpCreatedAt,
                                attachments = _tmpAttachments,
                                association = _tmpAssociation,
                                status = _tmpStatus,
                                createdBy = _tmpCreatedBy,
                                flagged = _tmpFlagged,
                                flagId = _tmpFlagId,
                                flagDetails =
                                run {
                                    // Flag details are built when at least one of the nine
                                    // flag_details_ columns is non-null. For example, a row with
                                    // only flag_details_flag_status set gets details whose
                                    // reporter is null.
                                    if (
                                        stmt.isNull(flagDetailsFlagStatusIndex) &&
                                            stmt.isNull(flagDetailsMessageFlagIdIndex) &&
                                            stmt.isNull(flagDetailsResolvedAtIndex) &&
                                            stmt.isNull(flagDetailsResolutionTypeIndex) &&
                                            stmt.isNull(flagDetailsReporterIdIndex) &&
                                            stmt.isNull(flagDetailsReporterFirstNameIndex) &&
                                            stmt.isNull(flagDetailsReporterLastNameIndex) &&
                                            stmt.isNull(flagDetailsReporterFriendlyIdIndex) &&
                                            stmt.isNull(flagDetailsReporterUserIdIndex)
                                    ) {
                                        null
                                    } else {
                                        val _tmpFlagStatus: String?
                                        _tmpFlagStatus = stmt.getText(flagDetailsFlagStatusIndex)
                                        val _tmpMessageFlagId: String?
                                        _tmpMessageFlagId =
                                            stmt.getText(flagDetailsMessageFlagIdIndex)
                                        val _tmpResolvedAt: String?
                                        _tmpResolvedAt = stmt.getText(flagDetailsResolvedAtIndex)
                                        val _tmpResolutionType: String?
                                        _tmpResolutionType =
                                            stmt.getText(flagDetailsResolutionTypeIndex)
                                        val _tmpReporter: ReporterEntity?
                                        _tmpReporter =
                                            if (
                                                stmt.isNull(flagDetailsReporterIdIndex) &&
                                                    stmt.isNull(flagDetailsReporterFirstNameIndex) &&
                                                    stmt.isNull(flagDetailsReporterLastNameIndex) &&
                                                    stmt.isNull(flagDetailsReporterFriendlyIdIndex) &&
                                                    stmt.isNull(flagDetailsReporterUserIdIndex)
                                            ) {
                                                null
                                            } else {
                                                val _tmpId_2: String?
                                                _tmpId_2 =
                                                    stmt.getText(flagDetailsReporterIdIndex)
                                                val _tmpFirstName: String?
                                                _tmpFirstName =
                                                    stmt.getText(
                                                        flagDetailsReporterFirstNameIndex,
                                                    )
                                                val _tmpLastName: String?
                                                _tmpLastName =
                                                    stmt.getText(
                                                        flagDetailsReporterLastNameIndex,
                                                    )
                                                val _tmpFriendlyId: String?
                                                _tmpFriendlyId =
                                                    stmt.getText(
                                                        flagDetailsReporterFriendlyIdIndex,
                                                    )
                                                val _tmpUserId: String?
                                                _tmpUserId =
                                                    stmt.getText(
                                                        flagDetailsReporterUserIdIndex,
                                                    )
                                                ReporterEntity(
                                                    id = _tmpId_2,
                                                    firstName = _tmpFirstName,
                                                    lastName = _tmpLastName,
                                                    friendlyId = _tmpFriendlyId,
                                                    userId = _tmpUserId,
                                                )
                                            }
                                        MessageFlagDetails(
                                            flagStatus = _tmpFlagStatus,
                                            messageFlagId = _tmpMessageFlagId,
                                            resolvedAt = _tmpResolvedAt,
                                            resolutionType = _tmpResolutionType,
                                            reporter = _tmpReporter,
                                        )
                                    }
                                },
                                messageType = _tmpMessageType,
                                visibility = _tmpVisibility,
                                translatedContent = _tmpTranslatedContent,
                                translatedLanguage = _tmpTranslatedLanguage,
                            )
                        }
                        // The message's read receipts are looked up by chat_thread_id.
                        val _tmpReadReceipts_1: List<*>
                        // The key is re-read from the current row rather than taken from the built
                        // message, because the message may be null while the column is not checked
                        // for that.
                        val _tmpKey_4: String?
                        _tmpKey_4 = if (stmt.isNull(chatThreadIdIndex)) {
                            null
                        } else {
                            stmt.getText(chatThreadIdIndex)
                        }
                        // getValue throws for a missing key, but the key pass added every non-null
                        // thread id from these same rows, so a present id is found. A null id gets
                        // a new empty list instead.
                        _tmpReadReceipts_1 = if (_tmpKey_4 != null) {
                            _collectionReadReceipts.getValue(_tmpKey_4)
                        } else {
                            ArrayList<Any?>()
                        }
                        // The three parts are resolved independently: the message from the row,
                        // the participant from created_by, and the receipts from chat_thread_id.
                        _result =
                            ApiMessage(
                                message = _tmpMessageEntity,
                                participant = _tmpParticipant,
                                readReceipts = _tmpReadReceipts_1,
                            )
                    } else {
                        _result = null
                    }
                    // The value of the try block is the branch's result. The finally block only
                    // closes the statement.
                    _result
                } finally {
                    stmt.close()
                }
            }
            // Selector 1 reads the chats table and its participants; queryParticipantByChatThread
            // holds that query.
            1 -> { queryParticipantByChatThread(p1) }
            else -> {
            // Thread message list: every MessageEntity row whose chat_thread_id equals the bound
            // id and whose status equals '1', in descending created_at order, each wrapped as an
            // ApiMessage with its participant and read receipts.
            val _conn: SqlConnection = p1 as SqlConnection
        val _sql: String =
            "SELECT * FROM MessageEntity WHERE chat_thread_id == ? and status == '1' ORDER BY created_at DESC"
        // Prepared outside the try so that the finally block closes only a statement that exists.
        val _stmt: SqlStatement = _conn.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, chatThreadId)
            // Same by-name column lookup as the single-message branch. Because it runs before
            // stepping, a missing column throws before any relation load.
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfMessageId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "message_id")
            val _columnIndexOfBackendId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "backendId")
            val _columnIndexOfChatThreadId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "chat_thread_id")
            val _columnIndexOfContent: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfCreatedAt: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "created_at")
            val _columnIndexOfAttachments: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "attachments")
            val _columnIndexOfStatus: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfCreatedBy: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "created_by")
            val _columnIndexOfFlagged: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "flagged")
            val _columnIndexOfFlagId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_id")
            val _columnIndexOfMessageType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "messageType")
            val _columnIndexOfVisibility: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfTranslatedContent: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "translatedContent")
            val _columnIndexOfTranslatedLanguage: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "translatedLanguage")
            val _columnIndexOfAssociationId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "association_id")
            val _columnIndexOfTitle: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfAssociationType: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "association_type")
            val _columnIndexOfFlagDetailsFlagStatus: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_flag_status")
            val _columnIndexOfFlagDetailsMessageFlagId: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_message_flag_id")
            val _columnIndexOfFlagDetailsResolvedAt: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_resolved_at")
            val _columnIndexOfFlagDetailsResolutionType: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_resolution_type")
            val _columnIndexOfFlagDetailsReporterId: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_reporter_id")
            val _columnIndexOfFlagDetailsReporterFirstName: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_reporter_first_name")
            val _columnIndexOfFlagDetailsReporterLastName: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_reporter_last_name")
            val _columnIndexOfFlagDetailsReporterFriendlyId: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_reporter_friendly_id")
            val _columnIndexOfFlagDetailsReporterUserId: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_details_reporter_user_id")
            // The same two key maps as the single-message branch. For example, if bound id t1
            // matches three rows, the receipts map ends with the single key t1, whose list all
            // three messages receive.
            val _collectionParticipant: ArrayMap<String, ParticipantEntity?> = ArrayMap<String,
                ParticipantEntity?>(0)
            val _collectionReadReceipts: ArrayMap<String, ArrayList<*>> = ArrayMap<String,
                ArrayList<*>>(0)
            // The key pass reads only created_by and chat_thread_id; nothing is built yet.
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfCreatedBy)
                }
                if (_tmpKey != null) {
                    // Duplicate creators collapse into one key, so each participant is loaded once
                    // however many messages that creator wrote.
                    _collectionParticipant.put(_tmpKey, null)
                }
                val _tmpKey_1: String?
                if (_stmt.isNull(_columnIndexOfChatThreadId)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getText(_columnIndexOfChatThreadId)
                }
                if (_tmpKey_1 != null) {
                    // Only the first row of each thread creates its list, so later rows of the
                    // same thread reuse it.
                    if (!_collectionReadReceipts.containsKey(_tmpKey_1)) {
                        _collectionReadReceipts.put(_tmpKey_1, ArrayList<Any?>())
                    }
                }
            }
            // Rewinds for the build pass. The bound thread id stays in place, so the same query
            // runs again.
            _stmt.reset()
            // Participants are copied out of the map as each ApiMessage is built, so both loads
            // have to finish before the build pass begins.
            repository.loadParticipantsByUserId(_conn, _collectionParticipant)
            repository.loadReadReceipts(_conn, _collectionReadReceipts)
            // Rows are appended in step order, so the list keeps the query's created_at DESC
            // order. When no row matches, the result is an empty list, not null.
            val _result: ArrayList<ApiMessage> = ArrayList<ApiMessage>()
            while (_stmt.step()) {
                val _tmpParticipant: ParticipantEntity?
                val _tmpKey_2: String?
                if (_stmt.isNull(_columnIndexOfCreatedBy)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getText(_columnIndexOfCreatedBy)
                }
                if (_tmpKey_2 != null) {
                    // Either the loaded participant or the key's null placeholder, if the load
                    // left it unset.
                    _tmpParticipant = _collectionParticipant.get(_tmpKey_2)
                } else {
                    _tmpParticipant = null
                }
                // The message is null only when every one of its columns is null in this row.
                val _tmpMessageEntity: MessageEntity?
                if (
                    (
                        _stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfMessageId) &&
                            _stmt.isNull(_columnIndexOfBackendId) &&
                            _stmt.isNull(_columnIndexOfChatThreadId) &&
                            _stmt.isNull(_columnIndexOfContent) &&
                            _stmt.isNull(_columnIndexOfCreatedAt) &&
                            _stmt.isNull(_columnIndexOfAttachments) &&
                            _stmt.isNull(_columnIndexOfStatus) &&
                            _stmt.isNull(_columnIndexOfCreatedBy) &&
                            _stmt.isNull(_columnIndexOfFlagged) &&
                            _stmt.isNull(_columnIndexOfFlagId) &&
                            _stmt.isNull(_columnIndexOfMessageType) &&
                            _stmt.isNull(_columnIndexOfVisibility) &&
                            _stmt.isNull(_columnIndexOfTranslatedContent) &&
                            _stmt.isNull(_columnIndexOfTranslatedLanguage) &&
                            _stmt.isNull(_columnIndexOfAssociationId) &&
                            _stmt.isNull(_columnIndexOfTitle) &&
                            _stmt.isNull(_columnIndexOfAssociationType) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsFlagStatus) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsMessageFlagId) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsResolvedAt) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsResolutionType) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsReporterId) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsReporterFirstName) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsReporterLastName) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsReporterFriendlyId) &&
                            _stmt.isNull(_columnIndexOfFlagDetailsReporterUserId)
                        )
                ) {
                    _tmpMessageEntity = null
                } else {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    val _tmpBackendId: String
                    _tmpBackendId = _stmt.getText(_columnIndexOfBackendId)
                    val _tmpChatThreadId: String
                    _tmpChatThreadId = _stmt.getText(_columnIndexOfChatThreadId)
                    val _tmpContent: String
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                    val _tmpCreatedAt: String
                    _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAttachments)
                    // The attachments text goes through the same DAO JSON parser as in the
                    // single-message branch.
                    val _tmpAttachments = repository.attachmentsConverter.fromString(_tmp)
                    val _tmpStatus: Int
                    // Stored integers are narrowed to Int, and flagged becomes true for any
                    // non-zero value.
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    val _tmpCreatedBy: String
                    _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
                    val _tmpFlagged: Boolean
                    _tmpFlagged = _stmt.getLong(_columnIndexOfFlagged).toInt() != 0
                    val _tmpFlagId: String
                    _tmpFlagId = _stmt.getText(_columnIndexOfFlagId)
                    val _tmpMessageType: String
                    _tmpMessageType = _stmt.getText(_columnIndexOfMessageType)
                    val _tmpVisibility: String
                    _tmpVisibility = _stmt.getText(_columnIndexOfVisibility)
                    val _tmpTranslatedContent: String
                    _tmpTranslatedContent = _stmt.getText(_columnIndexOfTranslatedContent)
                    val _tmpTranslatedLanguage: String
                    _tmpTranslatedLanguage = _stmt.getText(_columnIndexOfTranslatedLanguage)
                    val _tmpAssociation: MessageAssociation?
                    val _tmpId_1: String
                    _tmpId_1 = _stmt.getText(_columnIndexOfAssociationId)
                    val _tmpTitle: String?
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfAssociationType)
                    // An association object is created for every message read here.
                    _tmpAssociation =
                        MessageAssociation(_tmpId_1, title = _tmpTitle, type = _tmpType)
                    // Flag details exist when any flag_details_ column is non-null. The reporter
                    // test below covers a subset of those columns, so a reporter never appears
                    // without details.
                    val _tmpFlagDetails: MessageFlagDetails?
                    if (
                        (
                            _stmt.isNull(_columnIndexOfFlagDetailsFlagStatus) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsMessageFlagId) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsResolvedAt) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsResolutionType) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterId) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterFirstName) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterLastName) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterFriendlyId) &&
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterUserId)
                            )
                    ) {
                        _tmpFlagDetails = null
                    } else {
                        val _tmpFlagStatus: String?
                        _tmpFlagStatus = _stmt.getText(_columnIndexOfFlagDetailsFlagStatus)
                        val _tmpMessageFlagId: String?
                        _tmpMessageFlagId =
                            _stmt.getText(_columnIndexOfFlagDetailsMessageFlagId)
                        val _tmpResolvedAt: String?
                        _tmpResolvedAt = _stmt.getText(_columnIndexOfFlagDetailsResolvedAt)
                        val _tmpResolutionType: String?
                        _tmpResolutionType =
                            _stmt.getText(_columnIndexOfFlagDetailsResolutionType)
                        // All five reporter columns null gives a null reporter inside non-null
                        // details.
                        val _tmpReporter: ReporterEntity?
                        if (
                            (
                                _stmt.isNull(_columnIndexOfFlagDetailsReporterId) &&
                                    _stmt.isNull(_columnIndexOfFlagDetailsReporterFirstName) &&
                                    _stmt.isNull(_columnIndexOfFlagDetailsReporterLastName) &&
                                    _stmt.isNull(_columnIndexOfFlagDetailsReporterFriendlyId) &&
                                    _stmt.isNull(_columnIndexOfFlagDetailsReporterUserId)
                                )
                        ) {
                            _tmpReporter = null
                        } else {
                            val _tmpId_2: String?
                            _tmpId_2 = _stmt.getText(_columnIndexOfFlagDetailsReporterId)
                            val _tmpFirstName: String?
                            _tmpFirstName =
                                _stmt.getText(_columnIndexOfFlagDetailsReporterFirstName)
                            val _tmpLastName: String?
                            _tmpLastName =
                                _stmt.getText(_columnIndexOfFlagDetailsReporterLastName)
                            val _tmpFriendlyId: String?
                            _tmpFriendlyId =
                                _stmt.getText(_columnIndexOfFlagDetailsReporterFriendlyId)
                            val _tmpUserId: String?
                            _tmpUserId =
                                _stmt.getText(_columnIndexOfFlagDetailsReporterUserId)
                            _tmpReporter =
                                ReporterEntity(
                                    id = _tmpId_2,
                                    firstName = _tmpFirstName,
                                    lastName = _tmpLastName,
                                    friendlyId = _tmpFriendlyId,
                                    userId = _tmpUserId,
                                )
                        }
                        _tmpFlagDetails =
                            MessageFlagDetails(
                                flagStatus = _tmpFlagStatus,
                                messageFlagId = _tmpMessageFlagId,
                                resolvedAt = _tmpResolvedAt,
                                resolutionType = _tmpResolutionType,
                                reporter = _tmpReporter,
                            )
                    }
                    // The entity is assembled by named arguments, so the order of the arguments
                    // here does not matter.
                    _tmpMessageEntity =
                        MessageEntity(
                            id = _tmpId,
                            messageId = _tmpMessageId,
                            backendId = _tmpBackendId,
                            chatThreadId = _tmpChatThreadId,
                            content = _tmpContent,
                            createdAt = _tmpCreatedAt,
                            attachments = _tmpAttachments,
                            association = _tmpAssociation,
                            status = _tmpStatus,
                            createdBy = _tmpCreatedBy,
                            flagged = _tmpFlagged,
                            flagId = _tmpFlagId,
                            flagDetails = _tmpFlagDetails,
                            messageType = _tmpMessageType,
                            visibility = _tmpVisibility,
                            translatedContent = _tmpTranslatedContent,
                            translatedLanguage = _tmpTranslatedLanguage,
                        )
                }
                // The receipts key is read again from the row.
                val _tmpReadReceipts: List<*>
                val _tmpKey_3: String?
                if (_stmt.isNull(_columnIndexOfChatThreadId)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfChatThreadId)
                }
                // getValue finds any non-null thread id, because the key pass added the same rows'
                // ids. A null id gets a fresh empty list.
                if (_tmpKey_3 != null) {
                    _tmpReadReceipts =
                        _collectionReadReceipts.getValue(_tmpKey_3)
                } else {
                    _tmpReadReceipts = ArrayList<Any?>()
                }
                // Every message of a thread is handed the same list object from the map, not a
                // copy made here.
                _result.add(
                    ApiMessage(
                        message = _tmpMessageEntity,
                        participant = _tmpParticipant,
                        readReceipts = _tmpReadReceipts,
                    ),
                )
            }
            // The finally block closes the statement after this value is produced.
            _result
        } finally {
            _stmt.close()
        }
            }
        }

    /**
     * Loads the chats row whose chatThreadId equals the bound id and returns it with its
     * participants as a ChatWithParticipants. It throws IllegalStateException when no row matches.
     * When several rows match, participants are loaded for the thread ids of all of them, but only
     * the first row is built.
     */
    private fun queryParticipantByChatThread(p1: Any?): Any? {
        val _conn: SqlConnection = p1 as SqlConnection
        val _sql: String = "SELECT * FROM chats WHERE chatThreadId == ?"
        val _stmt: SqlStatement = _conn.prepare(_sql)
        try {
            // The one placeholder is bound directly at index 1.
            _stmt.bindText(1, chatThreadId)
            // Twenty-one columns are located by name. The ChatEntity constructor below takes the
            // same twenty-one values by position.
            val _columnIndexOfChatThreadId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "chatThreadId")
            val _columnIndexOfTermId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "term_id")
            val _columnIndexOfClassId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "class_id")
            val _columnIndexOfChannel: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "channel")
            val _columnIndexOfTitle: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfAttachmentCount: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "attachment_count")
            val _columnIndexOfLastMessageContent: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_content")
            val _columnIndexOfLastMessageSendAt: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_send_at")
            val _columnIndexOfUnreadMessages: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "unread_messages")
            val _columnIndexOfUnreadMessagesCount: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "unread_messages_count")
            val _columnIndexOfTotalParticipants: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "total_participants")
            val _columnIndexOfFlaggedMessage: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "flagged_message")
            val _columnIndexOfFlagged: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "flagged")
            val _columnIndexOfWards: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "wards")
            val _columnIndexOfSentBy: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "sent_by")
            val _columnIndexOfThreadType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "thread_type")
            val _columnIndexOfLastMessageReadAt: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_read_at")
            val _columnIndexOfShowTranslateBanner: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "show_translate_banner")
            val _columnIndexOfFlagStatus: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_status")
            val _columnIndexOfResolutionType: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "resolution_type")
            val _columnIndexOfVisibility: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "visibility")
            // Maps thread ids to participant lists, filled by the thread-id participant load.
            val _collectionParticipants: ArrayMap<String, ArrayList<*>> =
                ArrayMap<String, ArrayList<*>>(0)
            while (_stmt.step()) {
                val _tmpKey: String
                // The key is read with getText and no isNull check, unlike the two message
                // queries.
                _tmpKey = _stmt.getText(_columnIndexOfChatThreadId)
                // One list per distinct thread id, so repeated rows of one thread share a single
                // list.
                if (!_collectionParticipants.containsKey(_tmpKey)) {
                    _collectionParticipants.put(_tmpKey, ArrayList<Any?>())
                }
            }
            // Rewinds to the first row and keeps the bound id for the build step.
            _stmt.reset()
            // Runs between the key pass and the build step, because the participants list is taken
            // from this map after the row is read.
            repository.loadParticipantsByThreadId(_conn, _collectionParticipants)
            // After reset, this step moves to the first row. No matching row means the method
            // throws rather than returning null.
            if (!_stmt.step()) {
                throw IllegalStateException(
                    "The query result was empty, but expected a single row to return a NON-NULL object of type <com.branelor.chat.provider.repository.local.entities.ParticipantByChatThread>.",
                )
            }
            val _tmpChatThreadId: String = _stmt.getText(_columnIndexOfChatThreadId)
            val _tmpTermId: String = _stmt.getText(_columnIndexOfTermId)
            val _tmpClassId: String = _stmt.getText(_columnIndexOfClassId)
            val _tmpChannel: String = _stmt.getText(_columnIndexOfChannel)
            val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
            // Integer columns are narrowed with toInt, which keeps the low 32 bits.
            val _tmpAttachmentCount: Int = _stmt.getLong(_columnIndexOfAttachmentCount).toInt()
            val _tmpLastMessageContent: String = _stmt.getText(_columnIndexOfLastMessageContent)
            val _tmpLastMessageSendAt: String = _stmt.getText(_columnIndexOfLastMessageSendAt)
            // Boolean columns count any non-zero value as true: 0 gives false, and 1 or 5 give
            // true.
            val _tmpUnreadMessages: Boolean =
                _stmt.getLong(_columnIndexOfUnreadMessages).toInt() != 0
            val _tmpUnreadMessagesCount: Int =
                _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt()
            val _tmpTotalParticipants: Int = _stmt.getLong(_columnIndexOfTotalParticipants).toInt()
            val _tmpFlaggedMessage: Int = _stmt.getLong(_columnIndexOfFlaggedMessage).toInt()
            val _tmpFlagged: Boolean = _stmt.getLong(_columnIndexOfFlagged).toInt() != 0
            val _tmpWardsText: String = _stmt.getText(_columnIndexOfWards)
            // wardsConverter and wardsFromString, defined at the end of this file, pass the text
            // to insertAdapterA.parseStringList. insertAdapterA is the same parser object the
            // attachments use.
            val _tmpWards = repository.wardsConverter.wardsFromString(_tmpWardsText)
            val _tmpSentBy: String = _stmt.getText(_columnIndexOfSentBy)
            val _tmpThreadType: String = _stmt.getText(_columnIndexOfThreadType)
            // last_message_read_at stays a Long and is not narrowed like the other integer
            // columns.
            val _tmpLastMessageReadAt: Long = _stmt.getLong(_columnIndexOfLastMessageReadAt)
            val _tmpShowTranslateBanner: Boolean =
                _stmt.getLong(_columnIndexOfShowTranslateBanner).toInt() != 0
            val _tmpFlagStatus: String = _stmt.getText(_columnIndexOfFlagStatus)
            val _tmpResolutionType: String = _stmt.getText(_columnIndexOfResolutionType)
            val _tmpVisibility: String = _stmt.getText(_columnIndexOfVisibility)
            // The values are passed by position, so they must follow the constructor's parameter
            // order exactly. Several neighbours are Strings, so swapping termId and classId, for
            // example, would still compile and silently exchange the two values.
            val _tmpChat: ChatEntity =
                ChatEntity(
                    _tmpChatThreadId,
                    _tmpTermId,
                    _tmpClassId,
                    _tmpChannel,
                    _tmpTitle,
                    _tmpAttachmentCount,
                    _tmpLastMessageContent,
                    _tmpLastMessageSendAt,
                    _tmpUnreadMessages,
                    _tmpUnreadMessagesCount,
                    _tmpTotalParticipants,
                    _tmpFlaggedMessage,
                    _tmpFlagged,
                    _tmpWards,
                    _tmpSentBy,
                    _tmpThreadType,
                    _tmpLastMessageReadAt,
                    _tmpShowTranslateBanner,
                    _tmpFlagStatus,
                    _tmpResolutionType,
                    _tmpVisibility,
                )
            // The thread id is re-read from the current row to pick its list. getValue finds it
            // because the key pass added the thread id of every row.
            val _tmpParticipants: List<*> =
                _collectionParticipants.getValue(_stmt.getText(_columnIndexOfChatThreadId))
            // The returned object pairs the one built chat with its thread's participants list.
            return ChatWithParticipants(_tmpChat, _tmpParticipants)
        } finally {
            // Runs on every path out of the try block, including the empty-result exception.
            _stmt.close()
        }
    }
}

/** The attachments column's converter (a JSON list), the thread DAO's JSON parser. */
private val ChatThreadDao.attachmentsConverter: app.db.migration.JsonListParser get() = insertAdapterA

/** The wards column's converter (a JSON list of ids), the thread DAO's JSON parser. */
private val ChatThreadDao.wardsConverter: app.db.migration.JsonListParser get() = insertAdapterA

/** The attachments column (a JSON list), as the message converters read it. */
private fun app.db.migration.JsonListParser.fromString(text: String): List<*> = parseItemList(text)

/** The wards column (a JSON list of ids), as the chats converters read it. */
private fun app.db.migration.JsonListParser.wardsFromString(text: String): List<String> = parseStringList(text)

/** The read receipts of each thread key, filled into the lists the key pass put in the map. */
private fun ChatThreadDao.loadReadReceipts(connection: SqlConnection, map: ArrayMap<String, ArrayList<*>>) =
    loadReadReceipts(connection, map as ArrayMap<String, MutableList<db.entity.ReadReceiptEntity>>)

/** The participants of each thread key, filled into the lists the key pass put in the map. */
private fun ChatThreadDao.loadParticipantsByThreadId(connection: SqlConnection, map: ArrayMap<String, ArrayList<*>>) =
    loadParticipantsByThreadId(connection, map as ArrayMap<String, MutableList<ParticipantEntity>>)
