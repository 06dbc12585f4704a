/*
 * Who reported a flagged message, as the thread screen shows it.
 */
package com.branelor.chat.ui.models

import androidx.annotation.Keep

@Keep
data class ReporterUI(
    val firstName: String = "",
    val friendlyId: String = "",
    val id: String = "",
    val lastName: String = "",
    val userId: String = "",
)
