/*
 * A screen event, sent by the renderer, that asks for an unseen announcement to be marked as seen.
 */
package app.attachments.ui

import stream.ui.AnnouncementUI2

data class MarkAnnouncementsAsSeen(val item: AnnouncementUI2) : StreamsScreenEvent
