package historydata

/** The history adapter's name for the action of a submission-history entry. */
typealias HistoryAction = app.submission.model.SubmissionAction
