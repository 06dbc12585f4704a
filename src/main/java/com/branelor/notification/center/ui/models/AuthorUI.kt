package com.branelor.notification.center.ui.models

import androidx.annotation.Keep

@Keep
data class AuthorUI(
    val userId: String = "",
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
) {
    /**
     * Empty names are dropped, so there is no stray space.
     */
    fun fullName(): String = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
}
