/*
 * Wraps AttributesUI with a form item's id and seen time; attributes is required, and
 * responseStatus defaults to PENDING.
 */
package com.branelor.forms.ui.models

import androidx.annotation.Keep
import app.answers.FormStatus
import java.io.Serializable

@Keep
data class FormItemUI(
    val id: String = "",
    val responseStatus: FormStatus = FormStatus.PENDING,
    val attributes: AttributesUI,
    val seenAt: String = ""
) : Serializable
