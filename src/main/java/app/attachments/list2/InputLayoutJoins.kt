/*
 * What app/attachments/list2/InputLayoutListener.kt calls on its delegate under its own name.
 */
package app.attachments.list2

import app.chat4.LiveFeedDataSourceFactory

/** The factory holds no loaded page (LiveFeedDataSourceFactory.kt: nothing reads it yet), so there is none to bring up to date. */
internal fun LiveFeedDataSourceFactory.update() = Unit
