package model

/** The platform's terms of use, as HTML. */
data class TermsOfUse(
    val content: String,
)
