/*
 * Rows of the chats table (chat.storage.ChatEntity) under the names the merged Room callbacks use: a
 * thread as the thread list reads it, and as the thread details screen stores it.
 */
package threaddata

typealias ChatThreadEntity = chat.storage.ChatEntity

typealias ThreadDetailsEntity = chat.storage.ChatEntity
