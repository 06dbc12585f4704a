/*
 * Lets classroom code refer to the assignments module's SubmissionStatus by name.
 */
package classroom

typealias SubmissionStatus = app.assignments.SubmissionStatus
