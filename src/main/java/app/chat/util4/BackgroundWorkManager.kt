/*
 * WorkManager under the name the announcement details view model takes it by.
 */
package app.chat.util4

typealias BackgroundWorkManager = androidx.work.WorkManager
