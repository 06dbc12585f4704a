/*
 * Declares the Room database of class chat: threads (chats), their messages, participants, read
 * receipts and paging keys. The generated implementation hands out the three daos.
 */
package com.branelor.chat.provider.repository.local

import androidx.room.RoomDatabase
import app.callbacks2.ChatStoreHolder
import app.callbacks2.ChatThreadDao
import app.callbacks2.ParticipantDao

abstract class MessagesListDB : RoomDatabase() {
    abstract fun messagesThreadDao(): ChatThreadDao
    abstract fun messagesListDao(): ParticipantDao
    abstract fun remoteKeysDao(): ChatStoreHolder
}
