package app.chat.thread

/** The options of the message options sheet, as MessageOptionsClickListener hands them on. */
enum class DefaultAction {
    COPY,
    REPORT,
    UNREPORT,
    DELETE,
    RESOLVE,
    UNRESOLVE,
    DETAILS,
}
