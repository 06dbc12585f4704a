package com.branelor.chat.provider.domain.models

/** The user who flagged a class chat message. */
data class Reporter(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val friendlyId: String = "",
    val userId: String = "",
)
