/*
 * Describes an AttributesUI owner with four strings, each defaulting to empty.
 */
package com.branelor.forms.ui.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OwnerUI(
    val avatarUrl: String = "",
    val email: String = "",
    val fullName: String = "",
    val userId: String = ""
) : Serializable
