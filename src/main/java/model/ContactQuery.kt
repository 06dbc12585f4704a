package model

/**
 * A contact detail to save for the signed-in user: the phone number ([value]) and, once the user
 * has it, the verification code the platform sent to it ([extra]).
 */
data class ContactQuery(
    val value: String,
    val extra: String? = null,
)
