package attachments

/** The sender box's list of file (non-image) attachments of the draft. */
typealias DocumentAdapter = app.attachments.list2.AttachmentAdapter
