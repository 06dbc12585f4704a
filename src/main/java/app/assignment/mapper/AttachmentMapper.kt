package app.assignment.mapper

/** The assignment screens' attachment mapper. */
typealias AttachmentMapper = mapper.AttachmentMapper
