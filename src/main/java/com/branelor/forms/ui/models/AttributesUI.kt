/*
 * Carries one form item's descriptive attributes as an immutable value, serializable together with
 * its nested OwnerUI.
 */
package com.branelor.forms.ui.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only owner lacks a default, so every construction must supply one.
 */
@Keep
data class AttributesUI(
    val name: String = "",
    val closeDate: String = "",
    val createdAt: String = "",
    val description: String = "",
    val mimeGroup: String = "",
    val mimeType: String = "",
    val owner: OwnerUI,
    val publishDate: String = "",
    val status: String = "",
    val url: String = "",
    val position: Int = 0,
    val title: String = "",
    val typeOfElement: String = "",
    val elementType: String = ""
) : Serializable
