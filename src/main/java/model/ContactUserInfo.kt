package model

/** The user's phone number as the platform keeps it, with the time it was verified. */
data class ContactUserInfo(
    val value: String,
    val verifiedAt: String,
)
