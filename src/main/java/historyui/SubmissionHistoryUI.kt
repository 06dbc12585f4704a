package historyui

/** The history adapter's name for a submission-history row. */
typealias SubmissionHistoryUI = uimodel.SubmissionHistoryItemUI
