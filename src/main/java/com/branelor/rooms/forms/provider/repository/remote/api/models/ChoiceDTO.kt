package com.branelor.rooms.forms.provider.repository.remote.api.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * One choice of a form element; an answer picks it by id (AnswersDTO.optionId).
 */
@Keep
data class ChoiceDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("title") val title: String? = null
)
