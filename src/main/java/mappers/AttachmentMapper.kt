package mappers

/** The assignment screens' attachment mapper. */
typealias AttachmentMapper = mapper.AttachmentMapper
