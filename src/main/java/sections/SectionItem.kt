package sections

/** The rows of the submission history, compared by the shared item callback (type 1). */
typealias SectionItem = uimodel.SubmissionHistoryItemUI
