package attachments

/** The assignment screens' attachment mapper. */
typealias AttachmentMapper = mapper.AttachmentMapper
