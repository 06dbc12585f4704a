package com.branelor.media.formsv2.details.models

import java.io.Serializable

/**
 * One form of the forms v2 list. Serializable so it can travel as the "form" navigation argument;
 * uniqueId is the id the elements, brand and responses endpoints take.
 */
data class FormV2UI(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val publishDate: String = "",
    val closeDate: String = "",
    val uniqueId: String = ""
) : Serializable
