package chat.model

/**
 * An action the user picked on one message: Copy, Delete, Download, Pin, Report, Resend,
 * ThreadReply or WithdrawReport.
 */
sealed interface MessageAction
