/*
 * Holds a ward's identity, client and avatar data for display.
 */
package com.branelor.notification.center.ui.models

import androidx.annotation.Keep

@Keep
data class WardUI(
    val userId: String = "",
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val clientId: String = "",
) {
    /**
     * Both parts are always joined, even when empty, so an absent last name leaves a trailing
     * space.
     */
    fun fullName(): String {
        return listOf(firstName, lastName).joinToString(" ")
    }
}
