/*
 * Implements the class chat database the way BlackHatDb_Impl implements the BlackHat one: each dao
 * is built lazily once per database object, the open delegate is the shared RoomSchemaDelegate, and
 * the invalidation tracker watches the six chat tables. No type converters, migrations or specs.
 */
package com.branelor.chat.provider.repository.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.callbacks2.ChatStoreHolder
import app.callbacks2.ChatThreadDao
import app.callbacks2.ParticipantDao
import app.db.migration.RoomSchemaDelegate
import kotlin.reflect.KClass

public class MessagesListDB_Impl : MessagesListDB() {
  val _chatThreadDao: Lazy<ChatThreadDao> = lazy { ChatThreadDao(this) }

  val _participantDao: Lazy<ParticipantDao> = lazy { ParticipantDao(this) }

  val _chatStoreHolder: Lazy<ChatStoreHolder> = lazy { ChatStoreHolder(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(),
          "chats", "MessageEntity", "ParticipantChatThreadCrossRef", "ParticipantEntity", "ReadReceiptEntity", "remote_keys")

  public override fun clearAllTables() {
    super.performClear(false, "chats", "MessageEntity", "ParticipantChatThreadCrossRef", "ParticipantEntity",
        "ReadReceiptEntity", "remote_keys")
  }

  /** Lets the open delegate start the invalidation tracker once the database is open. */
  fun s(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
      ChatThreadDao::class to emptyList(),
      ParticipantDao::class to emptyList(),
      ChatStoreHolder::class to emptyList(),
  )

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      emptyList()

  public override fun messagesThreadDao(): ChatThreadDao = _chatThreadDao.value

  public override fun messagesListDao(): ParticipantDao = _participantDao.value

  public override fun remoteKeysDao(): ChatStoreHolder = _chatStoreHolder.value
}
