// The chat users' data source (its notification schedules among them) under the package the thread info screen imports it from.
package app.notifications

typealias ChatUserHandler = chatusers.ChatUserHandler
