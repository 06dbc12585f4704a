/*
 * A serializable owner record; each field defaults to an empty string when it is not given.
 */
package com.branelor.materials.documents.ui.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Owner(
    val arn: String = "",
    val avatar: String = "",
    val email: String = "",
    val name: String = ""
) : Serializable
