/*
 * Who reported a flagged message, as the thread screen shows it.
 */
package com.branelor.chat.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReporterUI(
    val firstName: String = "",
    val friendlyId: String = "",
    val id: String = "",
    val lastName: String = "",
    val userId: String = "",
) : Parcelable
