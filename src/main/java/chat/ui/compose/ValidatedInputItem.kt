package chat.ui.compose

/**
 * One switch row of the poll settings (for example "Read receipts" or "Limit the number of votes"):
 * its label, whether it is on, the number it takes while on ([params], none for a plain switch) and
 * the error shown when that number is out of range.
 */
data class ValidatedInputItem(
    val value: String,
    val params: ContactsSyncParams? = null,
    val checked: Boolean = false,
    val exceededError: PollOptionError? = null,
)
