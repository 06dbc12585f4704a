package feedback

/** The student's work on an assignment. */
typealias Submission = app.assignment.model.Submission
