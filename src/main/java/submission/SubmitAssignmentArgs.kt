package submission

/** The submit-assignment screen's navigation arguments: the id of the assignment to submit. */
typealias SubmitAssignmentArgs = app.assignment.listeners.SubmitAssignmentFragmentArgs
