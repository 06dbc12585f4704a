/*
 * A screen event that carries the class and student IDs for global stream tracking; either may be
 * null.
 */
package app.attachments.ui

data class TrackGlobalStreams(val classId: String?, val studentId: String?) : StreamsScreenEvent
