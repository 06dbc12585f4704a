/*
 * A screen event for a change of class or student; both IDs default to null.
 */
package app.attachments.ui

data class OnClassStudentChanged(val classId: String? = null, val studentId: String? = null) : StreamsScreenEvent
