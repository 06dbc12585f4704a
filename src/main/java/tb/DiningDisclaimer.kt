package tb

/** The dining screen's disclaimer: the FDA statement and the label of the mobile link. */
data class DiningDisclaimer(
    val fdaDisclaimer: String,
    val mobileDisclaimerLabel: String,
)
