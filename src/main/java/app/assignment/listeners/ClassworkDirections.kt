/*
 * The classwork list's names for its three destinations: a Google Classroom assignment opens its
 * preview, reviewed or past-due work opens read-only, everything else opens for submitting.
 */
package app.assignment.listeners

typealias OpenAssignmentEvent = PreviewGoogleClassroomDirections
typealias ChatUiState = ViewAssignmentDirections
typealias ChangeCallback = SubmitAssignment
