package drafts

/** The saved draft of the student's work on an assignment. */
typealias Submission = app.assignment.model.Submission
