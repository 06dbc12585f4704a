package app.messages

/**
 * Why a message of a global-messages thread is reported, in the order the report sheet lists them (R.array.report_reasons
 * labels them by the same index); [value] is the reason the school platform's moderation report carries.
 */
enum class ReportReason(val value: String) {
    ILLEGAL_CONTENT("illegal_content"),
    INAPPROPRIATE_CONTENT("inappropriate_content"),
    BULLYING_HARASSMENT("bullying_harassment"),
    OTHER("other"),
}
