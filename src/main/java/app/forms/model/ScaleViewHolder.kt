package app.forms.model

/**
 * A form's owner, under the name Attributes gives it: the person who made the form, with the
 * fields the forms API sends for an owner (OwnerDTO), empty where not sent.
 */
data class ScaleViewHolder(
    val avatarUrl: String = "",
    val email: String = "",
    val fullName: String = "",
    val userId: String = "",
)
