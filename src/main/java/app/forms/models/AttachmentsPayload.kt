package app.forms.models

/**
 * Change payload of a file upload row: the files now attached to the question and the error the
 * row shows (empty for none). The row replaces its list with [attachments] without a full rebind.
 */
class AttachmentsPayload(
    val attachments: List<Any>,
    val errorMessage: String = "",
)
