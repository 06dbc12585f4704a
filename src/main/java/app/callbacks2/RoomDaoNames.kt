/*
 * The chat database's DAOs (MessagesListDB) under the names the merged Room callbacks
 * (ActionDispatcher kinds 0-5) use: the thread list and thread details read and write the chats table
 * through the messages list DAO; messages, their authors and read receipts go through the thread DAO.
 */
package app.callbacks2

typealias ThreadsDaoImpl = ParticipantDao

typealias ThreadDetailsDaoImpl = ParticipantDao

typealias MessagesDaoImpl = ChatThreadDao
