package reports

/** The report being written on the report-message screen: the message's id and the chosen reason. */
class ReportState {
    var id: String = ""
    var reasonType: String = ""

    /** The reported message's id under the name the report button reads it by. */
    val messageId: String
        get() = id
}
