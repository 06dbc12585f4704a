/*
 * A screen event, sent by the renderer, that asks for an unseen assignment to be marked as seen.
 */
package app.attachments.ui

import stream.ui.AssignmentUI2

data class MarkAssignmentsAsSeen(val item: AssignmentUI2) : StreamsScreenEvent
