package app.chat.composer

/**
 * What the message report sheet does when it is submitted: report the message, or take back a
 * report the user made earlier.
 */
enum class ReportAction {
    Report,
    RemoveReport,
}
