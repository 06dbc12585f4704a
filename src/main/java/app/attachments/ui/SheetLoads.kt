/*
 * The two calls InitialLoad and RefreshLoad make on the attachments sheet's modal state: the first load shows the
 * sheet, a refresh shows it again.
 */
package app.attachments.ui

import app.chat.navigation.ChatUser

/** Opens the sheet for its first load. */
suspend fun ChatUser.load() = show()

/** Shows the sheet again. */
suspend fun ChatUser.refresh() = show()
