/*
 * Writes chat threads, participants and thread-participant links through Room insert adapters. It
 * also loads the participants of a set of thread ids by joining through the cross-ref table. Each
 * write runs in performSuspending as a write transaction. The relationship fetch works on a
 * connection the caller already holds and fills lists the caller supplies, keyed by chatThreadId.
 */
package app.callbacks2

import androidx.room.util.recursiveFetchArrayMap
import app.db.migration.JsonListParser
import db.entity.ParticipantEntity
import androidx.sqlite.SQLiteConnection

class ParticipantDao(__db: androidx.room.RoomDatabase) {
  val converters: JsonListParser = JsonListParser(0)
  val __db: androidx.room.RoomDatabase = __db
  /**
   * This is the adapter that insertChatThreads hands the thread list to.
   */
  val daoEntityInsertAdapter: DaoEntityInsertAdapter = DaoEntityInsertAdapter(this, 0)
  val crossRefInsertAdapter: EntityInsertAdapter = EntityInsertAdapter(0)
  val participantInsertAdapter: EntityInsertAdapter = EntityInsertAdapter(1)

  /**
   * Appends each participant joined to a requested thread to that thread's list in _map. A key
   * whose list is missing receives nothing.
   */
  fun __fetchRelationshipParticipantEntity(_connection: SQLiteConnection, _map: androidx.collection.ArrayMap<String, MutableList<ParticipantEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Larger key sets are fetched in chunks.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipParticipantEntity(_connection, it)
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder("SELECT `ParticipantEntity`.`userId` AS `userId`,`ParticipantEntity`.`threadId` AS `threadId`,`ParticipantEntity`.`participantId` AS `participantId`,`ParticipantEntity`.`first_name` AS `first_name`,`ParticipantEntity`.`last_name` AS `last_name`,`ParticipantEntity`.`email` AS `email`,`ParticipantEntity`.`avatar_url` AS `avatar_url`,`ParticipantEntity`.`type` AS `type`,`ParticipantEntity`.`wards` AS `wards`,`ParticipantEntity`.`translateMessages` AS `translateMessages`,_junction.`chatThreadId` FROM `ParticipantChatThreadCrossRef` AS _junction INNER JOIN `ParticipantEntity` ON (_junction.`userId` = `ParticipantEntity`.`userId`) WHERE _junction.`chatThreadId` IN (")
    val _inputSize: Int = _map.size
    // Writes one comma-separated ? per key. For example, three keys give "?,?,?".
    androidx.room.util.appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _stmt = _connection.prepare(_stmtBuilder.toString())
    var _argIndex: Int = 1
    // Keys are bound from index 1 in the map's iteration order.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // Index 10 is the trailing _junction.chatThreadId column, the eleventh in the SELECT.
      val _itemKeyIndex: Int = 10
      val _cursorIndexOfUserId: Int = 0
      val _cursorIndexOfThreadId: Int = 1
      val _cursorIndexOfParticipantId: Int = 2
      val _cursorIndexOfFirstName: Int = 3
      val _cursorIndexOfLastName: Int = 4
      val _cursorIndexOfEmail: Int = 5
      val _cursorIndexOfAvatarUrl: Int = 6
      val _cursorIndexOfType: Int = 7
      val _cursorIndexOfWards: Int = 8
      val _cursorIndexOfTranslateMessages: Int = 9
      while (_stmt.step()) {
        val _tmpKey: String
        // The key comes from the junction row, so a participant linked to two requested threads is
        // added to both lists.
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ParticipantEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: ParticipantEntity
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          val _tmpThreadId: String
          _tmpThreadId = _stmt.getText(_cursorIndexOfThreadId)
          val _tmpParticipantId: String
          _tmpParticipantId = _stmt.getText(_cursorIndexOfParticipantId)
          val _tmpFirstName: String
          _tmpFirstName = _stmt.getText(_cursorIndexOfFirstName)
          val _tmpLastName: String
          _tmpLastName = _stmt.getText(_cursorIndexOfLastName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_cursorIndexOfEmail)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl)
          val _tmpType: String
          _tmpType = _stmt.getText(_cursorIndexOfType)
          val _tmpWards: String
          _tmpWards = _stmt.getText(_cursorIndexOfWards)
          val _tmpTranslateMessages: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true.
          _tmp = _stmt.getLong(_cursorIndexOfTranslateMessages).toInt()
          _tmpTranslateMessages = _tmp != 0
          _item_1 = ParticipantEntity(_tmpUserId,_tmpThreadId,_tmpParticipantId,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpAvatarUrl,_tmpType,_tmpWards,_tmpTranslateMessages)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the statement even if a read throws partway through the rows.
      _stmt.close()
    }
  }

  /** Stores the threads and their participants in one transaction, replacing stored rows. */
  suspend fun insertChatThreads(chats: List<chat.storage.ChatEntity>, participants: List<ParticipantEntity>) {
    // false means not read-only and true means transactional. Threads are written before
    // participants, and both are rolled back together if either insert fails.
    androidx.room.util.performSuspending(__db, false, true) {
      daoEntityInsertAdapter.insert(it, chats)
      participantInsertAdapter.insert(it, participants)
    }
  }

  /** Links participants to threads. */
  suspend fun insertCrossRefs(crossRefs: List<db.entity.ChatThreadCrossRefEntity>) {
    // Kind 0 uses INSERT OR REPLACE, so inserting a pair that already exists replaces it instead
    // of failing.
    androidx.room.util.performSuspending(__db, false, true) { crossRefInsertAdapter.insert(it, crossRefs) }
  }
}
