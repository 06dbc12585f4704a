package submission

/** A submission as it is turned in: id, response text and attachment ids. */
typealias AssignmentSubmission = app.submission.model.AssignmentSubmission
