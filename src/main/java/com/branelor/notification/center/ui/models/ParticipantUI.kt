/*
 * Holds one thread participant's identity and name for display.
 */
package com.branelor.notification.center.ui.models

import androidx.annotation.Keep

@Keep
data class ParticipantUI(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
) {
    /**
     * Computed once at construction; empty parts are dropped, so a lone first name gets no
     * trailing space.
     */
    val fullName = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
}
